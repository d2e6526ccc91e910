/*
 * Builds and shows a two-button yes/no confirmation alert on a Falert, and reports the user's
 * choice back through an IBaseAdapter. Each constructor stores its arguments and then calls
 * showAlert, so creating the object is enough to display the alert. showAlert inflates the alert
 * layout and may replace its message or hide its animation. It then sets the Falert's colors,
 * radii, font and buttons and hands it to the fragment manager. The button listener passes true or
 * false as the second argument of onAdapterItemSelect and then closes the alert.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.falert.Falert;

public class DeleteAlertDF {
    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Null unless a constructor that takes text was used; null keeps the message the layout itself
     * defines.
     */
    private String text;
    private final IBaseAdapter iBaseAdapter;
    /**
     * These defaults apply to the two shorter constructors: the animation is visible and a tap
     * outside cancels the alert.
     */
    private boolean showAnimation = true;
    private boolean cancelableTouchOutside = true;
    /**
     * Public so a caller can reach the Falert that the constructor has already shown, for example
     * to close it.
     */
    public Falert delete;


    /**
     * Constructor for single alert.
     *
     * @param fragmentManager
     * @param context
     * @param iBaseAdapter    -- Implementation of the click of listener
     */
    public DeleteAlertDF(FragmentManager fragmentManager, Context context,
                         IBaseAdapter iBaseAdapter) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        // Must run after the fields are set, because showAlert reads context, text and
        // iBaseAdapter.
        showAlert();
    }

    /**
     * Constructor for single alert.
     *
     * @param fragmentManager
     * @param context
     * @param text            -- text that show in alert
     * @param iBaseAdapter    -- Implementation of the click of listener
     */
    public DeleteAlertDF(FragmentManager fragmentManager, Context context,
                         String text, IBaseAdapter iBaseAdapter) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.text = text;
        this.iBaseAdapter = iBaseAdapter;
        showAlert();
    }

    /**
     * Constructor for all alert that can config.
     *
     * @param fragmentManager
     * @param context
     * @param text                -- text that show in alert
     * @param cancelableTouchOutside -- cancel alert in outside of alert
     * @param showAnimation
     * @param iBaseAdapter        -- Implementation of the click of listener
     */
    public DeleteAlertDF(FragmentManager fragmentManager, Context context,
                         String text, boolean cancelableTouchOutside, boolean showAnimation,
                         IBaseAdapter iBaseAdapter) {

        this.showAnimation = showAnimation;
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.text = text;
        this.cancelableTouchOutside = cancelableTouchOutside;
        this.iBaseAdapter = iBaseAdapter;
        showAlert();

    }

    private void showAlert() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view becomes the Falert's custom content rather than
        // being attached here.
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.alert_delete, null, false);
        if (text != null) {
            ObrinixTextView messageTv = layout.findViewById(R.id.messageTv);
            messageTv.setText(text);
        }
        // GONE also removes the animation's space from the layout, so the message moves up into
        // it.
        if (!showAnimation) {
            layout.findViewById(R.id.lottieAnim).setVisibility(View.GONE);

        }

        // Auto-dismiss is off, so the alert stays open after a button press until the listener
        // closes it. Backgrounds and strokes all share the snow color, so only the green yes text
        // and red no text set the two buttons apart.
        delete = new Falert(context).setButtonType(FalertButtonType.Double_BUTTON).customView(layout).
                setCancelableTouchOutside(cancelableTouchOutside).
                setAutoDismiss(false).
                setPositiveText(this.context.getString(R.string.yes)).
                setNegativeText(this.context.getString(R.string.no)).
                setPositiveButtonBackground(ContextCompat.getColor(this.context, R.color.snow)).
                setNegativeButtonBackground(ContextCompat.getColor(this.context, R.color.snow)).
                setStrokeNegativeButtonColor(ContextCompat.getColor(this.context, R.color.snow)).
                setStrokePositiveButtonColor(ContextCompat.getColor(this.context, R.color.snow)).
                setPositiveButtonTextColor(ContextCompat.getColor(this.context, R.color.green)).
                setNegativeButtonTextColor(ContextCompat.getColor(this.context, R.color.red)).
                setBackgroundColor(ContextCompat.getColor(this.context, R.color.snow)).
                setHeaderIcon(ContextCompat.getDrawable(this.context, R.mipmap.ic_launcher)).
                setstrokeButtonsSize(2).setAlertRadius(40).setButtonRadius(80).
                setButtonTextSize(13).
                setHeaderIconEnable(true).
                setButtonEnable(true).
                setTypeFace(Typeface.createFromAsset(this.context.getAssets(), "iran_sans.ttf")).
                setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // The first and third arguments are always null here; the boolean alone
                        // tells the listener whether the user confirmed.
                        iBaseAdapter.onAdapterItemSelect(null, true, null);
                        delete.dismissAlert();
                    }

                    @Override
                    public void onClickNegative() {
                        // False marks a refusal; the adapter is notified before the alert closes.
                        iBaseAdapter.onAdapterItemSelect(null, false, null);
                        delete.dismiss();
                    }
                });
        // Shown with an empty tag, so the tag cannot be used to find this alert later.
        delete.show(fragmentManager, "");

    }
}
