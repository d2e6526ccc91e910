/*
 * Lists units with their plaque, title and formatted charge, plus resident count and area lines
 * that appear only when those values are positive. Taps on a row's root and on its more button
 * reach the same onClick. That onClick hands the host the unit at the row's current position, the
 * tapped view and a null action.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ImageTextView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitNestedList;
import com.obrinix.utils.TextFieldUtil;

import java.util.List;

public class GuardUnitAdapter extends RecyclerView.Adapter<GuardUnitAdapter.ViewHolder> {
    private final List<UnitNestedList.UnitsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public GuardUnitAdapter(List<UnitNestedList.UnitsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_guard_unit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.unitNameTv.setText(list.get(position).getPlaque());
        holder.unitPlaqueTv.setText(list.get(position).getTitle());


        // The charge goes through TextFieldUtil.getPriceFormatFromLong before it is shown.
        holder.chargeImageTv.set(TextFieldUtil.getPriceFormatFromLong(list.get(position).getSharj()) + "");

        // Both branches set visibility because holders are recycled. A block hidden for a zero
        // count must be shown again when its holder is reused for a unit with residents. The area
        // block below follows the same rule.
        if (list.get(position).getCount() > 0) {
            holder.residentCountImageTv.setVisibility(View.VISIBLE);
            // For example, a count of 4 shows "4" followed by the people string.
            holder.residentCountImageTv.set(String.format("%d %s", list.get(position).getCount(), context.getString(R.string.people)));
        } else {
            holder.residentCountImageTv.setVisibility(View.GONE);
        }
        if (list.get(position).getArea() > 0) {
            holder.areaImageTv.setVisibility(View.VISIBLE);
            // The area is first fixed to two decimals, e.g. 85.5 becomes "85.50", and then joined
            // with the meter string. String.format without a Locale uses the device default, so
            // the digits and the decimal mark follow it.
            holder.areaImageTv.set(String.format("%s %s", String.format("%.2f", list.get(position).getArea()), context.getString(R.string.meter)));
        } else {
            holder.areaImageTv.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView unitNameTv;
        private final ObrinixTextView unitPlaqueTv;
        private final ImageTextView residentCountImageTv;
        private final ImageTextView areaImageTv;
        private final ImageTextView chargeImageTv;

        public ViewHolder(View itemView) {
            super(itemView);

            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            unitPlaqueTv = itemView.findViewById(R.id.unitPlaqueTv);
            residentCountImageTv = itemView.findViewById(R.id.residentCountImageTv);
            areaImageTv = itemView.findViewById(R.id.areaImageTv);
            chargeImageTv = itemView.findViewById(R.id.chargeImageTv);

            View root = itemView.findViewById(R.id.root);
            MaterialButton button = itemView.findViewById(R.id.moreBtn);

            root.setOnClickListener(this);
            button.setOnClickListener(this);


        }


        @Override
        public void onClick(View view) {
            // The view is the only thing that differs between a root tap and a more-button tap,
            // because both send the same item and a null action.
            iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);

        }
    }
}
