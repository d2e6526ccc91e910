/*
 * Binds phone number strings into model_phone_number_picker_bsf rows. A tap anywhere on a row
 * sends that row's string to PhoneNumberPickerAdapterAction.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import java.util.List;

/**
 * One row per phone number of a picked contact; tapping a row hands that number to the host.
 */
public class PhoneNumberPickerAdapter extends RecyclerView.Adapter<PhoneNumberPickerAdapter.ViewHolder> {

    private final List<String> list;
    private final PhoneNumberPickerAdapterAction phoneNumberPickerAdapterAction;

    /**
     * Implemented by the host and called with the string at the tapped position.
     */
    public interface PhoneNumberPickerAdapterAction {
        void click(String phoneNumber);
    }

    public PhoneNumberPickerAdapter(List<String> list, PhoneNumberPickerAdapterAction phoneNumberPickerAdapterAction) {
        this.list = list;
        this.phoneNumberPickerAdapterAction = phoneNumberPickerAdapterAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_phone_number_picker_bsf, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.phoneNumberTv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView phoneNumberTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The number is shown in the view with id textView36 of the row layout.
            phoneNumberTv = itemView.findViewById(R.id.textView36);
            // The listener sits on the whole row rather than on a child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getBindingAdapterPosition maps the holder to its current index in list, so the
            // number passed is the one this row shows.
            phoneNumberPickerAdapterAction.click(list.get(getBindingAdapterPosition()));
        }
    }
}
