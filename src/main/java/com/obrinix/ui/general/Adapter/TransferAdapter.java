/*
 * Shows transfers as rows with a description, an amount with grouped digits and the currency, a
 * note and an input date, each with the same arrow icon and green amount. Tapping a row reports
 * Edit and long-pressing it reports Delete through IBaseAdapter. The menu icon, shown only to
 * admin users, opens a popup whose chosen title is mapped to an action. Checks in AccessUtils and
 * FeatureUtils decide whether history is offered and whether a delete goes through. The list is
 * held by reference and only read.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Transfer;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;

import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.ViewHolder> {
    /**
     * Used for drawables, colours, strings and the popup theme.
     */
    private final Context context;
    private final List<Transfer> list;
    private final IBaseAdapter iBaseAdapter;

    public TransferAdapter(Context context, List<Transfer> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_cash_desk_user_with_menu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Transfer item = list.get(position);

        holder.Title.setText(item.getDescription());
        // The amount is turned into text and parsed back as a long so that %,d can group it;
        // 1500000 becomes "1,500,000", with the currency text appended directly.
        holder.Price.setText(String.format("%,d", Long.parseLong(String.valueOf(item.getAmount()))) + AppController.getInstance().userData.getCurrency());
        holder.Description.setText(item.getNote());
        // This field shows the transfer's input date, formatted by PersianDateHelper.
        holder.RemDebit.setText(PersianDateHelper.convertDateToString(item.getInputDate()));

        // The icon and the amount colour are the same for every row.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));
        holder.Price.setTextColor(ContextCompat.getColor(context, R.color.green));

        // The title colour is set again on each bind, so recycled rows show the same colour.
        holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ImageView imageView;
        private final ObrinixTextView Title;
        private final ObrinixTextView Description;
        private final ObrinixTextView Price;
        private final View click;
        private final ObrinixTextView RemDebit;
        private final View attachment;
        private final View menuView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.model_cash_desk_img);
            Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            click = itemView.findViewById(R.id.model_cash_desk_click);
            RemDebit = itemView.findViewById(R.id.model_cash_desk_txt_date);
            attachment = itemView.findViewById(R.id.model_cash_desk_attachment);
            menuView = itemView.findViewById(R.id.menuView);


            // The click view takes both taps and long presses, while menuView takes only taps.
            click.setOnClickListener(this);
            menuView.setOnClickListener(this);
            click.setOnLongClickListener(this);

            // Non-admin users never see the menu icon, so only the row tap and long press remain
            // for them; this is decided once, when the holder is created.
            if (!AppController.getInstance().userData.isAdmin())
                menuView.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.model_cash_desk_click:
                    // A plain row tap goes straight to Edit and passes the tapped view.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                    break;
                case R.id.menuView:
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popup = new PopupMenu(wrapper, view);
                    // History is offered only when the user has the RHistory claim and the History
                    // feature is on; both checks run each time the menu opens.
                    if (AccessUtils.access(Enums.Claim.RHistory) && FeatureUtils.check(Enums.Feature.History))
                        popup.getMenu().add(context.getString(R.string.history));
                    popup.getMenu().add(context.getString(R.string.edit));
                    popup.getMenu().add(context.getString(R.string.delete));
                    popup.show();
                    popup.setOnMenuItemClickListener(item -> {
                        // Items are matched by comparing their titles with the same string
                        // resources that were used to add them.
                        if (item.getTitle().equals(context.getString(R.string.delete))) {
                            // Delete must first pass FeatureUtils.checkWithPopup for
                            // MultiCashAndTransfer; when that returns false, nothing is reported.
                            if (!FeatureUtils.checkWithPopup(Enums.Feature.MultiCashAndTransfer, context, view))
                                return false;
                            // Menu actions pass the row's click view rather than the menu icon,
                            // and take the transfer from the holder's bound position when the item
                            // is chosen.
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), click);
                        } else if (item.getTitle().equals(context.getString(R.string.addToReceipt))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Add, list.get(getBindingAdapterPosition()), click);
                        } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), click);
                        } else if (item.getTitle().equals(context.getString(R.string.addToNews))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), click);
                        } else if (item.getTitle().equals(context.getString(R.string.history))) {
                            // The history entry is reported as Enums.Actions.History.
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.History, list.get(getBindingAdapterPosition()), click);
                        }
                        return false;
                    });
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (view.getId() == R.id.model_cash_desk_click) {
                // A long press on the row sends Delete directly, without opening the menu.
                // Returning true consumes the event, so no click follows on release.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                return true;
            }
            return false;
        }
    }
}
