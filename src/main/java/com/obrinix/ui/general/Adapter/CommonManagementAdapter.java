/*
 * Displays booking settings for shared facilities, with a title and a set of label-value lines in
 * each row; a line is hidden when its data is missing or switched off. The per-row menu button
 * opens a popup with edit and delete entries. The chosen entry goes to the IBaseAdapter listener
 * as an Enums.Actions value, together with the item at the holder's current position.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.CommonManagement;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.TextFieldUtil;

import java.util.List;

public class CommonManagementAdapter extends RecyclerView.Adapter<CommonManagementAdapter.ViewHolder> {
    private final List<CommonManagement> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public CommonManagementAdapter(Context context, List<CommonManagement> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public CommonManagementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_common_management, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CommonManagementAdapter.ViewHolder holder, int position) {
        CommonManagement item = list.get(position);

        holder.titleTv.setText(item.getTitle());
        // A null open time hides the open-close line; otherwise the open and close times both go
        // through convertTimeToFiveCharacter into one from-to string.
        if (item.getOpenTime() != null) {
            holder.periodTimeTv.setVisibility(View.VISIBLE);
            holder.periodTimeTv.set("زمان بندی", String.format("از %s تا %s", PersianDateHelper.convertTimeToFiveCharacter(item.getOpenTime()), PersianDateHelper.convertTimeToFiveCharacter(item.getCloseTime())), "");
        } else {
            holder.periodTimeTv.setVisibility(View.GONE);
        }
        // The first booking time alone decides whether both the slot-start line and the
        // slot-length line appear.
        if (item.getFirstBookingTime() != null) {
            holder.startSansTv.setVisibility(View.VISIBLE);
            holder.maxTimeSansTv.setVisibility(View.VISIBLE);
            holder.startSansTv.set("شروع سانس", PersianDateHelper.convertTimeToFiveCharacter(item.getFirstBookingTime()), "");
            holder.maxTimeSansTv.set("زمان هر سانس", PersianDateHelper.convertTimeToFiveCharacter(item.getMaxBookingTime()), "");
        } else {
            holder.startSansTv.setVisibility(View.GONE);
            holder.maxTimeSansTv.setVisibility(View.GONE);
        }
        // In these set calls the third argument is empty, except for the bill amount, which passes
        // the rial string.
        holder.autoBillTv.set("بدهی خودکار", item.getBillTypeTitle(), "");
        holder.autoApproveTv.set("تائید خودکار", item.isAutoApprove() ? "فعال" : "تنظیم نشده", "");

        // A deadline of 0 or less shows the not-set text; a deadline of 24 shows as 24 followed by
        // the hours word.
        holder.deadlineCancelTv.set("محدودیت زمانی لغو ساکن", item.getDeadlineCancelHour() > 0 ? String.format("%d ساعت", item.getDeadlineCancelHour()) : "تنظیم نشده", "");
        // The booking-limit flag decides the text, not the count, so a set flag with a count of 0
        // still prints a maximum of 0.
        holder.maxBookingCountInMonthTv.set("محدودیت رزرو", item.isBookingLimit() ? String.format("حداکثر %d رزرو در ماه", item.getMaxBookingLimitInMonth()) : "تنظیم نشده", "");
        holder.billAmountTv.set("مبلغ بدهی", TextFieldUtil.getPriceFormatFromLongWithoutCurrency(item.getBillAmount()), context.getString(R.string.rial));

        // Visibility is set on every bind, after the texts, so a recycled holder never keeps a
        // previous row's state; an amount of 0 or below hides the amount line.
        holder.billAmountTv.setVisibility(item.getBillAmount() <= 0 ? View.GONE : View.VISIBLE);
        // The auto-bill line is hidden when the bill type equals the value of the OFF constant.
        holder.autoBillTv.setVisibility(item.getBillType() == Enums.CommonManagementBillTypeEnum.OFF.getValue() ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv;
        private final AmountTextView billAmountTv, periodTimeTv, startSansTv, maxTimeSansTv, autoBillTv, autoApproveTv, deadlineCancelTv, maxBookingCountInMonthTv;
        private final View menuView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            periodTimeTv = itemView.findViewById(R.id.periodTimeTv);
            startSansTv = itemView.findViewById(R.id.startSansTv);
            maxTimeSansTv = itemView.findViewById(R.id.maxTimeSansTv);
            menuView = itemView.findViewById(R.id.menuView);
            autoBillTv = itemView.findViewById(R.id.autoBillTv);
            autoApproveTv = itemView.findViewById(R.id.autoApproveTv);
            deadlineCancelTv = itemView.findViewById(R.id.deadlineCancelTv);
            maxBookingCountInMonthTv = itemView.findViewById(R.id.maxBookingCountInMonthTv);
            billAmountTv = itemView.findViewById(R.id.billAmountTv);

            menuView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.menuView) {
                // Wraps the context in R.style.style so the popup uses that theme.
                ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                PopupMenu popup = new PopupMenu(ctw, view);
                // Entries are added by title only, with no item ids, so the listener tells them
                // apart by comparing titles; delete is checked first, so it would win if both
                // strings were equal.
                popup.getMenu().add(context.getString(R.string.edit));
                popup.getMenu().add(context.getString(R.string.delete));
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getTitle().equals(context.getString(R.string.delete))) {
                            // The position is read when an entry is chosen, not when the menu
                            // opened.
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                        } else if (menuItem.getTitle().equals(context.getString(R.string.edit))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                        }
                        return false;
                    }
                });
            }
        }
    }
}
