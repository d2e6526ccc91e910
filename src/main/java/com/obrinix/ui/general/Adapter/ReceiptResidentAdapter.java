/*
 * Shows receipts in the same row layout as the general receipt list, picking the icon and the
 * description text by confirm status. A tap on the row sends Edit and a long press sends Delete to
 * the IBaseAdapter callback, each with the receipt at the holder's current position. The menu
 * button is hidden when the holder is built. Its popup offers Edit, plus Delete for pending or
 * rejected receipts, and it opens only if that view is made visible again.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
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
import com.obrinix.model.ReceiptList;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class ReceiptResidentAdapter extends RecyclerView.Adapter<ReceiptResidentAdapter.ViewHolder> {

    private final Context context;
    private final List<ReceiptList> list;
    private final IBaseAdapter iBaseAdapter;


    public ReceiptResidentAdapter(Context context, List<ReceiptList> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This inflates model_receipt, the same layout ReceiptAdapter uses, so both holders look
        // up the same view ids.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_receipt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptList obj = list.get(position);
        holder.Title.setText(obj.getTitle());
        holder.RemDebit.setText(PersianDateHelper.convertDateToString(obj.getInputDate()));
        // The status picks both the icon and the description. Pending rows and rows with any
        // status other than rejected show the note. Rejected rows show a fixed label followed by
        // the reject note instead.
        if (obj.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hourglass_svgrepo_com));
            holder.Description.setText(obj.getNote());
        }
        else if (obj.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue())
        {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus));
            // If getRejectNote returns null, Java string concatenation prints the word null after
            // the label.
            holder.Description.setText("دلیل: "+ obj.getRejectNote());
        }
        else {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));
            holder.Description.setText(obj.getNote());
        }

        holder.Price.setTextColor(ContextCompat.getColor(context, R.color.green));
        holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));

        // The amount is formatted as in the general list: grouped by the default locale, with the
        // currency text appended directly. For example, 50000 becomes 50,000 followed by the
        // currency.
        holder.Price.setText(String.format("%,d", (obj.getAmount())) +
                AppController.getInstance().userData.getCurrency());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        private final ObrinixTextView Title;
        private final ObrinixTextView Description;
        private final ObrinixTextView Price;
        private final View click;
        private final View menuView;
        private final ObrinixTextView RemDebit;
        private final ImageView imageView;

        /**
         * The holder keeps no attachment view, unlike the general receipt holder, though it
         * inflates the same layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.model_cash_desk_img);
            Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            click = itemView.findViewById(R.id.model_cash_desk_click);
            RemDebit = itemView.findViewById(R.id.model_cash_desk_txt_date);
            menuView = itemView.findViewById(R.id.menuView);

            click.setOnClickListener(this);
            menuView.setOnClickListener(this);
            click.setOnLongClickListener(this);
            // The view is hidden after its listener is attached. A gone view receives no taps, so
            // the popup below opens only once the view is shown again.
            menuView.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.menuView) {
                ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                PopupMenu popup = new PopupMenu(ctw, view);
                // Edit is always the first entry.
                popup.getMenu().add(context.getString(R.string.edit));

                // Only pending or rejected receipts can be deleted
                if (list.get(getBindingAdapterPosition()).getConfirmStatusId() != Enums.ConfirmStatus.UnConfirm.getValue() &&
                list.get(getBindingAdapterPosition()).getConfirmStatusId() != Enums.ConfirmStatus.Reject.getValue())
                {
                    if (list.get(getBindingAdapterPosition()).getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                    }
                }
                else
                    popup.getMenu().add(context.getString(R.string.delete));

                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Titles are matched against the resource strings. The showAttachment
                        // title also maps to Edit, and a title that matches nothing sends no
                        // action.
                        if (menuItem.getTitle().equals(context.getString(R.string.delete)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.edit)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.showAttachment)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), click);

                        // Returning false leaves the menu event unconsumed after the callback has
                        // run.
                        return false;
                    }
                });
            } else if (id == R.id.model_cash_desk_click) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // A long press on the row is consumed and asks for Delete. Any other view returns
            // false, so its long press is not consumed.
            if (view.getId() == R.id.model_cash_desk_click) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete,
                        list.get(getBindingAdapterPosition()), view);
                return true;
            }
            return false;
        }
    }


}
