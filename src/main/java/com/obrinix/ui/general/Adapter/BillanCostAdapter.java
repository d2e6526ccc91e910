/*
 * Shows CashBillan cost entries as rows with a title, a grouped amount with currency, and a bullet
 * tinted with that cost's own color. At most one row can be highlighted by filling its background
 * with the cost color. The highlighted position lives in coloredPosition, which only highlightItem
 * and RemoveHighlight change, and each of them rebinds the whole list. Row taps pass the cost and
 * the tapped view to IBaseAdapter.
 */
package com.obrinix.ui.general.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CashBillan;
import com.obrinix.utils.AppController;

import java.util.List;

public class BillanCostAdapter extends RecyclerView.Adapter<BillanCostAdapter.ViewHolder> {

    private final List<CashBillan.CostsDTO> list;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Position of the highlighted row, or -1 when none is highlighted. Because it is a position
     * and not an id, it applies to whichever item sits there after the list changes.
     */
    private int coloredPosition = -1;

    public BillanCostAdapter(List<CashBillan.CostsDTO> data, IBaseAdapter iBaseAdapter) {
        this.list = data;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_billan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillanCostAdapter.ViewHolder holder, final int position) {
        CashBillan.CostsDTO cost = list.get(position);
        holder.Price.setText(String.format("%,d", cost.getAmount()) + AppController.getInstance().userData.getCurrency());
        holder.Text.setText(cost.getTitle());
        holder.bulletTv.setTextColor(cost.getColor());
        // The background is set in both branches because recycled holders keep the previous row's
        // color. For example, with coloredPosition 2 only row 2 is filled and every other row is
        // reset to transparent.
        if (position == coloredPosition) {
            holder.backgroundView.setBackgroundColor(cost.getColor());
        } else {
            holder.backgroundView.setBackgroundColor(Color.TRANSPARENT);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView Text;
        private final ObrinixTextView Price;
        private final ObrinixTextView bulletTv;
        private final FrameLayout backgroundView;
        private final View root;

        public ViewHolder(final View itemView) {
            super(itemView);
            Text = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            bulletTv = itemView.findViewById(R.id.bulletTv);
            backgroundView = itemView.findViewById(R.id.backgroundView);
            root = itemView.findViewById(R.id.root);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.root:
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
                    break;
            }

        }
    }

    // Toggles the highlight: selecting the highlighted item again clears it
    public void highlightItem(int position) {
        if (position == coloredPosition) {
            coloredPosition = -1;
            notifyDataSetChanged();
        } else {
            // A full rebind is used because both the previously highlighted row and the new one
            // must redraw.
            coloredPosition = position;
            notifyDataSetChanged();
        }

    }

    /**
     * Clears the highlight unconditionally, whereas highlightItem would move it when given a
     * different position.
     */
    public void RemoveHighlight() {
        coloredPosition = -1;
        notifyDataSetChanged();
    }
}
