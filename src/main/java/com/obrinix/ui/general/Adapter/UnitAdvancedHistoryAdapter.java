/*
 * Shows a unit's history as a list of at most one row: the constructor wraps a single UnitHistory,
 * or nothing, into the list that the three RecyclerView callbacks read. Each row inflates
 * model_unit_history_single_line and shows the description with the contract and vacate dates
 * formatted by PersianDateHelper.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitHistory;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

public class UnitAdvancedHistoryAdapter extends RecyclerView.Adapter<UnitAdvancedHistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitHistory> list;

    public UnitAdvancedHistoryAdapter(Context context, UnitHistory itemsDTO) {
        this.context = context;
        list = new ArrayList<>();
        // A null entry leaves the list empty, so getItemCount returns 0 and no row is drawn;
        // otherwise the count is 1.
        if (itemsDTO != null) {
            this.list.add(itemsDTO);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_history_single_line, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        UnitHistory unitHistory = list.get(position);
        holder.descriptionTv.setText(unitHistory.getDescription());
        holder.fromDateTv.setText(PersianDateHelper.convertDateToString(unitHistory.getContractDate()));
        // The end date is written only when a vacate date exists; when it is null, toDateTv is not
        // touched in this call.
        if (unitHistory.getVacateDate() != null) {
            holder.toDateTv.setText(PersianDateHelper.convertDateToString(unitHistory.getVacateDate()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView descriptionTv, toDateTv, fromDateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            toDateTv = itemView.findViewById(R.id.toDateTv);
            fromDateTv = itemView.findViewById(R.id.fromDateTv);
        }
    }
}
