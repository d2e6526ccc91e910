/*
 * Shows subscription plans as single-choice rows with a radio icon, discount percent,
 * struck-through original price, monthly unit price and a total that can count up by animation.
 * The selection lives in selectedPos, which all holders share: creating a holder sets it to the
 * last row, a tap moves it and rebinds every row, and binding draws the checked icon only at that
 * position. Each tap also sends the chosen plan to IBaseAdapter with a null action and a null
 * view. Prices are grouped with %,d and followed directly by the user's currency text from
 * AppController.
 */
package com.obrinix.ui.general.Adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SubscriptionList;
import com.obrinix.utils.AppController;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
    private final List<SubscriptionList> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Index of the checked row; it stays NO_POSITION until a holder is created, and binding
     * compares it with each position.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public SubscriptionAdapter(List<SubscriptionList> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_subscription, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubscriptionList scList = list.get(position);

        // A row looks checked only when selectedPos equals its position; with NO_POSITION no row
        // is checked.
        if (selectedPos == position)
            holder.radioImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_radio_button_checked_24));
        else
            holder.radioImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_radio_button_unchecked_24));


        holder.titleTv.setText(scList.getTitle());
        // %d%% prints the number followed by a literal percent sign, so 15 becomes "15%".
        holder.percentTv.setText(String.format("%d%%", scList.getPercent()));
        // %,d groups digits in the default locale's style, so 1250000 becomes "1,250,000", and the
        // currency text is appended with no space.
        holder.oldPriceTv.setText(String.format("%s%s", String.format("%,d", scList.getOriginal()), AppController.getInstance().userData.getCurrency()));
        // The strikethrough flag is OR-ed into the existing paint flags, so any other flags stay
        // set.
        holder.oldPriceTv.setPaintFlags(holder.oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A fixed Persian label, a space, then the grouped unit price and the currency text.
        holder.unitPriceTv.setText(String.format("%s %s%s", "ماهانه هر واحد", String.format("%,d", scList.getUnitPrice()), AppController.getInstance().userData.getCurrency()));

        // A plan flagged for refresh animates its price over one second from the original price to
        // the total; any other plan shows the total directly.
        if (scList.isRefresh()) {
            try {
                ValueAnimator originalAnim = ValueAnimator.ofFloat(scList.getOriginal(), scList.getTotal());
                originalAnim.setDuration(1000);
                originalAnim.addUpdateListener(valueAnimator -> {
                    // The first animation frame clears the flag in the list, so a later rebind of
                    // this row shows the static total instead of playing the animation again.
                    list.get(position).setRefresh(false);
                    // The animated Float is parsed from its text and cast to long so that %,d can
                    // group it; for example, 1249999.6 is shown as 1,249,999.
                    holder.priceTv.setText(String.format("%s%s", String.format("%,d", (long) Double.parseDouble(valueAnimator.getAnimatedValue().toString())), AppController.getInstance().userData.getCurrency()));
                });
                originalAnim.start();
            } catch (Exception e) {
                holder.priceTv.setText(String.format("%s%s", String.format("%,d", scList.getTotal()), AppController.getInstance().userData.getCurrency()));
            }
        } else
            holder.priceTv.setText(String.format("%s%s", String.format("%,d", scList.getTotal()), AppController.getInstance().userData.getCurrency()));


        // Only the last row shows the banner and star; every other row hides them, which also
        // resets recycled holders.
        if (position == list.size() - 1) {
            holder.bannerView.setVisibility(View.VISIBLE);
            holder.starImg.setVisibility(View.VISIBLE);
        } else {
            holder.bannerView.setVisibility(View.GONE);
            holder.starImg.setVisibility(View.GONE);
        }

        // A percent of zero means there is no discount, so the percent badge and the
        // struck-through original price are both hidden.
        if (scList.getPercent() == 0) {
            holder.percentTv.setVisibility(View.GONE);
            holder.oldPriceTv.setVisibility(View.GONE);
        } else {
            holder.percentTv.setVisibility(View.VISIBLE);
            holder.oldPriceTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView percentTv;
        private final ObrinixTextView oldPriceTv;
        private final ObrinixTextView unitPriceTv;
        private final ObrinixTextView priceTv;
        private final View starImg;
        private final ImageView radioImg;
        private View bannerView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The whole row root is the click target.
            itemView.findViewById(R.id.root).setOnClickListener(this);

            titleTv = itemView.findViewById(R.id.titleTv);
            percentTv = itemView.findViewById(R.id.percentTv);
            oldPriceTv = itemView.findViewById(R.id.oldPriceTv);
            unitPriceTv = itemView.findViewById(R.id.unitPriceTv);
            priceTv = itemView.findViewById(R.id.priceTv);
            starImg = itemView.findViewById(R.id.starImg);
            radioImg = itemView.findViewById(R.id.radioImg);
            bannerView = itemView.findViewById(R.id.bannerView);

            // Creating any holder makes the last plan, the one with the banner, the checked plan.
            selectedPos = list.size() - 1;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.root) {
                // The tapped position becomes the selection and the plan is reported;
                // notifyDataSetChanged then rebinds every row so the old radio icon clears and the
                // new one fills.
                selectedPos = getBindingAdapterPosition();
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), null);
                notifyDataSetChanged();
            }
        }
    }
}
