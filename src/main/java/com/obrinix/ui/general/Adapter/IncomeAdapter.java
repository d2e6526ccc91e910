package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Income;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.TextDrawable;

import java.util.List;

/**
 * Shows incomes in the shared cash-desk row layout. The adapter keeps the caller's list reference
 * rather than a copy, so the read flag set on tap is visible to the list's owner.
 */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    private final Context context;
    private final List<Income> list;
    private final IBaseAdapter iBaseAdapter;

    public IncomeAdapter(Context context, List<Income> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_cash_desk_user_with_menu, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Income income = list.get(position);
        holder.Title.setText(income.getIncomeTypeName());
        // getAmount() is passed through Long.parseLong, so it must print as a whole number, or the
        // bind throws NumberFormatException. In an English locale, 1250000 is shown as "1,250,000"
        // followed by the user's currency.
        holder.Price.setText(String.format("%,d", Long.parseLong(String.valueOf(list.get(position).getAmount()))) + AppController.getInstance().userData.getCurrency());
        holder.Description.setText(income.getNote());
        // RemDebit is bound to the date view and shows the Persian-formatted input date.
        holder.RemDebit.setText(PersianDateHelper.convertDateToString(income.getInputDate()));
        // Rows are recycled, so every bind sets the icon and the colors again. Without this, a row
        // reused from an unread item would keep its badge.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));
        holder.Price.setTextColor(ContextCompat.getColor(context, R.color.green));
        holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // Unread incomes get a round text badge in place of the arrow. The typeface is loaded from
        // assets on each bind of an unread row.
        if (income.isUnRead()) {
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                    .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                    .textColor(ContextCompat.getColor(context, R.color.green))
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound("جدید", ContextCompat.getColor(context, R.color.transparent));
            holder.imageView.setImageDrawable(drawable);
        } else
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));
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
            click.setOnClickListener(this);
            menuView.setOnClickListener(this);
            click.setOnLongClickListener(this);
            // Admin status is read only when the holder is created. A change in admin status
            // affects only rows created afterwards.
            if (!AppController.getInstance().userData.isAdmin())
                menuView.setVisibility(View.GONE);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {


            switch (view.getId()) {

                case R.id.menuView:

                    Context wrapper = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popup = new PopupMenu(wrapper, view);
                    // The history entry appears only when the user has the claim and the feature
                    // is enabled.
                    if (AccessUtils.access(Enums.Claim.RHistory) && FeatureUtils.check(Enums.Feature.History))
                        popup.getMenu().add(context.getString(R.string.history));
                    popup.getMenu().add(context.getString(R.string.edit));
                    popup.getMenu().add(context.getString(R.string.delete));
                    // The listener is attached after show(), but a menu tap can only arrive later
                    // on the main thread, so no tap is missed.
                    popup.show();

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Menu items are matched by their displayed title. Keep the added
                            // titles and these comparisons on the same string resources.
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                // If the feature check fails, nothing is dispatched and the menu
                                // reports the click as unhandled.
                                if (!FeatureUtils.checkWithPopup(Enums.Feature.Income, context, view)) return false;
                                // The position is read at tap time, not at bind time, so it
                                // follows later moves. It must not be NO_POSITION (-1), or
                                // list.get fails.
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), click);
                            } else if (item.getTitle().equals(context.getString(R.string.addToReceipt))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Add, list.get(getBindingAdapterPosition()), click);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), click);
                            } else if (item.getTitle().equals(context.getString(R.string.addToNews))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), click);
                            } else if (item.getTitle().equals(context.getString(R.string.history))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.History, list.get(getBindingAdapterPosition()), click);
                            }
                            return false;
                        }
                    });

                    break;
                case R.id.model_cash_desk_click:
                    // The item is marked read before notifyItemChanged, so the rebind replaces the
                    // badge with the arrow.
                    list.get(getBindingAdapterPosition()).setUnRead(false);
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                    notifyItemChanged(getBindingAdapterPosition());
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (view.getId() == R.id.model_cash_desk_click) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
            }
            // Returning true consumes the long press, so no tap follows on release.
            return true;
        }
    }
}
