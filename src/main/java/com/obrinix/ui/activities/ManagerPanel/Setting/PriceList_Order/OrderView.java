/*
 * Screen that lists the subscription order history. onCreate binds the layout and calls
 * initialData, which creates the presenter, attaches an adapter over the shared list and starts
 * the fetch. The presenter later calls ordersSuccess, which refills that same list in place.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PriceList_Order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityOrderBinding;
import com.obrinix.model.SubscriptionHistory;
import com.obrinix.ui.general.Adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderView extends ActivityMaster<ActivityOrderBinding, OrderPresenter> implements IOrder.View {

    /**
     * Owned by this activity and handed to the adapter once, so new results are copied into it
     * rather than replacing the reference the adapter holds.
     */
    private final List<SubscriptionHistory> list = new ArrayList<>();
    private OrderAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_order);
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);

        presenter = new OrderPresenter(this);

        binding.back.back.setOnClickListener(this);

        adapter = new OrderAdapter(list);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        presenter.orders();

    }

    @Override
    public void ordersSuccess(List<SubscriptionHistory> orders) {
        // An empty result shows the empty view, but the list is still cleared below so rows from
        // an earlier load disappear.
        if (orders.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        list.clear();
        list.addAll(orders);
        adapter.notifyDataSetChanged();
    }
}
