/*
 * Shows CustomDialog options as tiles with a name and an optional icon, and passes a tapped option
 * to the same PaymentTypeAdapterAction callback that CustomDialogAdapter uses. Unlike that adapter
 * it has no description, divider or premium badge.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CustomDialog;
import com.obrinix.ui.general.Adapter.CustomDialogAdapter.PaymentTypeAdapterAction;

import java.util.List;

public class CustomDialogTileAdapter extends RecyclerView.Adapter<CustomDialogTileAdapter.ViewHolder> {

    private final List<CustomDialog> list;
    private final PaymentTypeAdapterAction paymentTypeAdapterAction;


    public CustomDialogTileAdapter(List<CustomDialog> list, PaymentTypeAdapterAction paymentTypeAdapterAction) {
        this.list = list;
        this.paymentTypeAdapterAction = paymentTypeAdapterAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View packageItemView;
        packageItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_custom_dialog_tile, parent, false);
        return new ViewHolder(packageItemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CustomDialog customDialog = list.get(position);
        holder.Name.setText(customDialog.getName());

        // A new listener is set on each bind so the click reports the option this recycled holder
        // currently shows, not an earlier one.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentTypeAdapterAction.paymentTypeListener(customDialog);
            }
        });

        // A null drawable hides the icon; the other branch resets visibility too, since a recycled
        // tile may have been hidden by a previous option.
        if (customDialog.getDrawable() == null) holder.itemImg.setVisibility(View.GONE);
        else {
            holder.itemImg.setVisibility(View.VISIBLE);
            holder.itemImg.setImageDrawable(customDialog.getDrawable());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView Name;
        private final View root;
        private final ImageView itemImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Name is read from the textView48 id in the tile layout.
            Name = itemView.findViewById(R.id.textView48);
            root = itemView.findViewById(R.id.root);
            itemImg = itemView.findViewById(R.id.itemImg);
        }
    }


}
