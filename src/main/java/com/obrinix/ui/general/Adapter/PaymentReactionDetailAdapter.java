/*
 * Shows a read-only row per unit, with its tenant and landlord award and late-fee amounts under a
 * title built from the plaque and the unit title. Rows are filled from list on bind; no watchers
 * are attached, so nothing is written back. Section and landlord-field visibility follow the same
 * mode values and flag as the editable fee rows.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitFlatList;
import com.obrinix.utils.KeyboardUtil;

import java.util.List;

public class PaymentReactionDetailAdapter extends RecyclerView.Adapter<PaymentReactionDetailAdapter.ViewHolder> {
    private final List<UnitFlatList> list;
    /**
     * 4 shows both the good-dealer and the late-fee view, 2 only the good-dealer view, 3 only the
     * late-fee view, and any other value neither.
     */
    private final int goodDealerMode;
    private final boolean isOptionalLandLord;

    public PaymentReactionDetailAdapter(List<UnitFlatList> list, int goodDealerMode, boolean isOptionalLandLord) {
        this.list = list;
        this.goodDealerMode = goodDealerMode;
        this.isOptionalLandLord = isOptionalLandLord;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_payment_reaction_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UnitFlatList unitFlatList = list.get(position);
        // Award amounts are concatenated as returned, while the late fees below are cast to long
        // first, so a late fee of 12.7 is shown as 12.
        holder.tenantEdt.setText(unitFlatList.getResidentAwardAmount()+"");
        holder.landlordEdt.setText(unitFlatList.getLandlordAwardAmount()+"");
        holder.tenantLateFeeEdt.setText((long) unitFlatList.getResidentLateFeeAmount()+"");
        holder.landlordLateFeeEdt.setText((long) unitFlatList.getLandLordLateFeeAmount()+"");
        holder.titleTv.setText(getTitle(unitFlatList));
    }

    /**
     * Appends " - " and the title only when the title is non-null and non-empty: plaque A3 with
     * title North gives "A3 - North", and with an empty title just "A3".
     */
    private String getTitle(UnitFlatList unitFlatList) {
        StringBuilder retVal = new StringBuilder();
        retVal.append(unitFlatList.getPlaque());
        if (unitFlatList.getTitle() != null && unitFlatList.getTitle().length() > 0) {
            retVal.append(" - ");
            retVal.append(unitFlatList.getTitle());
        }
        return retVal.toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomEditTextWithoutErrorLine tenantEdt,landlordEdt,tenantLateFeeEdt,landlordLateFeeEdt;
        private final ObrinixTextView titleTv;
        private final View goodDealerView,lateFeeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tenantEdt = itemView.findViewById(R.id.tenantEdt);
            landlordEdt = itemView.findViewById(R.id.landlordEdt);
            tenantLateFeeEdt = itemView.findViewById(R.id.tenantLateFeeEdt);
            landlordLateFeeEdt = itemView.findViewById(R.id.landlordLateFeeEdt);
            titleTv = itemView.findViewById(R.id.titleTv);
            goodDealerView = itemView.findViewById(R.id.goodDealerView);
            lateFeeView = itemView.findViewById(R.id.lateFeeView);
            goodDealerView.setVisibility((goodDealerMode == 4 || goodDealerMode == 2)?View.VISIBLE:View.GONE);
            lateFeeView.setVisibility((goodDealerMode == 4 || goodDealerMode == 3)?View.VISIBLE:View.GONE);
            landlordEdt.setVisibility(isOptionalLandLord?View.VISIBLE:View.GONE);
            landlordLateFeeEdt.setVisibility(isOptionalLandLord?View.VISIBLE:View.GONE);
            // All four inner EditTexts are passed to KeyboardUtil.ActivateEditText with false
            // once, at creation, so recycled holders keep that state without any work on bind.
            KeyboardUtil.ActivateEditText(tenantEdt.getEditText(),false);
            KeyboardUtil.ActivateEditText(landlordEdt.getEditText(),false);
            KeyboardUtil.ActivateEditText(tenantLateFeeEdt.getEditText(),false);
            KeyboardUtil.ActivateEditText(landlordLateFeeEdt.getEditText(),false);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
        }
    }

}
