/*
 * onCreateView inflates the form and wires only the submit button. onResume sizes the window to 90
 * percent of the screen width and gives root a rounded background each time the dialog resumes.
 * onClick checks the rating and hands it over. No request is made here, so what the rating is used
 * for is up to the host.
 */
package com.obrinix.ui.general.DF;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.Objects;

/**
 * Asks the user to rate the app with stars. Submitting hands the rating to iBaseAdapter as a
 * Float (the action and view are null) and closes the dialog; no rating, no submit.
 */
public class RatingDF extends DialogFragment implements View.OnClickListener {

    /**
     * Used for the error toast and the background color.
     */
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    private View root;
    private ScaleRatingBar ratingBar;

    public RatingDF(Context context, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_df_rating, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent, so the rounded background on root gives the dialog its visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        root = view.findViewById(R.id.root);
        ratingBar = view.findViewById(R.id.ratingBar);
        view.findViewById(R.id.submitBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        params.width = (int) (metrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBtn) {
            float rating = ratingBar.getRating();
            // A rating of 0 or less counts as no choice: the toast is shown and the dialog stays
            // open.
            if (rating <= 0) {
                Toasts.makeTextError(context, "لطفا امتیاز خود را انتخاب کنید");
                return;
            }
            // dismiss() runs first, so the host's callback runs while the dialog is already
            // closing. The float is boxed to Float for the generic data argument.
            dismiss();
            iBaseAdapter.onAdapterItemSelect(null, rating, null);
        }
    }
}
