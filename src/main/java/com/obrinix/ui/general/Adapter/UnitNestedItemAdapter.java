/*
 * Binds a block's units as checkbox rows labelled with plaque and title. Each toggle writes the
 * new selection straight into the unit object and then reports it through IBaseAdapter with a
 * Toggle action. Because the list is the same units list held by the enclosing block model, the
 * parent can read the selection back from that model after each callback.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.UnitNestedList;

import java.util.List;

public class UnitNestedItemAdapter extends RecyclerView.Adapter<UnitNestedItemAdapter.ViewHolder> {
    /**
     * Shared with the parent block model; setSelected calls here change the parent's data
     * directly.
     */
    private final List<UnitNestedList.UnitsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public UnitNestedItemAdapter(List<UnitNestedList.UnitsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_nested_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitNestedItemAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UnitNestedList.UnitsDTO unitsDTO = list.get(position);
        // Plaque and title are joined by one space, e.g. plaque 12 and title A give "12 A".
        holder.unitTv.setText(String.format("%s %s", unitsDTO.getPlaque(), unitsDTO.getTitle()));
        // Unlike the block checkbox in the parent adapter, the listener is not detached around
        // this call.
        holder.unitTv.setChecked(unitsDTO.isSelected());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        private final AppCompatCheckBox unitTv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.unitTv = itemView.findViewById(R.id.unitTv);
            this.unitTv.setOnCheckedChangeListener(this);


        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The position is looked up at event time, and the selection is stored on the model
            // before the callback so the receiver reads an up-to-date count.
            list.get(getBindingAdapterPosition()).setSelected(isChecked);
            // The new boolean is sent as the model argument with a null view. A receiver that only
            // recounts selections can ignore both.
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Toggle,list.get(getBindingAdapterPosition()).isSelected(),null);
        }
    }
}
