/*
 * Fragment hosted by the common management dashboard activity that inflates the booking list
 * layout, creates its presenter and binds the recycler and empty views. onCreateView runs
 * initialData before it returns the root view, so every field is set by the time the fragment is
 * shown.
 */
package com.obrinix.ui.fragments.CommonManagementList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.EmptyView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;

public class CMBListView extends FragmentMaster<CMBListPresenter> implements ICMBList.View {

    public RecyclerView listRv;
    public EmptyView emptyView;

    private CommonManagementDashboardView parent;

    // ON CREATE ======================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_common_management_booking_list);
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
        presenter = new CMBListPresenter(this);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        parent = (CommonManagementDashboardView) getActivity();

        // The field named listRv is bound to the view whose id is informationRv in this layout.
        listRv = binding.findViewById(R.id.informationRv);
        emptyView = binding.findViewById(R.id.emptyView);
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
