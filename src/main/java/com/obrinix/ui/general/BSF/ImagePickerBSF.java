/*
 * Previews an image together with an editable message before sending, in a full-height bottom
 * sheet. The constructor takes a prepared multipart file, a bitmap for display, a starting message
 * and an ImagePickerBSFAction. initializeObjects shows the bitmap and message, and onClick reports
 * the result through the action before closing. The file is only handed back; it is never read
 * here.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.utils.KeyboardUtil;

import java.util.Objects;

import okhttp3.MultipartBody;

public class ImagePickerBSF extends BottomSheetDialogFragment implements View.OnClickListener {

    private View bottomSheet;
    private ObrinixEditText messageEdt;
    /**
     * Kept only so it can be passed back unchanged when the user sends.
     */
    private final MultipartBody.Part file;
    private final Bitmap bitmap;
    private final ImagePickerBSFAction action;
    private final String message;

    public ImagePickerBSF() {
        this(null, null, "", null);
    }

    public ImagePickerBSF(MultipartBody.Part file, Bitmap bitmap, String message, ImagePickerBSFAction action) {
        this.file = file;
        this.bitmap = bitmap;
        this.action = action;
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bsf_image_picker, container, false);
        new KeyboardUtil(Objects.requireNonNull(getActivity()), view);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        view.findViewById(R.id.sendBtn).setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(this);
        ImageView imageView = view.findViewById(R.id.imageView);
        messageEdt = view.findViewById(R.id.messageEdt);
        // Pre-fills the field with the constructor's message, which the user may edit before
        // sending.
        messageEdt.setText(message);
        imageView.setImageBitmap(bitmap);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // Back reports (null, null), which lets the caller tell a cancel apart from a send.
            // A sheet the system re-created has no caller to tell and only closes.
            if (action != null) action.send(null, null);
            dismiss();
        } else if (id == R.id.sendBtn) {
            // Sends the file with the field's current text, so any edits replace the starting
            // message.
            if (action != null) action.send(file, messageEdt.getText().toString());
            dismiss();
        }
    }

    /**
     * Called exactly once per button tap, just before the sheet closes (not at all by a sheet the
     * system re-created, which has no caller).
     */
    public interface ImagePickerBSFAction {
        void send(MultipartBody.Part aFile, String message);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // MATCH_PARENT makes the sheet full height. The posted block then sets the peek height
            // to the measured view so the sheet opens completely, and clears the background of the
            // frame's parent.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        view.post(() -> {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);


        });
    }
}
