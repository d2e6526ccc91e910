package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import com.obrinix.model.InvoiceList;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.TextDrawable;

import java.util.List;

/**
 * Adapter over the invoice list passed in; it keeps that list, so changes to it must be followed
 * by notify calls to show up.
 */
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {
    private final List<InvoiceList> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public InvoiceListAdapter(List<InvoiceList> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_cash_desk_user_with_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every view is set on each bind because holders are recycled and would otherwise keep
        // values from an earlier invoice.
        InvoiceList invoiceList = list.get(position);
        holder.Title.setText(invoiceList.getCostTypeName());
        holder.Description.setText(invoiceList.getNote());
        holder.RemDebit.setText(PersianDateHelper.convertDateToString(invoiceList.getInputDate()));
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.invoice_arrow));
        holder.Price.setTextColor(ContextCompat.getColor(context, R.color.coralred));
        holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // Formats with the default locale's grouping, e.g. 1500000 becomes "1,500,000" followed by
        // the user's currency; getAmount must return an integer type for %,d.
        holder.Price.setText(String.format("%,d", invoiceList.getAmount()) + AppController.getInstance().userData.getCurrency());
        // The attachment mark shows only for a non-null, non-empty appendix; both branches set
        // visibility so recycled rows do not keep it.
        if (invoiceList.getAppendix() != null && !invoiceList.getAppendix().isEmpty())
            holder.attachment.setVisibility(View.VISIBLE);
        else holder.attachment.setVisibility(View.GONE);
        // Unread invoices show a "new" badge instead of the arrow icon
        if (invoiceList.isUnRead()) {
            // The badge text is drawn in red on a round transparent shape, in the app's bundled
            // font at the small font size.
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                    .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                    .textColor(ContextCompat.getColor(context, R.color.red))
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound("جدید", ContextCompat.getColor(context, R.color.transparent));
            holder.imageView.setImageDrawable(drawable);
        } else {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.invoice_arrow));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row clicks, long clicks and the overflow menu are all routed through this holder to
     * iBaseAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ImageView imageView;
        private final ObrinixTextView Title;
        private final ObrinixTextView Description;
        private final ObrinixTextView Price;
        private final ObrinixTextView RemDebit;
        private final View click;
        private final View attachment;
        private final View menuView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.model_cash_desk_img);
            Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            click = itemView.findViewById(R.id.model_cash_desk_click);
            RemDebit = itemView.findViewById(R.id.model_cash_desk_txt_date);
            attachment = itemView.findViewById(R.id.model_cash_desk_attachment);
            menuView = itemView.findViewById(R.id.menuView);

            click.setOnClickListener(this);
            menuView.setOnClickListener(this);

            click.setOnLongClickListener(this);

            // Checked once when the holder is created, so only admins ever see the menu button on
            // these rows.
            if (!AppController.getInstance().userData.isAdmin())
                menuView.setVisibility(View.GONE);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.menuView:
                    // The themed wrapper makes the popup take its look from R.style.style.
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu menu = new PopupMenu(wrapper, v);
                    // History needs both the claim and the feature; edit and delete are always
                    // offered.
                    if (AccessUtils.access(Enums.Claim.RHistory) && FeatureUtils.check(Enums.Feature.History))
                        menu.getMenu().add(context.getString(R.string.history));
                    menu.getMenu().add(context.getString(R.string.edit));
                    menu.getMenu().add(context.getString(R.string.delete));
                    if (AccessUtils.access(Enums.Claim.MReceipt))
                        menu.getMenu().add(context.getString(R.string.addToReceipt));
                    if (AccessUtils.access(Enums.Claim.MNews))
                        menu.getMenu().add(context.getString(R.string.addToNews));
                    menu.show();
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            try {
                                // Items are matched by title text, so every menu string must stay
                                // distinct or the first matching branch wins.
                                if (item.getTitle().equals(context.getString(R.string.delete))) {
                                    // Any exception from this branch, such as list.get with a
                                    // position of -1 after the row is gone, is caught and logged
                                    // below.
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), click);
                                } else if (item.getTitle().equals(context.getString(R.string.addToReceipt))) {
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Add, list.get(getBindingAdapterPosition()), click);
                                } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), click);
                                } else if (item.getTitle().equals(context.getString(R.string.addToNews))) {
                                    // Adding to news is reported as the Enable action.
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), click);
                                } else if (item.getTitle().equals(context.getString(R.string.history))) {
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.History, list.get(getBindingAdapterPosition()), click);
                                }
                            } catch (Exception e) {
                                Log.e("TAG", "onMenuItemClick: " + e.getMessage());
                            }
                            return false;
                        }
                    });
                    break;
                // The item is marked read before the callback so the receiver sees the updated
                // flag, then the row is redrawn with the arrow icon.
                case R.id.model_cash_desk_click:
                    list.get(getBindingAdapterPosition()).setUnRead(false);
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), v);
                    notifyItemChanged(getBindingAdapterPosition());
                    break;
            }
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onLongClick(View v) {
            switch (v.getId()) {
                case R.id.model_cash_desk_click:
                    // A long press on the row reports Delete for its invoice.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), v);
                    break;
            }
            return true;
        }
    }
}
