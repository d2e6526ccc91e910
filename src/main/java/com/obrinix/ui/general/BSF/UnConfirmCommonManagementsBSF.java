/*
 * Lists common-management bookings in a bottom sheet, newest-last order flipped to reverse,
 * through BookingAdapter. The sheet itself acts as the adapter's IBaseAdapter, so each selection
 * in a row is forwarded unchanged to the caller's callback and then the sheet closes. onStart
 * wraps the sheet to its content and, after layout, sets the peek height to the full height and
 * clears the container background.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.ui.general.Adapter.BookingAdapter;

import java.util.Collections;
import java.util.List;

public class UnConfirmCommonManagementsBSF extends BottomSheetDialogFragment
implements IBaseAdapter{
    private View bottomSheet;
    /**
     * Same list object the caller passed in; it is reordered in place below.
     */
    private final List<CommonManagementBookingList> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public UnConfirmCommonManagementsBSF(Context context, List<CommonManagementBookingList> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_un_confirm_common_managements, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Collections.reverse changes the passed list itself, so the caller sees it reversed too.
        // For example, [A, B, C] becomes [C, B, A] for both the adapter and the caller.
        Collections.reverse(list);
        // Passes this sheet as the listener, so row selections reach onAdapterItemSelect below.
        recyclerView.setAdapter(new BookingAdapter(context, list, this, true));


    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Wrap the Material sheet frame to its content height.
            bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // After layout, the peek height is set to the measured content height so the sheet opens
        // fully, and the parent background is made transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }


    @Override
    public  <E> void onAdapterItemSelect(Enum anEnum, E model, @Nullable View view) {
        // Enum, model and view go through as received. Dismissing right after means a single
        // selection closes the sheet.
        iBaseAdapter.onAdapterItemSelect(anEnum, model, view);
        dismiss();
    }
}
