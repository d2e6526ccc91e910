/*
 * Draws the items of one settings group. Each row shows an icon tinted with the item's color, its
 * name in the same color, a status line and a description, and disabled items are dimmed behind an
 * overlay. A tap sends the item's id as the model to the IBaseAdapter with a null enum and view,
 * and keeps the tapped row disabled for one second.
 */
package com.obrinix.ui.general.Adapter;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SettingOption;

import java.util.List;

public class SettingItemAdapter extends RecyclerView.Adapter<SettingItemAdapter.ViewHolder> {

    private final List<SettingOption.SettingOptionItem> list;
    private final IBaseAdapter iBaseAdapter;

    public SettingItemAdapter(List<SettingOption.SettingOptionItem> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public SettingItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_setting_items, viewGroup, false);
        return new SettingItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingItemAdapter.ViewHolder viewHolder, int position) {
        SettingOption.SettingOptionItem item = list.get(position);
        viewHolder.imageView.setImageDrawable(item.getIcon());
        // SRC_IN replaces the drawable's colors with the item color wherever the icon is not
        // transparent.
        viewHolder.imageView.setColorFilter(item.getColor(), PorterDuff.Mode.SRC_IN);
        viewHolder.Name.setText(item.getName());
        viewHolder.statusTv.setText(item.getStatus());
        viewHolder.descriptionTv.setText(item.getDescription());
        viewHolder.Name.setTextColor(item.getColor());
        // Disabled items show the overlay and draw name and description at half opacity; the
        // status text keeps full opacity.
        viewHolder.disableView.setVisibility(item.isDisable() ? View.VISIBLE : View.GONE);
        viewHolder.Name.setAlpha(item.isDisable() ? 0.5f : 1);
        viewHolder.descriptionTv.setAlpha(!item.isDisable() ? 1 : 0.5f);

        try {
            // INVISIBLE rather than GONE hides the divider under the last row while keeping its
            // space, so that row is as tall as the others. The else branch restores the divider on
            // recycled holders.
            if (position == list.size() - 1) {
                viewHolder.lineView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView Name;
        private final ObrinixTextView descriptionTv;
        private final ObrinixTextView statusTv;
        private final View root;
        private final View lineView;
        private final View disableView;
        private final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            Name = itemView.findViewById(R.id.textView17);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            root = itemView.findViewById(R.id.root);
            imageView = itemView.findViewById(R.id.imageView15);
            lineView = itemView.findViewById(R.id.lineView);
            disableView = itemView.findViewById(R.id.disableView);
            statusTv = itemView.findViewById(R.id.statusTv);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // A disabled view delivers no further clicks, so a second tap within the delay is
                // dropped.
                view.setEnabled(false);
                // If the holder is no longer bound, getBindingAdapterPosition returns NO_POSITION
                // and list.get throws. The catch logs that exception, and the finally block still
                // re-enables the view.
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()).getID(), null);
            } catch (Exception ex) {
                Log.e("SettingItemAdapter", "Setting item tap failed", ex);
            } finally {
                // re-enable after a second to block repeated taps
                new Handler().postDelayed(() -> view.setEnabled(true), 1000);
            }
        }
    }
}
