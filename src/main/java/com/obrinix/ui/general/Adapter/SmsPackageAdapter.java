/*
 * Shows SMS package groups, each as a heading made from the group's title and note above a nested
 * vertical list of that group's packages. Each nested list is built with a SmsPackageItemAdapter.
 * Selections made in the nested list are passed unchanged to this adapter's IBaseAdapter, so one
 * listener serves every group.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SMSPackageList;

import java.util.List;

public class SmsPackageAdapter extends RecyclerView.Adapter<SmsPackageAdapter.ViewHolder> {

    private final List<SMSPackageList> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public SmsPackageAdapter(List<SMSPackageList> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SMSPackageList item = list.get(position);

        // Title and note are joined by one space. A null note prints as "null", which is how
        // String.format renders a null %s.
        holder.titleTv.setText(String.format("%s %s", item.getTitle(), item.getNote()));
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // row always shows the current group's packages and never the previous group's.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new SmsPackageItemAdapter(item.getSmsPackageList(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
                // Forwards the action, model and view unchanged, so the outer listener receives
                // the inner SmsPackageListDTO, not this row's SMSPackageList.
                iBaseAdapter.onAdapterItemSelect(aEnum, model, view);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ObrinixTextView titleTv;
        private final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
