/*
 * Shows a headed list on the resident dashboard: the caller supplies the items, a category enum
 * and a callback, and the fragment builds the list when its view is created. onCreateView sets up
 * the layout, then initialData creates the presenter, looks up the list and header views, attaches
 * a DashboardListAdapter and picks the header text from the category. The fragment passes itself
 * to the adapter as the item-selection callback.
 */
package com.obrinix.ui.fragments.ResidentDashboardListComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.ui.general.Adapter.DashboardListAdapter;
import com.obrinix.ui.general.Adapter.DashboardListAdapter.DashboardListAdapterEnum;

import java.util.List;

public class DashboardListView extends FragmentMaster<DashboardListPresenter> implements IDashboardList.View, IBaseAdapter {

    /**
     * Items supplied by the caller; the fragment only reads them and shows at most the first ten.
     */
    private final List<Object> list;

    private RecyclerView recyclerView;
    private DashboardListAdapter adapter;
    /**
     * Category that chooses the header text; a value other than the four checked leaves the header
     * as the layout defines it.
     */
    private final DashboardListAdapterEnum dashboardListAdapterEnum;
    private final IBaseAdapter iBaseAdapter;
    private ObrinixTextView titleHeader;

    public DashboardListView(List<Object> list, DashboardListAdapterEnum dashboardListAdapterEnum, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.dashboardListAdapterEnum = dashboardListAdapterEnum;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_dashboard_list);
        // initialData looks its views up through binding, so it runs only after setup has loaded
        // the layout.
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new DashboardListPresenter(this);
        recyclerView = binding.findViewById(R.id.recyclerView);
        titleHeader = binding.findViewById(R.id.titleHeader);

        // long lists are shortened on the dashboard
        adapter = new DashboardListAdapter(context, list.size() > 10 ? list.subList(0,10) : list, this);
        // When there are more than ten items the adapter got list.subList(0,10) above. For
        // example, 25 items show entries 0 to 9. subList is a view backed by the caller's list,
        // not a copy.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // CASHBOOK maps to the fund string; TRANSFER, INVOICE and INCOME map to their like-named
        // strings.
        if (dashboardListAdapterEnum == DashboardListAdapterEnum.CASHBOOK){
            titleHeader.setText(context.getString(R.string.fund));
        }else if (dashboardListAdapterEnum == DashboardListAdapterEnum.TRANSFER){
            titleHeader.setText(context.getString(R.string.transfer));
        }
        else if (dashboardListAdapterEnum == DashboardListAdapterEnum.INVOICE){
            titleHeader.setText(context.getString(R.string.invoice));
        } else if (dashboardListAdapterEnum == DashboardListAdapterEnum.INCOME){
            titleHeader.setText(context.getString(R.string.income));
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {

    }
}
