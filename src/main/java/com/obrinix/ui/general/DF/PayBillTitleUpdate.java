/*
 * A dialog that edits the title of a BuildingBill and saves it to the backend. initialData fills
 * the field with the bill's current title when it has one. Save sends an UpdateUserBillTitleDAO
 * (bill id and new text) to one of two endpoints, chosen by isManagerSide. On success the adapter
 * is notified and the dialog closes; on any failure the loader hides and the dialog stays open for
 * another try. The context comes from the constructor, or from onAttach when none was given.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.BuildingBill;
import com.obrinix.modelDAO.UpdateUserBillTitleDAO;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.ScreenUtil;

import java.util.Objects;

import retrofit2.Response;

public class PayBillTitleUpdate extends DialogFragment implements View.OnClickListener {

    /**
     * root gets the rounded background in onResume; the view is kept from onCreateView.
     */
    private View view, root;
    /**
     * Supplies the prefilled title and the bill id sent on save; it is null when the no-argument
     * constructor was used.
     */
    private final BuildingBill buildingBill;
    private View loadingView;
    /**
     * Not final, because onAttach fills it when the constructor passed null.
     */
    private Context context;
    private CustomEditText paymentTitleEdt;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Defaults to false, and only the four-argument constructor sets it; it picks which update
     * endpoint payBill calls.
     */
    private boolean isManagerSide;

    /**
     * The no-argument constructor is the one the fragment framework uses when it re-creates the
     * dialog; it leaves the bill and adapter null and isManagerSide false.
     */
    public PayBillTitleUpdate() {
        this(null, null, null);
    }

    public PayBillTitleUpdate(BuildingBill buildingBill, Context context, IBaseAdapter iBaseAdapter) {
        this.buildingBill = buildingBill;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    /**
     * Same as the three-argument form, but also selects the manager-side endpoint.
     */
    public PayBillTitleUpdate(boolean isManagerSide, BuildingBill buildingBill, Context context, IBaseAdapter iBaseAdapter) {
        this.buildingBill = buildingBill;
        this.context = context;
        this.isManagerSide = isManagerSide;
        this.iBaseAdapter = iBaseAdapter;
    }

    /**
     * A context given to the constructor takes priority; the attached one is used only as a
     * fallback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_payment_title, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View view) {
        root = view.findViewById(R.id.root);
        ObrinixTextView headerTitle = view.findViewById(R.id.headerTitle);
        paymentTitleEdt = view.findViewById(R.id.paymentTitleEdt);
        loadingView = view.findViewById(R.id.loadingView);

        View saveView = view.findViewById(R.id.saveView);
        saveView.setOnClickListener(this);
        view.findViewById(R.id.cancelView).setOnClickListener(this);

        // Prefill happens only for a bill with a non-null, non-empty title; otherwise the field
        // keeps what the layout gives it.
        if (buildingBill != null) {
            if (buildingBill.getTitle() != null) {
                if (!buildingBill.getTitle().isEmpty()) {
                    paymentTitleEdt.setText(buildingBill.getTitle());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();

        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(getActivity());
        // The width is 90% of the screen, for example 1080 px gives 972 px; the height follows the
        // content.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);

        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setCornerRadius(20);
        // A 20 px rounded background, which shows through because the window background was made
        // transparent in onCreateView.
        gradientDrawable1.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(gradientDrawable1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelView:
                // Cancel closes the dialog without sending anything.
                dismiss();
                break;
            case R.id.saveView:
                // An empty title, or a dialog the system re-created without its bill, does
                // nothing: no loader and no request.
                if (!paymentTitleEdt.isEmpty() && buildingBill != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    // The DAO carries the bill id and the edited text.
                    payBill(new UpdateUserBillTitleDAO(buildingBill.getBillId(), paymentTitleEdt.getText()));
                }
                break;
        }
    }


    public void payBill(UpdateUserBillTitleDAO updateUserBillTitleDAO) {
        // Both branches use identical callbacks; only the endpoint differs.
        if (isManagerSide) {
            RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.backend.example/").PayBillUpdatePayBillTitle(updateUserBillTitleDAO), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onFailure(String error) {
                    // After a failure the dialog stays open, so the title can be edited and sent
                    // again.
                    loadingView.setVisibility(View.GONE);
                    try {
                        // Exceptions raised while reporting the error are swallowed, so the
                        // callback always completes.
                        new ErrorChecker().analyst(error, context);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void networkError() {
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onUnAuthorize() {
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Response<BaseViewModel> response) {
                    loadingView.setVisibility(View.GONE);
                    // The adapter is notified with a null action and null arguments, which signals
                    // that the title changed.
                    PayBillTitleUpdate.this.iBaseAdapter.onAdapterItemSelect(null, null, null);
                    // The response can arrive after the dialog has been removed; isAdded skips the
                    // dismiss then, and dismissAllowingStateLoss avoids the exception a plain
                    // dismiss throws after state has been saved.
                    if (isAdded()) PayBillTitleUpdate.this.dismissAllowingStateLoss();
                }
            });
        } else {
            RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.backend.example/").PayBillUpdateUserBillTitle(updateUserBillTitleDAO), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onFailure(String error) {
                    loadingView.setVisibility(View.GONE);
                    try {
                        new ErrorChecker().analyst(error, context);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void networkError() {
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onUnAuthorize() {
                    // An auth failure only hides the loader, leaving the dialog open.
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Response<BaseViewModel> response) {
                    loadingView.setVisibility(View.GONE);
                    PayBillTitleUpdate.this.iBaseAdapter.onAdapterItemSelect(null, null, null);
                    // Same closing step as the manager branch.
                    if (isAdded()) PayBillTitleUpdate.this.dismissAllowingStateLoss();
                }
            });
        }
    }
}
