package com.obrinix.ui.fragments.ManagerUnit_Balance;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.databinding.RecyclerSectionHeaderBinding;

/**
 * Draws a section header (recycler_section_header) above every row that starts a section. Rows
 * that start a section get headerOffset of top space for it. With sticky on, the header of the
 * section at the top of the list stays pinned until the next header pushes it away.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;

    private RecyclerSectionHeaderBinding header;

    public RecyclerSectionItemDecoration(int headerHeight, boolean sticky, @NonNull SectionCallback sectionCallback) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (header == null) {
            header = RecyclerSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        String previousHeader = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;

            String title = sectionCallback.getSectionHeader(position);
            // The first visible row always gets a header when sticky, so the current section stays
            // labelled while its first row is scrolled out of view.
            boolean first = previousHeader == null && sticky;
            if (first || sectionCallback.isSection(position) || (previousHeader != null && !previousHeader.equals(title))) {
                header.listItemSectionText.setText(title);
                fixLayoutSize(header.getRoot(), parent);
                drawHeader(c, child, header.getRoot());
            }
            previousHeader = title;
        }
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        if (sticky) {
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }

    /**
     * The header is never attached to the list, so it is measured and laid out by hand: full list
     * width and exactly headerOffset high.
     */
    private void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerOffset);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Implemented by the list owner: isSection says whether a row opens a new section, and
     * getSectionHeader gives the text shown for the row's section.
     */
    public interface SectionCallback {
        boolean isSection(int position);

        String getSectionHeader(int position);
    }
}
