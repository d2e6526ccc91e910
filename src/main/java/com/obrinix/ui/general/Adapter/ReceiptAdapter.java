/*
 * Shows a list of receipts as rows, each with its title, note, input date, a status icon and an
 * amount in the user's currency, and passes the user's taps to the screen through IBaseAdapter.
 * Rows are read straight from the list given to the constructor, so the caller owns that list and
 * must notify the adapter after changing it. A tap on the row becomes an Edit request and a long
 * press becomes a Delete request. A tap on the menu button opens a popup, and the chosen title is
 * mapped to an Enums.Actions value. Every request carries the ReceiptList at the holder's current
 * position and the row's click view.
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
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

    private final Context context;
    private final List<ReceiptList> list;
    /**
     * Receives every action the rows raise. The adapter itself never changes the list or any
     * receipt.
     */
    private final IBaseAdapter iBaseAdapter;

    private boolean blockBase = false;


    public ReceiptAdapter(Context context, List<ReceiptList> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
        // Read once, when the adapter is built. It is true only when the block count is above one:
        // a count of 2 gives true and 1 gives false. Later changes to the user data are not picked
        // up.
        blockBase = AppController.getInstance().userData.getBlockCount() > 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Attaching
        // it here would make that later add fail.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_receipt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptList obj = list.get(position);
        holder.Title.setText(obj.getTitle());
        holder.Description.setText(obj.getNote());

        // The RemDebit view holds the receipt's input date, turned into text by PersianDateHelper.
        holder.RemDebit.setText(PersianDateHelper.convertDateToString(obj.getInputDate()));
        // The icon follows the confirm status. Pending shows the hourglass and rejected shows the
        // minus. Every other value, whether confirmed or unknown, falls through to the income
        // arrow.
        if (obj.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue())
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hourglass_svgrepo_com));
        else if (obj.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue())
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus));
        else
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));

        // The colours are set on each bind, so a recycled row ends up with the same colours as a
        // fresh one.
        holder.Price.setTextColor(ContextCompat.getColor(context, R.color.green));
        holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));

        // The amount is grouped by the default locale and the currency text is appended with no
        // space. In an English-style locale, 1234567 becomes 1,234,567 followed directly by the
        // currency. %d needs an integral amount, and any other type throws at format time.
        holder.Price.setText(String.format("%,d", (obj.getAmount())) +
                AppController.getInstance().userData.getCurrency());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds one row's views and serves as its click and long-click listener. The receipt is looked
     * up only when an event arrives, so it always matches the row's current position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        private final ObrinixTextView Title;
        private final ObrinixTextView Description;
        private final ObrinixTextView Price;
        private final View click;
        private final View menuView;
        private final View attachment;
        private final ObrinixTextView RemDebit;
        private final ImageView imageView;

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

            // Taps on the row and on the menu button both go to onClick, which branches on the
            // view id. Only the row gets a long-click listener.
            click.setOnClickListener(this);
            menuView.setOnClickListener(this);
            click.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.menuView) {
                // The popup is rebuilt on each menu tap. It is themed through a wrapper so it uses
                // R.style.style without changing the activity's theme.
                ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                PopupMenu popup = new PopupMenu(ctw, view);

                // History is offered only when the user holds the RHistory claim and the History
                // feature is on. Sharing is always offered, so the menu has one or two entries.
                if (AccessUtils.access(Enums.Claim.RHistory) && FeatureUtils.check(Enums.Feature.History))
                    popup.getMenu().add(context.getString(R.string.history));

                popup.getMenu().add(context.getString(R.string.sharing));

                popup.show();
                // Items are told apart only by their title text, which each branch compares with a
                // string resource. A title that matches no branch sends nothing.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The row may have been removed while the popup stayed open. NO_POSITION
                        // means the holder is no longer bound, and list.get with that value would
                        // throw.
                        if (getBindingAdapterPosition() == RecyclerView.NO_POSITION)
                            return false;
                        if (menuItem.getTitle().equals(context.getString(R.string.delete)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.edit)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.approve)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Approve, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.reject)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Reject, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.unConfirm)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.UnConfirm, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.sharing)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Share, list.get(getBindingAdapterPosition()), click);

                        else if (menuItem.getTitle().equals(context.getString(R.string.history)))
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.History, list.get(getBindingAdapterPosition()), click);

                        // Returning false leaves the menu event unconsumed; any action has already
                        // been sent above.
                        return false;
                    }
                });
            } else if (id == R.id.model_cash_desk_click) {
                // This is the same unbound-holder guard as in the popup, for a tap that arrives
                // during a list update.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // A plain row tap always means Edit. This branch is reached only from the click
                // view, so view is the same view the popup passes as click.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
            }
        }

        /**
         * A long press on the row asks for Delete. Returning true consumes the event.
         */
        @Override
        public boolean onLongClick(View view) {
            if (view.getId() == R.id.model_cash_desk_click) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete,
                        list.get(getBindingAdapterPosition()), view);
            }
            return true;
        }
    }


}
