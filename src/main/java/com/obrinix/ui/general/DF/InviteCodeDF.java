/*
 * A dialog that asks for an inviter code and sends an invite-create request to the backend. Save
 * sends the typed code with skip set to false; cancel sends the same request with skip set to
 * true. onCreateView strips the title and window background and wires both buttons, and onResume
 * sizes and styles the window once it is showing. A click shows the loader and calls invite.
 * Success tells the adapter Approve and closes the dialog, a server failure reports the error and
 * closes it, and network or auth failures only hide the loader so the user can press again.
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
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.InviteCreateDAO;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.ScreenUtil;

import java.util.Objects;

import retrofit2.Response;

public class InviteCodeDF extends DialogFragment implements View.OnClickListener {

    /**
     * root gets the rounded background in onResume; loadingView is shown on each click and hidden
     * in every request callback.
     */
    private View view, root, loadingView;
    /**
     * Comes from the constructor and is used for the background colour lookup and for
     * ErrorChecker.
     */
    private final Context context;
    private CustomEditText inviterCodeEdt;
    /**
     * Is notified only after a successful request, and always with the Approve action.
     */
    private final IBaseAdapter iBaseAdapter;

    public InviteCodeDF(Context context, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_invite_code, container, false);
        // The title feature must be requested before the dialog shows its content, which is why it
        // is set here in onCreateView.
        Objects.requireNonNull(getDialog()).requestWindowFeature(STYLE_NO_TITLE);
        // A transparent window lets the rounded drawable set on root in onResume show its corners.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View view) {
        root = view.findViewById(R.id.root);
        // The code is read from this field only when invite runs, so the latest text is what gets
        // sent.
        inviterCodeEdt = view.findViewById(R.id.paymentTitleEdt);
        loadingView = view.findViewById(R.id.loadingView);

        View saveView = view.findViewById(R.id.saveView);
        saveView.setOnClickListener(this);
        view.findViewById(R.id.cancelView).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();

        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(getActivity());
        // The width is 90% of the screen, for example 1080 px wide gives (int)(1080 * 0.9) = 972
        // px; the height follows the content.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        // Back and outside touches are ignored, so the dialog closes only through dismiss in
        // onSuccess or onFailure.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);


        GradientDrawable gradientDrawable1 = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, not dp.
        gradientDrawable1.setCornerRadius(20);
        gradientDrawable1.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(gradientDrawable1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelView:
                // Cancelling still notifies the server that the invite step was skipped
                loadingView.setVisibility(View.VISIBLE);
                invite(true);
                break;
            case R.id.saveView:
                loadingView.setVisibility(View.VISIBLE);
                invite(false);
                break;
        }
    }

    /**
     * The DAO always carries the field's current text, even when skip is true, and the result
     * arrives through the four callbacks of the anonymous IRetrofitObject.
     */
    public void invite(boolean skip) {
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.backend.example/").InviteCreate(new InviteCreateDAO(skip, inviterCodeEdt.getText())), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onFailure(String error) {
                loadingView.setVisibility(View.GONE);

                try {
                    // Any exception from the error analysis is swallowed so that dismiss below
                    // still runs.
                    new ErrorChecker().analyst(error, context);
                } catch (Exception ignore) {
                }
                dismiss();
            }

            @Override
            public void networkError() {
                // The dialog stays open with the loader hidden, so the user can press save or
                // cancel again.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                loadingView.setVisibility(View.GONE);
                // The action is sent with null extra arguments, and then the dialog closes.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Approve, null, null);
                dismiss();
            }
        });
    }
}
