/*
 * Binds notification items to a single row layout. Each row shows the title, the body, a relative
 * time worked out from the creation time, an icon chosen by the item's category, and a marker that
 * appears only when the item is unseen. Text colour depends on whether the list sits on a dark
 * background. Tapping a row reports the item to IBaseAdapter as a Show action.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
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
import com.obrinix.config.Enums;
import com.obrinix.model.HubNotification;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Date.TimeAgo;

import java.util.List;

public class NotificationBadgeAdapter extends RecyclerView.Adapter<NotificationBadgeAdapter.ViewHolder> {

    private final Context context;
    private final List<HubNotification.ValueDTO.ItemsDTO> list;
    /**
     * When true, all three text views use whiteEver. When false, they use textColorPrimary.
     */
    private final boolean darkBackground;
    private final IBaseAdapter iBaseAdapter;

    public NotificationBadgeAdapter(Context context , List<HubNotification.ValueDTO.ItemsDTO> list,boolean darkBackground, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.darkBackground = darkBackground;
        this.iBaseAdapter = iBaseAdapter;
    }


    @NonNull
    @Override
    public NotificationBadgeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_motification_badge,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationBadgeAdapter.ViewHolder holder, int position) {
        HubNotification.ValueDTO.ItemsDTO model = list.get(position);

        holder.titleTv.setText(model.getTitle());
        holder.bodyTv.setText(model.getBody());
        // The creation datetime is converted to a Persian date, then to a Date, and then formatted
        // by TimeAgo as a relative time.
        holder.timeTv.setText(TimeAgo.ConvertWithPattern(PersianDateHelper.convertDateTimeOffsetToPersianDate(model.getCreationDateTime()).toDate()));
        // A category must be present: getDrawable calls equals on it, so a null category throws.
        holder.sectionImg.setImageDrawable(ContextCompat.getDrawable(context, getDrawable(model.getObjectAction().getCategory())));
        // Visibility is set on every bind, so a recycled row never keeps the marker from a
        // different item.
        holder.seenView.setVisibility(model.isSeen()? View.GONE : View.VISIBLE);

        // The colour is chosen and applied on every bind so all rows in one adapter share the same
        // text colour.
        int color= ContextCompat.getColor(context, darkBackground? R.color.whiteEver: R.color.textColorPrimary);

        holder.titleTv.setTextColor(color);
        holder.bodyTv.setTextColor(color);
        holder.timeTv.setTextColor(color);
    }

    /**
     * Maps a category name to an icon by exact, case-sensitive match. Any name not listed,
     * including "news" in lowercase, falls through to the bill icon, which "Bill" also uses.
     */
    private int getDrawable(String category) {
        if(category.equals("News"))
            return R.drawable.ic_newspaper;
        else if(category.equals("Message"))
            return R.drawable.ic_baseline_sms_24;
        else if(category.equals("Vote"))
            return R.drawable.ic_baseline_radio_button_checked_24;
        else if(category.equals("Receipt"))
            return R.drawable.ic_baseline_receipt_24;
        else if(category.equals("Invoice"))
            return R.drawable.invoice_arrow;
        else if(category.equals("Bill"))
            return R.drawable.ic_bill;
        else if(category.equals("Income"))
            return R.drawable.income_arrow;
        else if(category.equals("Transfer"))
            return R.drawable.ic_transfer_within_a_station;
        else if(category.equals("PayBack"))
            return R.drawable.ic_baseline_arrow_back_24;
        else return R.drawable.ic_bill;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv;
        private final ObrinixTextView bodyTv;
        private final ImageView sectionImg;
        private final ObrinixTextView timeTv;
        private final View seenView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            bodyTv = itemView.findViewById(R.id.bodyTv);
            sectionImg = itemView.findViewById(R.id.sectionImg);
            timeTv = itemView.findViewById(R.id.timeTv);
            seenView = itemView.findViewById(R.id.seenView);

            View root = itemView.findViewById(R.id.root);
            root.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.root:
                    // The item is read at the holder's current binding position, so the callback
                    // gets the entry shown in the row at the time of the tap.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show,list.get(getBindingAdapterPosition()),view);
                    break;

            }
        }
    }

}
