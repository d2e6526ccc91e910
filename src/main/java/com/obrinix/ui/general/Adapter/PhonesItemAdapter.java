/*
 * Lists phone numbers as checkboxes whose checked state mirrors each PhonesDAO's selected flag in
 * both directions. Bind copies the flag into the checkbox. The listener, set once per ViewHolder,
 * copies user toggles back into the item at the holder's current position.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.modelDAO.PhonesDAO;

import java.util.List;

public class PhonesItemAdapter extends RecyclerView.Adapter<PhonesItemAdapter.ViewHolder> {

    private final List<PhonesDAO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public PhonesItemAdapter(List<PhonesDAO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public PhonesItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_contact_detail_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PhonesItemAdapter.ViewHolder viewHolder, final int i) {
        PhonesDAO phonesDAO = list.get(i);
        // When the state changes, setChecked fires the listener, which writes the same value back
        // into this item, so the flag stays as it was.
        viewHolder.phoneTv.setText(phonesDAO.getPhoneNumber());
        viewHolder.phoneTv.setChecked(phonesDAO.isSelected());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatCheckBox phoneTv;

        public ViewHolder(View itemView) {
            super(itemView);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            // Registered once per holder rather than per bind. The target item is resolved when
            // each toggle happens.
            phoneTv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Uses the holder's current position rather than a captured index, so the
                    // write follows the item after rows move or are inserted.
                    list.get(getBindingAdapterPosition()).setSelected(b);
                }
            });
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

}
