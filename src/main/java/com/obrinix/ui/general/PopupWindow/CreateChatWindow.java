/*
 * Builds and shows, at construction, a full-width focusable popup below an anchor view with a
 * group chat button and a single chat button. A tap on either button is reported to the caller's
 * IBaseAdapter as an Action value, and the popup then closes. The upward shift of the popup
 * depends on the screen's physical diagonal. A delayed task also dismisses the popup three seconds
 * after it appears, so no separate show or close call is needed.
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

public class CreateChatWindow implements View.OnClickListener {

    private final Activity context;
    private PopupWindow popupWindow;
    private final View anchor;
    private final IBaseAdapter iBaseAdapter;

    public CreateChatWindow(Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        // initialDate inflates and shows the popup right away, so context, anchor and iBaseAdapter
        // must be assigned before this call.
        initialDate();
    }

    private void initialDate() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_create_chat, null, false);

        view.findViewById(R.id.groupChatBtn).setOnClickListener(this);
        view.findViewById(R.id.singleChatBtn).setOnClickListener(this);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);

        // Screen diagonal in inches decides how far the popup is shifted upwards
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(context);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        double wi = (double) width / displayMetrics.xdpi;
        double hi = (double) height / displayMetrics.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        // Diagonal in inches from pixel size over dpi on each axis; e.g. 1080x1920 at 420 dpi
        // gives 2.571 and 4.571 inches, sqrt(6.61 + 20.90) ≈ 5.24, so the larger-screen branch is
        // taken.
        double screenInches = Math.sqrt(x + y);

        int yOff;
        // Screens under 5 inches lift the popup by 195 dp, and all others by 185 dp.
        if (screenInches < 5.0) {
            yOff = 185 + 10;
        } else {
            yOff = 185;
        }

        // The negative y offset moves the popup up over the anchor by yOff converted to pixels,
        // aligned to the start edge.
        popupWindow.showAsDropDown(anchor, 0, -dpToPx(yOff), Gravity.START);

        // A Handler built with no Looper uses the calling thread's looper, so this must run on a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 3000);

    }

    /**
     * Scales by densityDpi / 160 and truncates to int; e.g. 195 dp at 480 dpi gives 195 * 3.0 =
     * 585 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    @Override
    public void onClick(View view) {

        // The callback runs before dismiss and always receives a null model. Ids other than the
        // two buttons are ignored.
        switch (view.getId()) {
            case R.id.groupChatBtn:
                iBaseAdapter.onAdapterItemSelect(Action.Group, null, view);
                popupWindow.dismiss();
                break;
            case R.id.singleChatBtn:
                iBaseAdapter.onAdapterItemSelect(Action.Single, null, view);
                popupWindow.dismiss();
                break;

        }
    }

    /**
     * Sent as the first argument of onAdapterItemSelect so the caller can tell which button was
     * tapped.
     */
    public enum Action {
        Group,
        Single
    }
}
