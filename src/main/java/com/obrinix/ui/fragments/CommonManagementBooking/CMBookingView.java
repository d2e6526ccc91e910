/*
 * Fragment hosted by the common management dashboard activity that inflates the booking layout,
 * creates its presenter and looks up the list, empty and hint views. Setup runs from onCreateView
 * through initialData, which must finish before any field here is read, because the views,
 * presenter and parent are all assigned there. For admin users the personal booking hint is
 * hidden.
 */
package com.obrinix.ui.fragments.CommonManagementBooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.EmptyView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.utils.AppController;

public class CMBookingView extends FragmentMaster<CMBookingPresenter> implements ICMBooking.View {

    public RecyclerView bookingRv;
    public EmptyView emptyView;
    public View hintView;

    private CommonManagementDashboardView parent;


    // ON CREATE ======================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_common_management_booking);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }

    // INITIALIZE =====================================================================================

    @Override
    public void initialData(boolean isRecall) {
        super.initialData(isRecall);
        presenter = new CMBookingPresenter(this);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        parent = (CommonManagementDashboardView) getActivity();

        bookingRv = binding.findViewById(R.id.bookingRv);
        emptyView = binding.findViewById(R.id.emptyView);
        hintView = binding.findViewById(R.id.hintView);

        // Only the my-booking hint is hidden for admins; hintView keeps its layout visibility.
        if (AppController.getInstance().userData.isAdmin()) {
            binding.findViewById(R.id.myBookingHintView).setVisibility(View.GONE);
        }
    }

    // SET LISTENERS ==================================================================================

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
