/*
 * Draws a row of PanelItem views, one for each PanelItems entry, and divides the given width
 * equally among them. Each bind sets the item's name, image and badge. A tap clears the badge on
 * that view and passes the entry's type, the entry and the tapped view to the IBaseAdapter
 * callback.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.PanelItem;
import com.obrinix.model.PanelItems;

import java.util.List;

public class PanelItemAdapter extends RecyclerView.Adapter<PanelItemAdapter.ViewHolder> {

    private final List<PanelItems> list;
    private final int width;
    private final IBaseAdapter iBaseAdapter;

    public PanelItemAdapter(List<PanelItems> list, IBaseAdapter iBaseAdapter, int width) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
        this.width = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_panel_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PanelItems item = list.get(position);
        // Integer division drops the remainder, so a width of 1080 spread over 5 items gives each
        // one 216 pixels. Binding only happens when the list has at least one item, so the divisor
        // is never zero there.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width / list.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so this gap does not scale with screen density.
        params.topMargin = 150;
        holder.panelItem.setLayoutParams(params);
        holder.panelItem.setText(item.getName());
        holder.panelItem.setImageDrawable(item.getImage());
        holder.panelItem.setBadge(item.getBadge());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final PanelItem panelItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            panelItem = itemView.findViewById(R.id.panelItem);
            panelItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.panelItem) {
                // Only the view's badge is cleared; the PanelItems entry keeps its value, so a
                // later rebind shows item.getBadge() again.
                panelItem.setBadge(0);
                // The position is looked up at click time, so the callback gets the entry
                // currently bound to this holder.
                iBaseAdapter.onAdapterItemSelect(list.get(getBindingAdapterPosition()).getType(), list.get(getBindingAdapterPosition()), v);
            }
        }
    }
}
