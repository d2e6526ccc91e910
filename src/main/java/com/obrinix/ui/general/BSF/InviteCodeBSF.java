/*
 * Shows a bottom sheet with a QR image and the plain text of the code given to the constructor,
 * and lets the user copy that code, share a capture of the sheet, or close it. onCreateView
 * inflates the layout and hands it to initializeObjects, which fills the views and registers this
 * fragment for the three buttons. onClick routes those buttons. onStart stretches the sheet to
 * full height and, after layout, sets the peek height to the measured content. The Context from
 * the constructor is kept for the fragment's whole life and is used for resources, the clipboard
 * and toasts.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.qr.CuteR;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

public class InviteCodeBSF extends BottomSheetDialogFragment implements View.OnClickListener{
    private View shareView,bottomSheet;
    private final Context context;
    private ImageView qrImg;
    private ObrinixTextView qrTv;

    /**
     * Used three ways: encoded into the QR bitmap, shown in qrTv, and copied verbatim to the
     * clipboard.
     */
    private final String qrCode;

    public InviteCodeBSF(String qrCode, Context context) {
        this.qrCode = qrCode;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bsf_invite_code_view, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        shareView = view.findViewById(R.id.shareView);
        qrImg = view.findViewById(R.id.qrImg);
        qrTv = view.findViewById(R.id.qrTv);

        view.findViewById(R.id.copyBtn).setOnClickListener(this);
        view.findViewById(R.id.shareBtn).setOnClickListener(this);
        view.findViewById(R.id.closeBtn).setOnClickListener(this);

        // The launcher icon is decoded and passed to CuteR.ProductLogo with the code and a theme
        // colour. The bitmap it returns replaces the decoded one and is what qrImg shows.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        bmp = CuteR.ProductLogo(bmp, qrCode, true, ContextCompat.getColor(context,R.color.splash_top));
        qrImg.setImageBitmap(bmp);
        qrTv.setText(qrCode);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.copyBtn:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is fixed, and only qrCode is put on the clipboard.
                ClipData clip = ClipData.newPlainText("Copied Text", qrCode);
                clipboard.setPrimaryClip(clip);
                Toasts.makeTextSuccess(context,context.getString(R.string.text_copied));
                break;
            case R.id.shareBtn:
                // Delay so the share view is laid out before it is captured
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Width and height are read inside the runnable, 200 ms after the tap,
                            // not at the moment the button is pressed.
                            int textHeight = shareView.getHeight();
                            int textWidth = shareView.getWidth();
                            SaveUtils.shareBitmap(shareView,getActivity(),textHeight,textWidth,null);
                        }catch (Exception e){
                            Toasts.makeTextError(getActivity(),getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
                        }}
                }, 200);

                break;
            case R.id.closeBtn:
                dismiss();
                break;
        }

    }

    public void onStart() {

        super.onStart();


        Dialog d = getDialog();

        if (d != null) {

            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // MATCH_PARENT on the design_bottom_sheet container makes the sheet as tall as the
            // screen.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        }


        View view = getView();


        // Posted so it runs after layout, when getMeasuredHeight gives the real content height.
        // Using that as the peek height opens the sheet showing all of its content. The sheet's
        // parent is then made transparent.
        view.post(() -> {

            View parent = (View) view.getParent();

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();

            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();

            behavior.setPeekHeight(view.getMeasuredHeight());

            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);

        });

    }


}
