/*
 * Binds plain strings into model_manager_sms_receiver rows. Each row wires one listener, on its
 * close icon, back to the host's IBaseAdapter.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;

import java.util.List;

/**
 * Phone numbers that receive copies of the manager's SMS. The close icon reports the number with
 * Enums.Actions.Delete; the host confirms and removes it.
 */
public class ManagerSmsReceiverAdapter extends RecyclerView.Adapter<ManagerSmsReceiverAdapter.ViewHolder> {

    private final List<String> list;
    private final IBaseAdapter iBaseAdapter;

    public ManagerSmsReceiverAdapter(List<String> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_manager_sms_receiver, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.receiverTv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView receiverTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            receiverTv = itemView.findViewById(R.id.receiverTv);
            // Only the close icon gets the listener; tapping the rest of the row does nothing.
            itemView.findViewById(R.id.closeImg).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // NO_POSITION means the holder has no bound item at the moment, for example while its
            // row is being removed. The tap is then dropped rather than indexing list with -1.
            if (position == RecyclerView.NO_POSITION) return;
            // closeImg is the only view registered in the constructor, so every click that reaches
            // here passes this test.
            if (v.getId() == R.id.closeImg) {
                // The host receives the number string, not its position, so two equal numbers
                // cannot be told apart by this call.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(position), v);
            }
        }
    }
}
