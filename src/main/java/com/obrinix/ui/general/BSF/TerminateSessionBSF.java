/*
 * Shows one active login session in a bottom sheet and lets the user end it. The sheet shows
 * device brand, family and model, the time since the session was created, and an icon and tinted
 * background picked from the OS family. Pressing terminate hands the session back through the
 * IBaseAdapter callback and closes the sheet, so the actual termination is up to the receiver.
 * onStart makes the sheet wrap its content, then after layout sets the peek height to the full
 * measured height and clears the container background.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.ActiveSession;
import com.obrinix.utils.Date.TimeAgo;

public class TerminateSessionBSF extends BottomSheetDialogFragment
        implements View.OnClickListener {
    private View bottomSheet;
    private ImageView iconImg, backgroundImg;
    private ObrinixTextView titleTv, lastTimeLoginTv;
    private MaterialButton terminateBtn;
    /**
     * Read only while the views are filled in, and passed back unchanged when terminate is
     * pressed.
     */
    private final ActiveSession.ValueDTO activeSession;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Context given at construction, used for every drawable and color lookup here instead of the
     * fragment's own.
     */
    private final Context context;

    public TerminateSessionBSF(ActiveSession.ValueDTO activeSession, Context context, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.activeSession = activeSession;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_terminate_session, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        backgroundImg = view.findViewById(R.id.backgroundImg);
        iconImg = view.findViewById(R.id.iconImg);
        titleTv = view.findViewById(R.id.titleTv);
        lastTimeLoginTv = view.findViewById(R.id.lastTimeLoginTv);
        terminateBtn = view.findViewById(R.id.terminateBtn);
        terminateBtn.setOnClickListener(this);

        // Joins the three device fields with single spaces; a null field prints as the text
        // "null".
        titleTv.setText(String.format("%s %s %s", activeSession.getDeviceBrand(),
                activeSession.getDeviceFamily(),
                activeSession.getDeviceModel()));

        lastTimeLoginTv.setText(TimeAgo.ConvertWithPattern(activeSession.getCreated()));
        iconImg.setImageDrawable(ContextCompat.getDrawable(context,
                getImage(activeSession.getOsFamily())));

        // MULTIPLY blends the OS color into the background image, so the picture keeps its shading
        // but takes on the tint.
        backgroundImg.setColorFilter(ContextCompat.getColor(context, getColor(activeSession.getOsFamily())), PorterDuff.Mode.MULTIPLY);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.terminateBtn:
                // Enum and view are null, so the receiver has only the session object to tell what
                // was chosen.
                iBaseAdapter.onAdapterItemSelect(null, activeSession, null);
                dismiss();
                break;
        }
    }

    /**
     * Tests are substring and case-sensitive and run in order Windows, Mac, Ios, Android. For
     * example "Mac OS X" gives ic_mac, while "iOS" does not contain "Ios" and falls through. A
     * null osFamily throws on the first contains.
     */
    private int getImage(String osFamily) {
        if (osFamily.contains("Windows"))
            return R.drawable.ic_windows;
        else if (osFamily.contains("Mac"))
            return R.drawable.ic_mac;
        else if (osFamily.contains("Ios"))
            return R.drawable.baseline_phone_iphone_24;
        else if (osFamily.contains("Android"))
            return R.drawable.baseline_android_24;


        // Any unmatched family gets the Android icon, the same as the explicit Android branch.
        return R.drawable.baseline_android_24;
    }

    /**
     * Uses the same match order as getImage and returns a color resource id, which the caller
     * resolves with ContextCompat.getColor.
     */
    private int getColor(String osFamily) {
        if (osFamily.contains("Windows"))
            return R.color.blue_background;
        else if (osFamily.contains("Mac"))
            return R.color.purple_background;
        else if (osFamily.contains("Ios"))
            return R.color.accent_progressbar;
        else if (osFamily.contains("Android"))
            return R.color.green;


        return R.color.green;
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material frame that hosts this content; WRAP_CONTENT
            // keeps the sheet only as tall as its content.
            bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // Posted so it runs after layout, when getMeasuredHeight is no longer zero. A peek height
        // equal to the content height opens the sheet fully at once.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            // The transparent parent lets the layout's own background and corners show instead of
            // the default sheet color.
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
