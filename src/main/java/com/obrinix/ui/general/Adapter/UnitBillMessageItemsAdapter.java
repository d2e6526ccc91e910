/*
 * Lists the contacts that may receive a unit's bill message, each with a name, a phone number and
 * a checkbox. The checkbox starts from the contact's selected flag, and each later user toggle
 * calls add or remove on the SmsList with the row position, the contact's unit number and its id.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitsBillMessage;

import java.util.List;

public class UnitBillMessageItemsAdapter extends RecyclerView.Adapter<UnitBillMessageItemsAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitsBillMessage.ContactsDTO> list;
    private final SmsList smsList;

    public UnitBillMessageItemsAdapter(Context context, List<UnitsBillMessage.ContactsDTO> contactsCustoms, SmsList smsList) {
        this.context = context;
        this.list = contactsCustoms;
        this.smsList = smsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_bill_to_text, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UnitsBillMessage.ContactsDTO contactsCustom = list.get(position);
        holder.Name.setText(contactsCustom.getName());
        holder.PhoneNumber.setText(contactsCustom.getPhoneNumber());
        // The listener captures this bind's position and contact, so a toggle reports the values
        // of the item bound at that moment; it calls into smsList only and does not change
        // contactsCustom.
        CompoundButton.OnCheckedChangeListener o=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    smsList.add(position,contactsCustom.getUnitNo(),contactsCustom.getId());
                } else {
                    smsList.remove(position,contactsCustom.getUnitNo(),contactsCustom.getId());
                }
            }
        };
        // Detach the listener while restoring the saved state so it doesn't fire for recycled views
        holder.checkBox.setOnCheckedChangeListener(null);
        // Restoring the flag here produces no add or remove, so only taps after the listener is
        // reattached report: a contact bound as selected and then unticked yields exactly one
        // remove.
        holder.checkBox.setChecked(contactsCustom.getSelected());
        holder.checkBox.setOnCheckedChangeListener(o);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final androidx.appcompat.widget.AppCompatCheckBox checkBox;
        private final ObrinixTextView Name, PhoneNumber;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.model_unit_bill_to_text_checkbox);
            Name = itemView.findViewById(R.id.model_unit_bill_to_text_name);
            PhoneNumber = itemView.findViewById(R.id.model_unit_bill_to_text_phone_number);

        }
    }

    /**
     * Receiver of per-contact toggles; add follows a tick and remove an untick, each with the row
     * position, unit number and contact id.
     */
    public interface SmsList {
        void add(int position, int UnitNo, int PersonID);

        void remove(int position, int UnitNo, int PersonID);
    }
}
