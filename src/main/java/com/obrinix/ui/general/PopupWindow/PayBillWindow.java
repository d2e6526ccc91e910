/*
 * Shows a short-lived popup with pay-bill and add-invoice buttons placed above an anchor view, and
 * reports the pressed button to the caller as a PayBillWindow.Action. The vertical offset depends
 * on an estimated screen diagonal. A button press closes the popup, and otherwise it closes itself
 * after three seconds.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.utils.ScreenUtil;

public class PayBillWindow implements View.OnClickListener {

    public enum Action {AddInvoice, PayBill}

    private final Activity context;
    private final View anchor;
    private PopupWindow popupWindow;
    private final IBaseAdapter iBaseAdapter;

    public PayBillWindow(Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        initialDate();
    }

    private void initialDate() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_pay_bill, null, false);

        popupView.findViewById(R.id.payBillBtn).setOnClickListener(this);
        popupView.findViewById(R.id.addInvoiceBtn).setOnClickListener(this);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);

        int posX = 0;
        int posY;

        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(context);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // These are the physical sizes in inches; for example, 1080 px at 400 xdpi is 2.7 in and
        // 1920 px at 400 ydpi is 4.8 in, which gives a diagonal of about 5.5 in.
        double x = ((double) width / dm.xdpi);
        double y = ((double) height / dm.ydpi);

        // screen diagonal in inches
        double largest = Math.sqrt((Math.pow(x, 2) + Math.pow(y, 2)));

        // Screens under 5 inches lift the popup by 195 dp and others by 185 dp; the negative y
        // offset moves it above the anchor instead of below it.
        posY = largest < 5 ? dpToPx(195) : dpToPx(185);
        popupWindow.showAsDropDown(anchor, posX, -posY, Gravity.START);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 3000L);
    }

    /**
     * Scales by densityDpi / 160 and truncates; for example, at 420 dpi, 195 dp becomes 195 ×
     * 2.625 = 511.875, which gives 511 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payBillBtn:
                iBaseAdapter.onAdapterItemSelect(Action.PayBill, null, v);
                popupWindow.dismiss();
                break;
            case R.id.addInvoiceBtn:
                iBaseAdapter.onAdapterItemSelect(Action.AddInvoice, null, v);
                popupWindow.dismiss();
                break;
        }
    }

}
