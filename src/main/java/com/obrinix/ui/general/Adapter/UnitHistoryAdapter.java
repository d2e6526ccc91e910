/*
 * Lists a unit's occupancy cycles, showing each cycle's description, contract date and vacate
 * date. Edit and delete buttons appear only for users holding the MUnit claim, and delete only on
 * the final row. Without the claim, the holder constructor hides both buttons once, and binding
 * never shows them. With the claim, each bind decides delete visibility from the row's position.
 * Button taps go to IBaseAdapter with an Edit or Delete action and the cycle at the holder's
 * current position.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.UnitHistory;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class UnitHistoryAdapter extends RecyclerView.Adapter<UnitHistoryAdapter.ViewHolder> {

    private final Context context;
    private final List<UnitHistory> list;
    private final IBaseAdapter iBaseAdapter;


    public UnitHistoryAdapter(Context context, List<UnitHistory> list,IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        UnitHistory unitHistory = list.get(position);
        holder.descriptionTv.setText(unitHistory.getDescription());
        holder.fromDateTv.setText(PersianDateHelper.convertDateToString(unitHistory.getContractDate()));
        // A null vacate date means the cycle is still open, so a fixed placeholder string is shown
        // instead of a converted date.
        holder.toDateTv.setText(unitHistory.getVacateDate()==null?"نامشخص":
                PersianDateHelper.convertDateToString(unitHistory.getVacateDate()));


        if (AccessUtils.access(Enums.Claim.MUnit)) {
            // Only the last cycle can be deleted
            if (list.size() >= 1 && ((list.size() - 1) == position)) {
                   holder.deleteLastCycleBtn.setVisibility(View.VISIBLE);
            }
            else {
                holder.deleteLastCycleBtn.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * The holder is its own click handler for both buttons and tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView descriptionTv, toDateTv, fromDateTv;
        private final View deleteLastCycleBtn, editLastCycleBtn;

        public ViewHolder(View itemView) {
            super(itemView);

            this.descriptionTv = itemView.findViewById(R.id.descriptionTv);
            this.toDateTv = itemView.findViewById(R.id.toDateTv);
            this.fromDateTv = itemView.findViewById(R.id.fromDateTv);
            this.deleteLastCycleBtn = itemView.findViewById(R.id.deleteLastCycleBtn);
            this.editLastCycleBtn = itemView.findViewById(R.id.editLastCycleBtn);

            deleteLastCycleBtn.setOnClickListener(this);
            editLastCycleBtn.setOnClickListener(this);

            // Checked once per holder at creation. If the claim changed while the list is shown,
            // existing holders would keep their earlier visibility.
            if (!AccessUtils.access(Enums.Claim.MUnit)) {
                deleteLastCycleBtn.setVisibility(View.GONE);
                editLastCycleBtn.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.editLastCycleBtn:
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows the row after inserts or removals. The cycle object itself is passed
                    // along with the tapped view.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), v);
                    break;
                case R.id.deleteLastCycleBtn:
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), v);
                    break;
            }
        }


    }




}
