/*
 * Shows a list of image references in a two-column vertical grid inside a bottom sheet sized to
 * its content. The list and Context come from the constructor, and ChatImageAdapter renders them
 * in initializeObjects. onStart sets the sheet to wrap its content and, after layout, uses the
 * measured height as the peek height.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.ui.general.Adapter.ChatImageAdapter;

import java.util.List;

public class MultiImageViewBSF extends BottomSheetDialogFragment {


    private View bottomSheet;

    /**
     * Handed to ChatImageAdapter as it is; the sheet keeps no other state about the images.
     */
    private List<String> list;
    private final Context context;

    private RecyclerView chatImagesRv;

    public MultiImageViewBSF(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bsf_multi_image_view, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        chatImagesRv = view.findViewById(R.id.chatImagesRv);

        ChatImageAdapter adapters =new ChatImageAdapter(context,list,false);
        // Two columns, vertical scrolling, not reversed. With five images the rows hold 2, 2 and
        // 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false);
        chatImagesRv.setLayoutManager(gridLayoutManager);
        chatImagesRv.setAdapter(adapters);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // WRAP_CONTENT keeps the sheet only as tall as the grid, where the full-height sheets
            // use MATCH_PARENT.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // Deferred until after layout so getMeasuredHeight is real. A peek height equal to it
        // shows the whole grid without dragging, and the sheet's parent is cleared to transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
