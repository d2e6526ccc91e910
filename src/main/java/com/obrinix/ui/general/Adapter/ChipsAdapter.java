/*
 * Shows CheckBoxDialogItem names as chips and reports the tapped item to the listener. Each tap
 * sends only the item, with a null action and a null view.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CheckBoxDialogItem;

import java.util.List;

public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ViewHolder> {

    private final List<CheckBoxDialogItem> list;
    private final IBaseAdapter iBaseAdapter;

    public ChipsAdapter(List<CheckBoxDialogItem> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_chips, viewGroup, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        CheckBoxDialogItem item = list.get(i);
        viewHolder.nameTv.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView nameTv;

        public ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.nameTv);

            // The listener sits on the root view from the layout, not on the item view, so only
            // taps inside that view count.
            view.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is read at tap time through getBindingAdapterPosition, so it follows the
            // row's current position after any list changes.
            iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), null);
        }
    }

}
