/*
 * Shows a two-level checklist where each row is a block with its own checkbox and a nested list of
 * unit checkboxes. Ticking a block sets every unit in it to the same state and refreshes the
 * nested list. Ticking a unit makes the nested adapter call back, and the block box is then
 * recomputed from how many units are selected. Both levels work on the same UnitsDTO objects, so
 * the selection lives in the model rather than in the views.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.UnitNestedList;

import java.util.List;

public class UnitNestedAdapter extends RecyclerView.Adapter<UnitNestedAdapter.ViewHolder> {
    private final List<UnitNestedList> list;
    private final Context context;

    public UnitNestedAdapter(List<UnitNestedList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_nested, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.blockTv.setText(list.get(position).getName());
        // The listener is detached before setChecked so that drawing the stored state does not run
        // onCheckedChanged, which would overwrite the selection of every unit in the block.
        holder.blockTv.setOnCheckedChangeListener(null);
        holder.blockTv.setChecked(list.get(position).isSelected());
        holder.blockTv.setOnCheckedChangeListener(holder);

        // A new child adapter is built on every bind over this block's own units list, so unit
        // toggles write straight into the block's model.
        holder.adapter = new UnitNestedItemAdapter(list.get(position).getUnits(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // Block is checked only when all of its units are selected
                holder.blockTv.setOnCheckedChangeListener(null);
                // With 4 units, 4 selected checks the block, and 3 selected unchecks it. The
                // listener is detached so this update does not reset all units.
                holder.blockTv.setChecked(list.get(position).getSelectedSize()== list.get(position).getUnits().size());
                holder.blockTv.setOnCheckedChangeListener(holder);
            }
        });
        // The layout manager and adapter are replaced on every bind, so the nested list always
        // matches the block now bound to this holder.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        holder.recyclerView.setAdapter(holder.adapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        private final AppCompatCheckBox blockTv;
        private final RecyclerView recyclerView;
        /**
         * Held so a block toggle can refresh the unit rows. It is null until the first bind, which
         * the null check below allows for.
         */
        private UnitNestedItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            this.blockTv = itemView.findViewById(R.id.blockTv);
            this.recyclerView = itemView.findViewById(R.id.recyclerView);
            this.blockTv.setOnCheckedChangeListener(this);


        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Applies the block's new state to all of its units, selecting or deselecting them as
            // a group.
            for (UnitNestedList.UnitsDTO unit : list.get(getBindingAdapterPosition()).getUnits()) {
                unit.setSelected(isChecked);
            }
            // notifyDataSetChanged makes the nested rows redraw from the updated model. Without
            // it, the unit boxes would keep showing their old state.
            if (adapter !=null)
            adapter.notifyDataSetChanged();
        }
    }
}
