/*
 * Renders the settings screen as groups: each SettingOption becomes a row with a header, an on/off
 * switch and a nested list drawn by SettingItemAdapter. Taps inside a nested list come back to
 * this adapter through IBaseAdapter.onAdapterItemSelect. From there they are either passed on
 * unchanged to the IBaseAdapter given at construction or turned from an item id into one
 * SelectSetting call. The constructor chosen decides which of those two listeners is set, and the
 * other stays null. Switching a group off reports through
 * SelectSetting.paymentReactionDisableSetting.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SettingOption;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> implements IBaseAdapter {

    private final List<SettingOption> list;
    private final Context context;
    /**
     * Set only by the SelectSetting constructor; used for id dispatch and for the switch callback.
     */
    private SelectSetting selectSetting;
    /**
     * Set only by the IBaseAdapter constructor; when present it takes over every item tap.
     */
    private IBaseAdapter iBaseAdapter;

    /**
     * One method per setting item. onAdapterItemSelect picks the method from the tapped item's id,
     * and paymentReactionDisableSetting is called only from the group switch.
     */
    public interface SelectSetting {
        void publicSetting(View view);

        void receiptType(View view);

        void apartmentAccountNumber(View view);

        void transferManager(View view);

        void managerCycle(View view);

        void buySubscriptions(View view);

        void renameBlock(View view);

        void incomeType(View view);

        void deleteApartment(View view);

        void cashes(View view);

        void userManagement(View view);

        void chargeSetting(View view);

        void ticket(View view);

        void smsPackage(View view);

        void specialFeatures(View view);

        void dayNightMode(View view);

        void saveLocation(View view);

        void paymentReactionSetting(View view);

        void paymentReactionDisableSetting(View view);

        void paymentReactionGoodDealer(View view);

        void paymentReactionLateFee(View view);

        void commonManagement(View view);

        void apartmentDocument(View view);

        void reportTemplate(View view);

        void smsTemplate(View view);

        void managerSmsReceiver(View view);
    }


    public SettingAdapter(List<SettingOption> list, SettingAdapter.SelectSetting selectSetting, Context context) {
        this.list = list;
        this.selectSetting = selectSetting;
        this.context = context;
    }

    public SettingAdapter(List<SettingOption> list, IBaseAdapter iBaseAdapter, Context context) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
        this.context = context;
    }

    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_setting, viewGroup, false);
        return new SettingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingAdapter.ViewHolder viewHolder, int position) {
        SettingOption option = list.get(position);
        viewHolder.headerTv.setText(option.getName());
        // The listener set in the holder constructor is detached while the bound state is applied,
        // so binding does not report a change the user did not make.
        viewHolder.activeCb.setOnCheckedChangeListener(null);
        viewHolder.activeCb.setChecked(!option.isDisable());
        viewHolder.activeCb.setOnCheckedChangeListener(viewHolder);
        // The switch shows only for payment-reaction groups that are enabled. Its checked state is
        // the inverse of isDisable, so a visible switch always starts on and the only change a
        // user can make is turning it off.
        viewHolder.activeCb.setVisibility(option.isPaymentReactionMode() && !option.isDisable() ? View.VISIBLE : View.GONE);
        // The nested adapter gets this adapter as its IBaseAdapter, so item taps arrive in
        // onAdapterItemSelect below; a new adapter and layout manager are made on every bind.
        viewHolder.recyclerView.setAdapter(new SettingItemAdapter(option.getItems(), SettingAdapter.this));
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

        // With a forwarding listener present, the item id is never interpreted here; anEnum, model
        // and view go through as received.
        if (iBaseAdapter != null) {
            iBaseAdapter.onAdapterItemSelect(anEnum, model, view);
            return;
        }

        // model is the ID of the selected setting item
        switch ((Integer) model) {
            // The model must be an Integer, because the cast throws ClassCastException otherwise
            // and a null id fails on unboxing. Ids 1 to 26 each call one SelectSetting method; for
            // example, a tapped item with id 12 calls chargeSetting. selectSetting must be
            // non-null on this path, so it needs the SelectSetting constructor.
            case 1:
                selectSetting.publicSetting(view);
                break;
            case 2:
                selectSetting.receiptType(view);
                break;
            case 3:
                selectSetting.apartmentAccountNumber(view);
                break;
            case 4:
                selectSetting.transferManager(view);
                break;
            case 5:
                selectSetting.managerCycle(view);
                break;
            case 6:
                selectSetting.buySubscriptions(view);
                break;
            case 7:
                selectSetting.renameBlock(view);
                break;
            case 8:
                selectSetting.incomeType(view);
                break;
            case 9:
                selectSetting.deleteApartment(view);
                break;
            case 10:
                selectSetting.cashes(view);
                break;
            case 11:
                selectSetting.userManagement(view);
                break;
            case 12:
                selectSetting.chargeSetting(view);
                break;
            case 13:
                selectSetting.ticket(view);
                break;
            case 14:
                selectSetting.smsPackage(view);
                break;
            case 15:
                selectSetting.specialFeatures(view);
                break;
            case 16:
                selectSetting.dayNightMode(view);
                break;
            case 17:
                selectSetting.saveLocation(view);
                break;
            case 18:
                selectSetting.paymentReactionSetting(view);
                break;
            case 19:
                selectSetting.paymentReactionGoodDealer(view);
                break;
            case 20:
                selectSetting.paymentReactionLateFee(view);
                break;
            case 21:
                selectSetting.commonManagement(view);
                break;
            // Id 22 calls commonManagement, the same method as id 21.
            case 22:
                selectSetting.commonManagement(view);
                break;
            case 23:
                selectSetting.apartmentDocument(view);
                break;
            case 24:
                selectSetting.reportTemplate(view);
                break;
            case 25:
                selectSetting.smsTemplate(view);
                break;
            case 26:
                selectSetting.managerSmsReceiver(view);
                break;
            // Ids outside 1 to 26 are ignored.
            default:
                break;

        }
    }

    /**
     * Acts as the click listener for the row root and as the change listener for the group switch.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private final View root;
        private final SwitchCompat activeCb;
        private final RecyclerView recyclerView;
        private final ObrinixTextView headerTv;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            headerTv = itemView.findViewById(R.id.headerTv);
            activeCb = itemView.findViewById(R.id.activeCb);
            // Registered once here; onBindViewHolder removes and restores it around setChecked.
            activeCb.setOnCheckedChangeListener(this);
            root.setOnClickListener(this);
        }

        /**
         * Row root taps end here without any action; taps on setting items are handled by the
         * nested list.
         */
        @Override
        public void onClick(View view) {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only a change to off is reported, with a null view, and only when the adapter was
            // built with a SelectSetting; turning the switch back on reports nothing.
            if (!isChecked && selectSetting != null) {
                selectSetting.paymentReactionDisableSetting(null);
            }
        }
    }
}
