/*
 * Drives a RecyclerView from a thin handle and keeps the handle in step with that list. On attach
 * it looks through its parent for the first RecyclerView child and adds a scroll listener, which
 * moves the handle by scroll fraction. On detach it removes the listener and forgets the list, so
 * the next attach searches again. Touches map the finger's height on the track to an adapter
 * position. While the view is pressed, the scroll listener leaves the handle where the finger put
 * it.
 */
package com.obrinix.components.contryPhonePicker.recyclerviewfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;

/**
 * Vertical fast-scroll bar for the country list. It finds the RecyclerView that shares its
 * parent, keeps its handle in step with that list's scroll position, and scrolls the list when
 * the handle or the track is dragged. The handle colour comes from fastscroll__handleColor.
 */
public class FastScroller extends FrameLayout {

    private final View handle;
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Skipped while pressed, so list scroll events do not fight the handle position set by
            // the finger.
            if (!isPressed())
                placeHandle(scrollFraction());
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int handleColor = Color.GRAY;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.fastscroll__fastScroller, defStyleAttr, 0);
            try {
                handleColor = a.getColor(R.styleable.fastscroll__fastScroller_fastscroll__handleColor, handleColor);
            } finally {
                a.recycle();
            }
        }
        handle = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(handleColor);
        shape.setCornerRadius(context.getResources().getDimension(R.dimen.fastscroll__handle_corner));
        handle.setBackground(shape);
        // Math.max(..., 1) keeps the handle at least one pixel in each direction even if a
        // dimension resolves to zero.
        int width = (int) context.getResources().getDimension(R.dimen.fastscroll__handle_clickable_width);
        int height = (int) context.getResources().getDimension(R.dimen.fastscroll__handle_height);
        addView(handle, new LayoutParams(Math.max(width, 1), Math.max(height, 1), Gravity.END | Gravity.TOP));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first RecyclerView among the siblings is used. If none is found, onTouchEvent
        // leaves touches to FrameLayout.
        if (recyclerView == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof RecyclerView) {
                    recyclerView = (RecyclerView) parent.getChildAt(i);
                    recyclerView.addOnScrollListener(scrollListener);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recyclerView != null)
            recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = null;
        super.onDetachedFromWindow();
    }

    private float scrollFraction() {
        // This is the fraction of the scrollable distance already covered. With range 2000px and
        // extent 500px there are 1500px to scroll, so an offset of 750 gives 0.5. A list that fits
        // on screen has range 0 and puts the handle at the top.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
    }

    private void placeHandle(float fraction) {
        // The clamp keeps the handle inside the track. When the view is shorter than the handle,
        // travel is negative and the handle stays at 0.
        float travel = getHeight() - handle.getHeight();
        handle.setY(Math.max(0f, Math.min(travel, travel * fraction)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null)
            return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setPressed(true);
                // Travel is at least 1, which avoids dividing by zero. Subtracting half the handle
                // height centres the handle on the finger: height 1000 and handle 100 give travel
                // 900, so y = 500 gives (500 - 50) / 900 = 0.5.
                float travel = Math.max(1f, getHeight() - handle.getHeight());
                float fraction = Math.max(0f, Math.min(1f, (event.getY() - handle.getHeight() / 2f) / travel));
                placeHandle(fraction);
                // With 200 items, a fraction of 0.5 scrolls to position 100. At fraction 1.0 the
                // min caps 200 at the last index, 199.
                int count = recyclerView.getAdapter().getItemCount();
                if (count > 0)
                    recyclerView.scrollToPosition(Math.min(count - 1, (int) (fraction * count)));
                // Returning true on ACTION_DOWN is what makes the following MOVE and UP events
                // come here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
