/*
 * Shows one card per unit bill message, each with the unit's plate text, the bill text and a
 * nested list of that unit's contacts. Checkbox changes in the nested UnitBillMessageItemsAdapter
 * are relayed up to the SmsList given to this adapter, and the history icon reports the whole
 * UnitsBillMessage of its card, so one caller-supplied callback collects both per-contact
 * selections and history requests.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitsBillMessage;

import java.util.List;

public class UnitBillMessageAdapter extends RecyclerView.Adapter<UnitBillMessageAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitsBillMessage> list;
    /**
     * Receiver for history taps and for contact selections forwarded from every nested list.
     */
    private final SmsList smsList;


    public UnitBillMessageAdapter(Context context, List<UnitsBillMessage> unitsDTO, SmsList smsList) {
        this.context = context;
        this.list = unitsDTO;
        this.smsList = smsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_bill_message, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UnitsBillMessage item = list.get(position);
        holder.headerTv.setText(item.getUnitPlaque());
        holder.messageTv.setText(item.getBillText());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The inner callback only forwards: position here is the contact's index inside this
        // unit's contact list, not this card's index, and UnitNo and PersonID are passed on
        // unchanged.
        UnitBillMessageItemsAdapter unitBillMessageItemsAdapter = new UnitBillMessageItemsAdapter(context, item.getContacts(), new UnitBillMessageItemsAdapter.SmsList() {
            @Override
            public void add(int position, int UnitNo, int PersonID) {
                smsList.add(position, UnitNo, PersonID);
            }

            @Override
            public void remove(int position, int UnitNo, int PersonID) {
                smsList.remove(position, UnitNo, PersonID);
            }
        });
        holder.recyclerView.setAdapter(unitBillMessageItemsAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView headerTv, messageTv;
        private final RecyclerView recyclerView;
        private final ImageView historyImg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headerTv = itemView.findViewById(R.id.headerTv);
            messageTv = itemView.findViewById(R.id.messageTv);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            historyImg = itemView.findViewById(R.id.historyImg);
            historyImg.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.historyImg) {
                // getAbsoluteAdapterPosition picks the card whose icon was tapped, and the whole
                // UnitsBillMessage, not just its plate, goes to history().
                smsList.history(list.get(getAbsoluteAdapterPosition()));
            }
        }
    }

    /**
     * Implemented by the caller; history() comes from this adapter's own cards, while add() and
     * remove() arrive from the nested contact lists.
     */
    public interface SmsList {
        void history(UnitsBillMessage unitsBillMessage);

        void add(int position, int UnitNo, int PersonID);

        void remove(int position, int UnitNo, int PersonID);
    }
}
