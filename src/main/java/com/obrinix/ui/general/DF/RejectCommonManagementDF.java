/*
 * onCreateView wires the text field and the submit button and hides the predefined reasons list.
 * onResume sizes and rounds the dialog each time it resumes, and onClick passes the text on. No
 * request is made here and the reason is not checked, so an empty reason reaches the host as an
 * empty string.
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
import com.obrinix.components.ObrinixEditText;
import com.obrinix.config.Enums;
import com.obrinix.utils.ScreenUtil;

import java.util.Objects;

/**
 * Asks for the reason a facility booking is rejected. Submitting hands the typed text (possibly
 * empty) to iBaseAdapter with Enums.Actions.Reject and closes; the host sends the rejection.
 */
public class RejectCommonManagementDF extends DialogFragment implements View.OnClickListener {

    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    private View root;
    /**
     * Its text becomes the reason; it is read only when submit is tapped.
     */
    private ObrinixEditText inputEdt;

    public RejectCommonManagementDF(Context context, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.df_common_management_booking_reject, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent, so only the rounded shape from onResume shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        root = view.findViewById(R.id.root);
        inputEdt = view.findViewById(R.id.inputEdt);
        // No predefined reasons are offered; the reason is typed.
        view.findViewById(R.id.predefineRv).setVisibility(View.GONE);
        view.findViewById(R.id.submitBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        // 90 percent of the screen width; a 720 px screen gives 648 px.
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
            // A null Editable becomes an empty string and the text is trimmed, so "  no space  "
            // becomes "no space" and blank input becomes "".
            String rejectText = inputEdt.getText() == null ? "" : inputEdt.getText().toString().trim();
            // dismiss() comes before the callback. The host gets the tapped submit button as its
            // view argument.
            dismiss();
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Reject, rejectText, v);
        }
    }
}
