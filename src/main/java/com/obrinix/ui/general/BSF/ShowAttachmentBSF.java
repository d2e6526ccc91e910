/*
 * Shows a list of Gallery attachments in a two-column grid on a full-height bottom sheet, with a
 * back button that dismisses it. AttachmentAdapter gets its own callback with an empty body, so
 * taps on grid items do nothing here. onStart sets the sheet to MATCH_PARENT and, after layout,
 * uses the measured height as the peek height.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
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
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.Adapter.AttachmentAdapter;

import java.util.List;

public class ShowAttachmentBSF extends BottomSheetDialogFragment implements View.OnClickListener {

    private View view, bottomSheet;
    private AttachmentAdapter adapter;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Passed to AttachmentAdapter in initializeObjects as the grid's data.
     */
    private final List<Gallery> list;

    public ShowAttachmentBSF(List<Gallery> list, IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;
        this.list = list;
    }

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bsf_show_attachment, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.back).setOnClickListener(this);

        // Item taps reported by the adapter reach this anonymous callback, which ignores them.
        adapter = new AttachmentAdapter(getContext(), list, false, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

            }
        });
        recyclerView.setAdapter(adapter);
        // Two columns, vertical scrolling, not reversed. Six attachments fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
        }
    }

    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // MATCH_PARENT makes the sheet as tall as the screen.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Deferred so the content is measured first; its height becomes the peek height, and the
        // sheet's parent is made transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
