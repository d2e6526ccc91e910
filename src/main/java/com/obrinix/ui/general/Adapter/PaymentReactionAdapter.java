/*
 * Shows one editable row per fee, with a tenant and a landlord award field and a tenant and a
 * landlord late-fee field, and keeps a second list in step with what is typed. onCreateViewHolder
 * gives every holder its own four TextWatcher instances, and onBindViewHolder points them at the
 * row's position before filling the fields from list. Each watcher parses its field as a long
 * amount and stores it on the item at its position in originalList. It then sends a Refresh action
 * to the IBaseAdapter host. Which sections and landlord fields show is decided once per holder,
 * from the mode and flag given to the constructor.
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
import com.obrinix.utils.Utility;

import java.util.List;

/**
 * Lists one row per fee and writes edits back. Rows are read from list, but edits are written to
 * originalList at the same index, so both lists must hold the same items in the same order.
 */
public class PaymentReactionAdapter extends RecyclerView.Adapter<PaymentReactionAdapter.ViewHolder> {
    /**
     * Only originalList is written to by the text watchers. list is read only during binding.
     */
    private final List<PaymentReactionFee> list,originalList;
    /**
     * When false, both landlord fields are hidden, but their watchers stay attached, so a
     * programmatic setText on bind still writes the landlord amounts back.
     */
    private final boolean isOptionalLandLord;
    /**
     * Host that receives Enums.Actions.Refresh, with null for both other arguments, after every
     * amount written into originalList.
     */
    private final IBaseAdapter iBaseAdapter;
    /**
     * Chooses the visible sections in each row: 4 shows both the good-dealer and the late-fee
     * view, 2 only the good-dealer view, 3 only the late-fee view, and any other value hides both.
     */
    private final int isGoodDealerMode;

    /**
     * Stores both lists by reference rather than copying them, so amounts the watchers set are
     * seen by whoever holds originalList.
     */
    public PaymentReactionAdapter(List<PaymentReactionFee> list, List<PaymentReactionFee> originalList, int isGoodDealerMode,boolean isOptionalLandLord, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.originalList = originalList;
        this.isGoodDealerMode = isGoodDealerMode;
        this.isOptionalLandLord = isOptionalLandLord;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_payment_reaction, parent, false);
        // Each holder is built with its own four watchers, and they stay with that holder as it is
        // recycled across rows; this is why a watcher keeps a mutable position instead of a fixed
        // one.
        return new ViewHolder(itemView,new TenantEdtListener(), new LandlordEdtListener(), new TenantLateFeeEdtListener(), new LandlordLateFeeEdtListener());
    }

    /**
     * The watchers must be repointed before setText. setText fires onTextChanged, which writes
     * into originalList at the stored position, so binding in the other order would write the new
     * row's value into the row this holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentReactionFee paymentReactionFee = list.get(position);
        holder.tenantEdtListener.updatePosition(holder.getBindingAdapterPosition());
        holder.landlordEdtListener.updatePosition(holder.getBindingAdapterPosition());
        holder.tenantLateFeeEdtListener.updatePosition(holder.getBindingAdapterPosition());
        holder.landlordLateFeeEdtListener.updatePosition(holder.getBindingAdapterPosition());

        // setText fires the watchers, so every bind writes the parsed amount back into originalList
        // and sends four Refresh callbacks. The long cast truncates any fraction, so 1250.9 is
        // shown and stored back as 1250.
        holder.tenantEdt.setText((long) paymentReactionFee.getResidentAwardAmount()+"");
        holder.landlordEdt.setText((long) paymentReactionFee.getLandlordAwardAmount()+"");
        holder.tenantLateFeeEdt.setText((long) paymentReactionFee.getResidentLateFeeAmount()+"");
        holder.landlordLateFeeEdt.setText((long) paymentReactionFee.getLandLordLateFeeAmount()+"");
        holder.titleTv.setText(getTitle(paymentReactionFee));
    }

    /**
     * Builds the row title from the unit plaque alone; StringBuilder.append turns a null plaque
     * into the text null.
     */
    private String getTitle(PaymentReactionFee unitFlatList) {
        StringBuilder retVal = new StringBuilder();
        retVal.append(unitFlatList.getUnitPlaque());
        return retVal.toString();
    }

    @Override
    public int getItemCount() {
        // Row count follows list only, so originalList needs at least as many items, or a
        // watcher's get throws IndexOutOfBoundsException.
        return list.size();
    }

    /**
     * Holds one row's four amount fields, its title and its two section views, plus the watchers
     * that onBindViewHolder reaches through the public fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomEditTextWithoutErrorLine tenantEdt,landlordEdt,tenantLateFeeEdt,landlordLateFeeEdt;
        private final ObrinixTextView titleTv;
        private final View goodDealerView,lateFeeView;
        public TenantEdtListener tenantEdtListener;
        public LandlordEdtListener landlordEdtListener;
        public TenantLateFeeEdtListener tenantLateFeeEdtListener;
        public LandlordLateFeeEdtListener landlordLateFeeEdtListener;

        public ViewHolder(@NonNull View itemView, TenantEdtListener tenantEdtListener, LandlordEdtListener landlordEdtListener, TenantLateFeeEdtListener tenantLateFeeEdtListener, LandlordLateFeeEdtListener landlordLateFeeEdtListener) {
            super(itemView);
            tenantEdt = itemView.findViewById(R.id.tenantEdt);
            landlordEdt = itemView.findViewById(R.id.landlordEdt);
            tenantLateFeeEdt = itemView.findViewById(R.id.tenantLateFeeEdt);
            landlordLateFeeEdt = itemView.findViewById(R.id.landlordLateFeeEdt);
            titleTv = itemView.findViewById(R.id.titleTv);
            goodDealerView = itemView.findViewById(R.id.goodDealerView);
            lateFeeView = itemView.findViewById(R.id.lateFeeView);
            // Visibility is set here only, not on bind, which is enough because the mode and the
            // landlord flag are final for the adapter's lifetime.
            goodDealerView.setVisibility((isGoodDealerMode == 4 || isGoodDealerMode == 2)?View.VISIBLE:View.GONE);
            lateFeeView.setVisibility((isGoodDealerMode == 4 || isGoodDealerMode == 3)?View.VISIBLE:View.GONE);
            landlordEdt.setVisibility(isOptionalLandLord?View.VISIBLE:View.GONE);
            landlordLateFeeEdt.setVisibility(isOptionalLandLord?View.VISIBLE:View.GONE);


            this.tenantEdtListener = tenantEdtListener;
            this.landlordEdtListener = landlordEdtListener;
            this.tenantLateFeeEdtListener = tenantLateFeeEdtListener;
            this.landlordLateFeeEdtListener = landlordLateFeeEdtListener;

            // Watchers go on the inner EditText returned by getEditText, once per holder, so each
            // field carries exactly one of these watchers however often it is rebound.
            tenantEdt.getEditText().addTextChangedListener(tenantEdtListener);
            landlordEdt.getEditText().addTextChangedListener(landlordEdtListener);
            tenantLateFeeEdt.getEditText().addTextChangedListener(tenantLateFeeEdtListener);
            landlordLateFeeEdt.getEditText().addTextChangedListener(landlordLateFeeEdtListener);
            Utility.setFormatForPrice(tenantEdt.getEditText());
            Utility.setFormatForPrice(landlordEdt.getEditText());
            Utility.setFormatForPrice(tenantLateFeeEdt.getEditText());
            Utility.setFormatForPrice(landlordLateFeeEdt.getEditText());
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
        }
    }


    /**
     * Writes the tenant award as a long into originalList at the last bound position, on every
     * keystroke and on every programmatic setText.
     */
    private class TenantEdtListener implements TextWatcher {
        /**
         * Row index into originalList; it is 0, the int default, until the first bind calls
         * updatePosition.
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
            // The whole field text is parsed on every change, not just the inserted characters, so
            // the stored amount tracks the full text.
            long amount = TextFieldUtil.getLongPrice(charSequence.toString());
            originalList.get(this.position).setResidentAwardAmount(amount);
            // The host is notified only after the setter, so a Refresh handler that reads
            // originalList already sees the new amount.
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Same flow as the tenant watcher, but it writes the parsed long to the landlord award of the
     * item at its position.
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
            long amount = TextFieldUtil.getLongPrice(charSequence.toString());
            originalList.get(this.position).setLandlordAwardAmount(amount);
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
    /**
     * Writes the parsed long to the resident late fee of the item at its position, then sends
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
            long amount = TextFieldUtil.getLongPrice(charSequence.toString());
            originalList.get(this.position).setResidentLateFeeAmount(amount);
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Writes the parsed long to the landlord late fee of the item at its position, then sends
     * Refresh; it runs even while the landlord field is hidden.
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
            long amount = TextFieldUtil.getLongPrice(charSequence.toString());
            originalList.get(this.position).setLandLordLateFeeAmount(amount);
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }



}
