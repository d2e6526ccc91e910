/*
 * onCreateView wires the note field and the submit button and hides the predefined reasons list.
 * onResume sizes and rounds the dialog each time it resumes, and onClick sends the rejection
 * through RetrofitCallBack. All four outcomes hide the loading view. On a failure, a network error
 * or an unauthorized reply the dialog stays open with the note kept, so the user can submit again.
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
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.Objects;

import retrofit2.Response;

/**
 * Rejects one receipt with a typed reason (PUT api/Receipt/Reject). Only after the server accepts
 * is the host told, with Enums.Actions.Reject and the receipt id, and the dialog closed.
 */
public class RejectReceiptDF extends DialogFragment implements View.OnClickListener {

    /**
     * Sent in the reject request and handed back to the host on success, so the host knows which
     * receipt changed.
     */
    private final int receiptId;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * loadingView is shown while the request is running.
     */
    private View root, loadingView;
    private ObrinixEditText inputEdt;

    public RejectReceiptDF(int receiptId, Context context, IBaseAdapter iBaseAdapter) {
        this.receiptId = receiptId;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_df_receipt_reject, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        root = view.findViewById(R.id.root);
        loadingView = view.findViewById(R.id.loadingView);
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
        if (v.getId() != R.id.submitBtn) return;
        // A null Editable becomes "" and the note is trimmed. An empty note is not blocked here
        // and is sent as is.
        String rejectNote = inputEdt.getText() == null ? "" : inputEdt.getText().toString().trim();
        // Shown before the request is queued; each callback resets it.
        loadingView.setVisibility(View.VISIBLE);
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://dservice.example/").ReceiptReject(new ReceiptRejectDAO(receiptId, rejectNote)), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                loadingView.setVisibility(View.GONE);
                // The int id is boxed for the generic data argument. The host hears of the
                // rejection before dismiss() runs.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Reject, receiptId, null);
                dismiss();
            }

            @Override
            public void onFailure(String error) {
                loadingView.setVisibility(View.GONE);
                try {
                    // ErrorChecker reports the server's error text; an exception it throws is
                    // discarded and the dialog stays open.
                    new ErrorChecker().analyst(error, context);
                } catch (Exception ignore) {
                }
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
                // Network failures get a fixed message from resources instead of the server text.
                Toasts.makeTextError(context, context.getString(R.string.networkError));
            }

            @Override
            public void onUnAuthorize() {
                // Only the loading view is reset; nothing is shown to the user here.
                loadingView.setVisibility(View.GONE);
            }
        });
    }
}
