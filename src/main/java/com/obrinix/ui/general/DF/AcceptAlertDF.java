/*
 * Shows a two-button accept/deny alert as soon as it is constructed. Each constructor stores its
 * arguments and then calls showAlert, which inflates the custom layout, builds a Falert with fixed
 * colours, font and radii, and shows it through the given FragmentManager. The caller learns the
 * answer through iBaseAdapter.onAdapterItemSelect, whose second argument is true for accept and
 * false for deny; both handlers pass null as the first and third arguments. Message text and
 * Lottie animation replace the layout's own only when they are supplied.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.falert.Falert;

public class AcceptAlertDF
{
    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Passed to setCancelableTouchOutside; no constructor changes it.
     */
    private final boolean cancelableTouchOutside = true;
    /**
     * Public handle to the shown alert, assigned in showAlert before show; the button handlers
     * read it at click time, when it is already set.
     */
    public Falert delete;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Both stay null unless a longer constructor sets them, and null keeps the layout's own
     * message and animation.
     */
    private String text, lottieName;

    public AcceptAlertDF( final FragmentManager fragmentManager, final Context context, final IBaseAdapter iBaseAdapter)
    {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.iBaseAdapter    = iBaseAdapter;
        showAlert();
    }

    public AcceptAlertDF( final FragmentManager fragmentManager, final Context context, final String text, final IBaseAdapter iBaseAdapter)
    {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.text    = text;
        this.iBaseAdapter = iBaseAdapter;
        showAlert();
    }

    public AcceptAlertDF( final FragmentManager fragmentManager, final Context context, final String text, final String lottieName, final IBaseAdapter iBaseAdapter)
    {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.text = text;
        this.lottieName = lottieName;
        this.iBaseAdapter = iBaseAdapter;
        showAlert();
    }

    private void showAlert()
    {

        final LayoutInflater      alert    = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view is handed to customView rather than attached
        // here; SuppressLint silences the warning about the null root.
        @SuppressLint("InflateParams") final View view     = alert.inflate(R.layout.alert_accept, null, false);
        if (text != null) ((ObrinixTextView) view.findViewById(R.id.messageTv)).setText(text);
        if (lottieName != null) ((LottieAnimationView) view.findViewById(R.id.lottieAnimationView)).setAnimation(lottieName);

        // Auto-dismiss is off, so the handlers below close the alert themselves after reporting
        // the choice.
        delete = new Falert(context)
            .setButtonType(FalertButtonType.Double_BUTTON)
            .customView(view)
            .setCancelableTouchOutside(cancelableTouchOutside)
            .setAutoDismiss(false)
            .setPositiveText(context.getString(R.string.accept)).setNegativeText(context.getString(R.string.deny))
            .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
            .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
            .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
            .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
            .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
            .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
            .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
            .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher)).setstrokeButtonsSize(2).setAlertRadius(40).setButtonRadius(80)
            .setButtonTextSize(13).setHeaderIconEnable(true).setButtonEnable(true).setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
            .setDoubleButtonListener(new DoubleButtonListener()
            {
                @Override
                public void onClickPositive()
                {
                    // Accept reports true, then closes through dismissAlert.
                    iBaseAdapter.onAdapterItemSelect(null, true, null);
                    delete.dismissAlert();
                }

                @Override
                public void onClickNegative()
                {
                    // Deny reports false, then closes through dismiss.
                    iBaseAdapter.onAdapterItemSelect(null, false, null);
                    delete.dismiss();
                }
            });
        // Shown under an empty tag on the FragmentManager passed in.
        delete.show(fragmentManager, "");
    }
}
