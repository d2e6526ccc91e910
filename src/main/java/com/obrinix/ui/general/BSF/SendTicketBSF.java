/*
 * Collects a ticket message from the user and hands it to the caller as a TicketCreateDAO through
 * IBaseAdapter. When the view is created it checks the MTicket claim, and without it shows a
 * permission toast and requests dismissal. A click on saveBtn hides the keyboard. Empty text is
 * then rejected with an error toast; otherwise the text is delivered and the sheet closes. onStart
 * stretches the sheet to full height and sets its peek height after layout.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.TicketCreateDAO;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

public class SendTicketBSF extends BottomSheetDialogFragment implements View.OnClickListener {

    private View view, bottomSheet;
    private final IBaseAdapter iBaseAdapter;

    private ObrinixEditText inputText;

    public SendTicketBSF(IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the claim a toast is shown and dismiss is requested; the layout below is still
        // inflated and returned.
        if (!AccessUtils.access(Enums.Claim.MTicket)) {
            Toasts.makeTextInfo(getContext(), getString(R.string.need_permission));
            dismiss();
        }
        view = inflater.inflate(R.layout.bsf_send_ticket, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {

        ProgressBarButton sendBtn = view.findViewById(R.id.sendBtn);
        // The listener is attached to the button inside ProgressBarButton, so onClick sees that
        // inner view's id.
        sendBtn.getButton().setOnClickListener(this);

        inputText = view.findViewById(R.id.ticketMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveBtn:
                // The keyboard is hidden before validation, so it closes on both the error and the
                // success path.
                KeyboardUtil.hideSoftKeyboard(v, getActivity());
                // TextUtils.isEmpty treats null and zero-length text as empty; text made only of
                // spaces passes.
                if (TextUtils.isEmpty(inputText.getText()))
                    Toasts.makeTextError(getContext(), getContext().getString(R.string.askQuestion));
                else {
                    // The enum argument is null, so the receiver can tell this event apart only by
                    // the model type or the view. The first TicketCreateDAO argument is false.
                    iBaseAdapter.onAdapterItemSelect(null, new TicketCreateDAO(false, inputText.getText().toString()), v);
                    dismiss();
                }
                break;
        }
    }

    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // MATCH_PARENT makes the sheet fill the screen height.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // After layout, the measured height becomes the peek height and the sheet's parent is made
        // transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
