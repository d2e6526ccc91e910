/*
 * Shows a list of contacts, each row holding a title and a nested vertical list of that contact's
 * phone numbers. Every bind builds a new LinearLayoutManager and a new PhonesItemAdapter over the
 * contact's own phone list. Checkbox changes in the nested rows therefore land directly in those
 * PhonesDAO objects. The nested adapter gets a callback that ignores all events.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.ContactListDAO;

import java.util.List;

public class PhonesAdapter extends RecyclerView.Adapter<PhonesAdapter.ViewHolder> {

    private final List<ContactListDAO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public PhonesAdapter(List<ContactListDAO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public PhonesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_contact_detail, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PhonesAdapter.ViewHolder viewHolder, final int i) {
        ContactListDAO contactListDAO = list.get(i);
        // The title text is the contact's name.
        viewHolder.phoneTv.setText(contactListDAO.getName());
        // A new layout manager and nested adapter are made on each bind because a recycled holder
        // may still show another contact's numbers. The old adapter is replaced.
        viewHolder.contactListItemRv.setLayoutManager(new LinearLayoutManager(context));
        // This callback ignores every event. Selection state lives in the PhonesDAO objects
        // themselves.
        PhonesItemAdapter phonesItemAdapter = new PhonesItemAdapter(contactListDAO.getPhoneNumbers(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

            }
        });
        viewHolder.contactListItemRv.setAdapter(phonesItemAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView phoneTv;
        private final RecyclerView contactListItemRv;

        public ViewHolder(View itemView) {
            super(itemView);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            // The nested RecyclerView is set up per bind, not here, because its contents depend on
            // the contact.
            contactListItemRv = itemView.findViewById(R.id.contactListItemRv);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

}
