/*
 * Shows one editable row per fee, with tenant and landlord award and late-fee fields, and copies
 * every change into a second list as a double. Each holder owns four TextWatcher instances made in
 * onCreateViewHolder. onBindViewHolder first repoints them to the row's position and then fills
 * the fields from list, which fires them. Each watcher parses its field with
 * TextFieldUtil.getDoubleFromString, sets the matching amount on the item at that position in
 * originalList, then sends a Refresh action to the IBaseAdapter host. Unlike the long-based fee
 * adapter, values are neither truncated on bind nor given price formatting.
 */
package com.obrinix.ui.general.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.utils.TextFieldUtil;

import java.util.List;

public class PaymentReactionPercentAdapter extends RecyclerView.Adapter<PaymentReactionPercentAdapter.ViewHolder> {
    /**
     * Rows are read from list but edits go to originalList by index, so both must keep the same
     * order and size.
     */
    private final List<PaymentReactionFee> list,originalList;
    /**
     * If false, the landlord fields are hidden, but their watchers still fire on bind and write
     * the landlord amounts back.
     */
    private final boolean isOptionalLandLord;
    /**
     * Receives Enums.Actions.Refresh, with null for the other two arguments, after each write into
     * originalList.
     */
    private final IBaseAdapter iBaseAdapter;
    /**
     * 4 shows both the good-dealer and the late-fee view, 2 only the good-dealer view, 3 only the
     * late-fee view, and any other value hides both.
     */
    private final int isGoodDealerMode;

    /**
     * Both lists are kept by reference, so the items the watchers update are the same objects the
     * caller holds.
     */
    public PaymentReactionPercentAdapter(List<PaymentReactionFee> list, List<PaymentReactionFee> originalList, int isGoodDealerMode,boolean isOptionalLandLord, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.originalList = originalList;
        this.isGoodDealerMode = isGoodDealerMode;
        this.isOptionalLandLord = isOptionalLandLord;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_payment_reaction_percent, parent, false);
        // Every holder gets fresh watchers that follow it through recycling, which is why each one
        // carries a position that bind must reset.
        return new ViewHolder(itemView,new PaymentReactionPercentAdapter.TenantEdtListener(), new PaymentReactionPercentAdapter.LandlordEdtListener(), new PaymentReactionPercentAdapter.TenantLateFeeEdtListener(), new PaymentReactionPercentAdapter.LandlordLateFeeEdtListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentReactionFee paymentReactionFee = list.get(position);
        // Positions must be updated before the setText calls below, since setText triggers the
        // watchers and they write to originalList at whatever position they hold.
        holder.tenantEdtListener.updatePosition(holder.getBindingAdapterPosition());
        holder.landlordEdtListener.updatePosition(holder.getBindingAdapterPosition());
        holder.tenantLateFeeEdtListener.updatePosition(holder.getBindingAdapterPosition());
        holder.landlordLateFeeEdtListener.updatePosition(holder.getBindingAdapterPosition());

        // setText here fires all four watchers. Each bind therefore re-parses and writes every
        // value back into originalList and sends four Refresh callbacks.
        holder.tenantEdt.setText(paymentReactionFee.getResidentAwardAmount()+"");
        // None of the four amounts is cast, so a fractional value such as 12.5 reaches the field
        // and is parsed back as a double by its watcher, keeping the fraction.
        holder.landlordEdt.setText(paymentReactionFee.getLandlordAwardAmount()+"");
        holder.tenantLateFeeEdt.setText(paymentReactionFee.getResidentLateFeeAmount()+"");
        holder.landlordLateFeeEdt.setText(paymentReactionFee.getLandLordLateFeeAmount()+"");
        holder.titleTv.setText(getTitle(paymentReactionFee));
    }

    /**
     * Builds the title from the unit plaque only; a null plaque is appended by StringBuilder as
     * the text null.
     */
    private String getTitle(PaymentReactionFee unitFlatList) {
        StringBuilder retVal = new StringBuilder();
        retVal.append(unitFlatList.getUnitPlaque());
        return retVal.toString();
    }

    @Override
    public int getItemCount() {
        // Counted from list alone, so originalList must hold at least as many items for the
        // watchers' get calls to succeed.
        return list.size();
    }

    /**
     * Holds one row's views and the four watchers; the watcher fields are public so
     * onBindViewHolder can repoint them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomEditTextWithoutErrorLine tenantEdt,landlordEdt,tenantLateFeeEdt,landlordLateFeeEdt;
        private final ObrinixTextView titleTv;
        private final View goodDealerView,lateFeeView;
        public PaymentReactionPercentAdapter.TenantEdtListener tenantEdtListener;
        public PaymentReactionPercentAdapter.LandlordEdtListener landlordEdtListener;
        public PaymentReactionPercentAdapter.TenantLateFeeEdtListener tenantLateFeeEdtListener;
        public PaymentReactionPercentAdapter.LandlordLateFeeEdtListener landlordLateFeeEdtListener;

        public ViewHolder(@NonNull View itemView, PaymentReactionPercentAdapter.TenantEdtListener tenantEdtListener, PaymentReactionPercentAdapter.LandlordEdtListener landlordEdtListener, PaymentReactionPercentAdapter.TenantLateFeeEdtListener tenantLateFeeEdtListener, PaymentReactionPercentAdapter.LandlordLateFeeEdtListener landlordLateFeeEdtListener) {
            super(itemView);
            tenantEdt = itemView.findViewById(R.id.tenantEdt);
            landlordEdt = itemView.findViewById(R.id.landlordEdt);
            tenantLateFeeEdt = itemView.findViewById(R.id.tenantLateFeeEdt);
            landlordLateFeeEdt = itemView.findViewById(R.id.landlordLateFeeEdt);
            titleTv = itemView.findViewById(R.id.titleTv);
            goodDealerView = itemView.findViewById(R.id.goodDealerView);
            lateFeeView = itemView.findViewById(R.id.lateFeeView);
            // Set once per holder rather than per bind, since the mode and landlord flag never
            // change after construction.
            goodDealerView.setVisibility((isGoodDealerMode == 4 || isGoodDealerMode == 2)?View.VISIBLE:View.GONE);
            lateFeeView.setVisibility((isGoodDealerMode == 4 || isGoodDealerMode == 3)?View.VISIBLE:View.GONE);
            landlordEdt.setVisibility(isOptionalLandLord?View.VISIBLE:View.GONE);
            landlordLateFeeEdt.setVisibility(isOptionalLandLord?View.VISIBLE:View.GONE);


            this.tenantEdtListener = tenantEdtListener;
            this.landlordEdtListener = landlordEdtListener;
            this.tenantLateFeeEdtListener = tenantLateFeeEdtListener;
            this.landlordLateFeeEdtListener = landlordLateFeeEdtListener;

            // Each watcher is attached to the inner EditText once, so a field never accumulates
            // extra watchers across rebinds.
            tenantEdt.getEditText().addTextChangedListener(tenantEdtListener);
            landlordEdt.getEditText().addTextChangedListener(landlordEdtListener);
            tenantLateFeeEdt.getEditText().addTextChangedListener(tenantLateFeeEdtListener);
            landlordLateFeeEdt.getEditText().addTextChangedListener(landlordLateFeeEdtListener);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
        }
    }


    /**
     * Stores the tenant award as a double in originalList at the last bound position, on user
     * typing and on programmatic setText alike.
     */
    private class TenantEdtListener implements TextWatcher {
        /**
         * Index into originalList, 0 by int default until the first updatePosition call.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The full current text is re-parsed on every change, so the stored double reflects
            // the whole field, not just the edit.
            double amount = TextFieldUtil.getDoubleFromString(charSequence.toString());
            originalList.get(this.position).setResidentAwardAmount(amount);
            // Sent after the setter, so a Refresh handler reading originalList sees the amount
            // just stored.
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Works like the tenant watcher but stores the parsed double as the landlord award of the item
     * at its position.
     */
    private class LandlordEdtListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            double amount = TextFieldUtil.getDoubleFromString(charSequence.toString());
            originalList.get(this.position).setLandlordAwardAmount(amount);
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
    /**
     * Stores the parsed double as the resident late fee of the item at its position, then sends
     * Refresh.
     */
    private class TenantLateFeeEdtListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            double amount = TextFieldUtil.getDoubleFromString(charSequence.toString());
            originalList.get(this.position).setResidentLateFeeAmount(amount);
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Stores the parsed double as the landlord late fee of the item at its position and sends
     * Refresh, even while the landlord field is hidden.
     */
    private class LandlordLateFeeEdtListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            double amount = TextFieldUtil.getDoubleFromString(charSequence.toString());
            originalList.get(this.position).setLandLordLateFeeAmount(amount);
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
