/*
 * Shows a dropdown popup for one unit with floor, parking and storage-area switches and an
 * initial-debit entry. The switches start from the userData held by AppController. Each toggle
 * sends the current state of all three to the caller as an UpdateUnitSettingDAO. Tapping the
 * initial-debit entry closes the popup and opens InitDebitView for this unit.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SwitchCompat;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit.InitDebitView;
import com.obrinix.utils.AppController;

public class UnitSettingWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private final Activity context;
    /**
     * Sent to InitDebitView as the "unitNo" extra.
     */
    private final int unitNo;
    private final View anchor;
    private PopupWindow popupWindow;
    private SwitchCompat floorSw, parkingSw, storageAreaSw;
    private final IBaseAdapter iBaseAdapter;

    public UnitSettingWindow(Activity context, View anchor, int unitNo, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.unitNo = unitNo;
        initialData();
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_unit_setting, null, false);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1);
        popupWindow.showAsDropDown(anchor);

        View initDebitLayout = popupView.findViewById(R.id.initDebitView);
        floorSw = (SwitchCompat) popupView.findViewById(R.id.floorSw);
        parkingSw = (SwitchCompat) popupView.findViewById(R.id.parkingSw);
        storageAreaSw = (SwitchCompat) popupView.findViewById(R.id.storageAreaSw);
        // The initial states are set before the listeners are attached, so filling in the switches
        // does not send an update to the caller.
        floorSw.setChecked(AppController.getInstance().userData.isUnitFieldFloor());
        parkingSw.setChecked(AppController.getInstance().userData.isUnitFieldParking());
        storageAreaSw.setChecked(AppController.getInstance().userData.isUnitFieldStore());
        floorSw.setOnCheckedChangeListener(this);
        parkingSw.setOnCheckedChangeListener(this);
        storageAreaSw.setOnCheckedChangeListener(this);
        initDebitLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the initial-debit view uses this listener, so every click here opens that screen.
        popupWindow.dismiss();
        context.startActivity(new Intent(context, InitDebitView.class).putExtra("unitNo", unitNo));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads all three switches, not just the one that changed; for example, turning parking on
        // while floor is on sends storage off, floor on and parking on, in the constructor's order
        // of storage, floor, parking.
        UpdateUnitSettingDAO updateUnitSettingDAO = new UpdateUnitSettingDAO(storageAreaSw.isChecked(),
                floorSw.isChecked(),
                parkingSw.isChecked());

        // The action argument is null, so the caller has to recognise the update from the model
        // alone.
        iBaseAdapter.onAdapterItemSelect(null, updateUnitSettingDAO, null);
    }
}
