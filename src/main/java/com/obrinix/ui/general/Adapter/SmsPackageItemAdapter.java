/*
 * Lists the packages inside one SMS package group, showing each package's title, note and
 * formatted price with the user's currency. Both the buy button and the row root send the clicked
 * package to IBaseAdapter with a null action. The view passed along lets the listener tell which
 * of the two was tapped.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SMSPackageList;
import com.obrinix.utils.AppController;

import java.util.List;

public class SmsPackageItemAdapter extends RecyclerView.Adapter<SmsPackageItemAdapter.ViewHolder> {

    private final List<SMSPackageList.SmsPackageListDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public SmsPackageItemAdapter(List<SMSPackageList.SmsPackageListDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_package_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SMSPackageList.SmsPackageListDTO item = list.get(position);

        holder.titleTv.setText(item.getTitle());
        holder.descriptionTv.setText(item.getNote());
        // %,d groups thousands by locale, so a price of 250000 shows as 250,000 followed directly
        // by the currency string from AppController's user data.
        holder.amountTv.setText(String.format("%,d", item.getPrice()) + AppController.getInstance().userData.getCurrency());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv;
        private final ObrinixTextView descriptionTv;
        private final ObrinixTextView amountTv;
        private final MaterialButton materialButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            materialButton = itemView.findViewById(R.id.materialButton);

            // The holder itself is the listener for two views, the button and the root, and
            // onClick tells them apart by view id.
            materialButton.setOnClickListener(this);
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Both ids lead to the same callback. Because the clicked view is passed on, the
            // listener can still branch on R.id.materialButton versus R.id.root.
            if (id == R.id.materialButton || id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
            }
        }
    }
}
