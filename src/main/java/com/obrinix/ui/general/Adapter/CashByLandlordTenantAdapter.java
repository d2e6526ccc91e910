/*
 * Lets the user assign a cash to each tenant or landlord entry. Each row shows the entry's name,
 * with the currently chosen cash name on a button. Tapping the button opens a MenuWindow listing
 * every Cash in cashList as an id-and-name BaseModel. The pick is written back into that row's
 * InputDTO, and the whole list is redrawn. Choices are stored in the passed-in list objects
 * themselves, so the caller reads results from the same list it supplied.
 */
package com.obrinix.ui.general.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Cash;
import com.obrinix.modelDAO.CashSettingDAO;
import com.obrinix.ui.general.PopupWindow.MenuWindow;

import java.util.ArrayList;
import java.util.List;

public class CashByLandlordTenantAdapter extends RecyclerView.Adapter<CashByLandlordTenantAdapter.ViewHolder> {

    /**
     * Kept as an Activity because it is handed to MenuWindow as its context.
     */
    private final Activity context;
    /**
     * The cash options offered in every row's menu.
     */
    private final List<Cash> cashList;
    /**
     * One row per entry. Its InputDTOs are edited in place when a cash is chosen.
     */
    private final List<CashSettingDAO.InputDTO> list;
    private final IBaseAdapter iBaseAdapter;

    public CashByLandlordTenantAdapter(Activity context, List<CashSettingDAO.InputDTO> list, List<Cash> cashList, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.cashList = cashList;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_cash_by_landlord_tenant, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CashSettingDAO.InputDTO model = list.get(position);
        holder.titleTv.setText(model.getTenantLandlordName());
        holder.cashBtn.setText(model.getCashName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final MaterialButton cashBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            cashBtn = itemView.findViewById(R.id.cashBtn);

            cashBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cashBtn :
                    // The options are rebuilt from cashList on each tap, so any change to that
                    // list shows up the next time a menu opens.
                    List<BaseModel> cashType = new ArrayList<>();
                    for (Cash model : cashList)
                        cashType.add(new BaseModel(model.getId(), model.getName()));

                    new MenuWindow(cashType, context, v, new IBaseAdapter() {
                        @Override
                        public <E> void onAdapterItemSelect(Enum anAction, E model, View anchorView) {
                            BaseModel cash = (BaseModel) model;
                            // The row is looked up when the choice arrives, using the holder's
                            // binding position. Setting both id and name keeps the button text,
                            // which is bound from getCashName, in step with the stored id after
                            // the redraw.
                            list.get(getBindingAdapterPosition()).setCashId(cash.getId());
                            list.get(getBindingAdapterPosition()).setCashName(cash.getName());
                            // The qualified this is needed: inside this anonymous IBaseAdapter, a
                            // plain this would refer to the listener, not the adapter.
                            CashByLandlordTenantAdapter.this.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }
}
