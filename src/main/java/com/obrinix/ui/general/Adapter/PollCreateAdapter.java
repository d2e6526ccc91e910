/*
 * Backs an editable, reorderable list of poll options. Each row edits one VoteOption's description
 * and has a close button that removes that option. Text edits are copied into the VoteOption at
 * the holder's current position, so the caller's list holds the text as typed. Drag reordering
 * reaches this adapter through the ItemMoveCallback.ItemTouchHelperContract methods, which reorder
 * the same list and notify the RecyclerView.
 */
package com.obrinix.ui.general.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.model.VoteOption;
import com.obrinix.ui.activities.ManagerPanel.Group.SavePoll.ItemMoveCallback;

import java.util.Collections;
import java.util.List;

public class PollCreateAdapter extends RecyclerView.Adapter<PollCreateAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    private final List<VoteOption> list;

    public PollCreateAdapter(List<VoteOption> list) {
        this.list = list;
    }

    @Override
    public PollCreateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_poll_input, viewGroup, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final PollCreateAdapter.ViewHolder viewHolder, final int i) {
        VoteOption voteOption = list.get(i);
        viewHolder.pollEdt.setText(voteOption.getOptionDescription());
        // A null description is shown as an empty field. The text change from setText then stores
        // "" in this VoteOption through the watcher.
        if (list.get(viewHolder.getBindingAdapterPosition()).getOptionDescription() != null)
            viewHolder.pollEdt.setText(list.get(viewHolder.getBindingAdapterPosition()).getOptionDescription());
        else {
            viewHolder.pollEdt.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moves one item by adjacent swaps so the items between shift by one. From 0 to 2 on
        // [A,B,C]: swap 0,1 gives [B,A,C], then swap 1,2 gives [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // One move notification covers the whole shift, because only the dragged item changed
        // place relative to the rest.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(@NonNull ViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(@NonNull ViewHolder myViewHolder) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixEditText pollEdt;

        public ViewHolder(View itemView) {
            super(itemView);
            pollEdt = itemView.findViewById(R.id.pollEdt);
            View closeBtn = itemView.findViewById(R.id.closeBtn);
            // One watcher per holder for its lifetime. It resolves the target VoteOption by
            // current position on every change, so it also covers rows after reordering.
            pollEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Position can be RecyclerView.NO_POSITION (-1), for example while the row is
                    // being removed. list.get then throws, and the catch drops that edit.
                    try {
                        // Both branches store the text, so an empty field is stored as "" and not
                        // as null.
                        if (charSequence.length() > 0) {
                            list.get(getBindingAdapterPosition()).setOptionDescription(charSequence.toString());
                        } else {
                            list.get(getBindingAdapterPosition()).setOptionDescription("");
                        }
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            closeBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.closeBtn: {
                    try {
                        // The second getBindingAdapterPosition call still returns the removed
                        // index, because the holder's position only changes once the RecyclerView
                        // learns of the removal. notifyItemRemoved therefore gets the same index,
                        // and a second tap with NO_POSITION throws and is ignored.
                        list.remove(getBindingAdapterPosition());
                        notifyItemRemoved(getBindingAdapterPosition());
                    } catch (Exception ignore) {
                    }
                    break;
                }
            }
        }
    }

}
