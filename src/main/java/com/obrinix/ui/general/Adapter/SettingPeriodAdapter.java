/*
 * Lists payment periods for review, numbering them from one and showing each one's date range. A
 * period flagged with a conflict shows a panel holding accept and reject buttons and a fixed
 * Persian warning that bonus or penalty amounts may be applied twice for some units. Accept marks
 * the period approved, clears the flag and rebinds the row so the panel hides. Reject marks it
 * rejected, clears the flag and removes it from the list the adapter was given, so the caller's
 * list shrinks too.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.CalculatePaymentPeriod;

import java.util.List;

public class SettingPeriodAdapter extends RecyclerView.Adapter<SettingPeriodAdapter.ViewHolder> {

    private final List<CalculatePaymentPeriod> list;
    private final IBaseAdapter iBaseAdapter;
    private final Context context;

    public SettingPeriodAdapter(List<CalculatePaymentPeriod> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public SettingPeriodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_setting_period_item, parent, false);
        return new SettingPeriodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingPeriodAdapter.ViewHolder holder, int position) {
        CalculatePaymentPeriod calculatePaymentPeriod = list.get(position);
        // Numbering is position plus one, so the first row reads period 1; later rows keep their
        // shown number until they are rebound.
        holder.periodTv.setText(String.format("دوره %s", position + 1));
        // Joins the localized from and to words with the start and end dates as the model returns
        // them.
        holder.dateTv.setText(String.format("%s %s %s %s", context.getString(R.string.from), calculatePaymentPeriod.getStartDate(), context.getString(R.string.to), calculatePaymentPeriod.getEndDate()));
        holder.hintTv.setText("قبلا در این بازه زمانی برای بعضی واحدها مبالغ خوش حسابی / جریمه لحاظ شده است\n" +
                "امکان تکراری شدن خوش حسابی یا جریمه برای برخی از واحدها می باشد.\n" +
                "لطفا وضعیت این دوره را مشخص نمایید.");
        holder.conflictView.setVisibility(calculatePaymentPeriod.isHasConflict() ? View.VISIBLE : View.GONE);
        // The rejected label depends only on the stored verification value, independent of the
        // conflict flag.
        holder.rejectedTv.setVisibility(calculatePaymentPeriod.getVerifiedConflict() == Enums.ConflictTypeEnum.Reject.getValue() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View conflictView;
        private final ObrinixTextView rejectedTv;
        private final ObrinixTextView dateTv;
        private final ObrinixTextView periodTv;
        private final ObrinixTextView hintTv;
        private final MaterialButton acceptBtn;
        private final MaterialButton rejectBtn;

        public ViewHolder(View view) {
            super(view);
            dateTv = view.findViewById(R.id.dateTv);
            hintTv = view.findViewById(R.id.hintTv);
            rejectedTv = view.findViewById(R.id.rejectedTv);
            conflictView = view.findViewById(R.id.conflictView);
            acceptBtn = view.findViewById(R.id.acceptBtn);
            rejectBtn = view.findViewById(R.id.rejectBtn);
            periodTv = view.findViewById(R.id.periodTv);
            acceptBtn.setOnClickListener(this);
            rejectBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Clicks that arrive while the holder has no adapter position, for example during a
            // removal, are ignored, so list.get is never called with NO_POSITION.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            int id = view.getId();
            if (id == R.id.acceptBtn) {
                // Both fields are updated before the notify call, so the rebind sees the approved
                // state and hides the conflict panel.
                list.get(position).setVerifiedConflict(Enums.ConflictTypeEnum.Approve.getValue());
                list.get(position).setHasConflict(false);
                CalculatePaymentPeriod period = list.get(position);
                // The period is passed as a payload, but without a payload-aware bind override
                // RecyclerView falls back to a full onBindViewHolder.
                notifyItemChanged(position, period);
            } else if (id == R.id.rejectBtn) {
                list.get(position).setVerifiedConflict(Enums.ConflictTypeEnum.Reject.getValue());
                list.get(position).setHasConflict(false);
                // Removal must come before notifyItemRemoved so the adapter count already matches
                // the list when RecyclerView asks for it.
                list.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
