/*
 * Builds and prefills the form in onCreateView, resizes the window and rounds the root background
 * each time onResume runs, and sends the rating from onClick. The item given at construction picks
 * both the prefilled values and the request: create when it is null, update otherwise. The request
 * goes through RetrofitCallBack, and all four outcomes hide the loading view. Only onSuccess
 * notifies the host and dismisses, so after a failure, a network error or an unauthorized reply
 * the form stays open with its input kept.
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
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ContactInfo;
import com.obrinix.modelDAO.RateCreateDAO;
import com.obrinix.modelDAO.RateUpdateDAO;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Rates a contact (stars and a comment). Without an item it creates the user's rating of the
 * contact; with one (the user's earlier rating, which prefills the form) it changes that rating. On success the host gets Enums.Actions.Add, which
 * makes it reload the contact, and the dialog closes.
 */
public class RateContactDF extends DialogFragment implements View.OnClickListener {

    private final ContactInfo contactInfo;
    /**
     * Null selects the create request. Otherwise its rate and comment prefill the form and the
     * update request is sent. Both requests carry the contact id, so the item only switches the
     * mode and the prefill.
     */
    private final ContactInfo.ItemsDTO item;
    /**
     * Held from construction and used for toasts, colors, string resources and error reporting.
     */
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    private View root, loadingView;
    private ScaleRatingBar ratingBar;
    private CustomEditTextWithoutErrorLine commentEdt;

    /**
     * For a new rating: delegates with a null item.
     */
    public RateContactDF(ContactInfo contactInfo, Context context, IBaseAdapter iBaseAdapter) {
        this(contactInfo, null, context, iBaseAdapter);
    }

    public RateContactDF(ContactInfo contactInfo, ContactInfo.ItemsDTO item, Context context, IBaseAdapter iBaseAdapter) {
        this.contactInfo = contactInfo;
        this.item = item;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_df_rate_contact, container, false);
        // The no-title feature is requested here because a window feature must be requested before
        // the dialog gets its content view, which DialogFragment sets after onCreateView returns.
        // requireNonNull fails early if the fragment runs without a dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rounded shape set on root in onResume show its
        // corners.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    private void initialData(View view) {
        root = view.findViewById(R.id.root);
        loadingView = view.findViewById(R.id.loadingView);
        ratingBar = view.findViewById(R.id.ratingBar);
        commentEdt = view.findViewById(R.id.commentEdt);
        ObrinixTextView headerTitle = view.findViewById(R.id.headerTitle);
        headerTitle.setText(contactInfo.getName());
        if (item != null) {
            ratingBar.setRating(item.getRate());
            commentEdt.setText(item.getComment());
        }
        view.findViewById(R.id.submitBtn).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        // Width is 90 percent of the screen width, truncated to int; a 1080 px wide screen gives
        // 972 px.
        params.width = (int) (metrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable shape = new GradientDrawable();
        // The radius is in pixels, so the corners look smaller on denser screens.
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.submitBtn) return;
        // A rating of 0 means no star was chosen: the error toast is shown and no request is made.
        if (ratingBar.getRating() <= 0) {
            Toasts.makeTextError(context, "لطفا امتیاز را انتخاب کنید");
            return;
        }
        // Shown before the call; each callback below hides it again.
        loadingView.setVisibility(View.VISIBLE);
        // Create when no earlier rating was given, update otherwise. Both send the contact id, the
        // current rating and the comment text.
        Call<BaseViewModel> call = item == null
                ? ApiClient.createApi("https://dservice.example/").RateCreate(new RateCreateDAO(contactInfo.getContactId(), ratingBar.getRating(), commentEdt.getText()))
                : ApiClient.createApi("https://dservice.example/").RateUpdate(new RateUpdateDAO(contactInfo.getContactId(), ratingBar.getRating(), commentEdt.getText()));
        RetrofitCallBack.callRetrofit(null, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                loadingView.setVisibility(View.GONE);
                // The host is told before dismiss(), while the fragment is still attached. Add is
                // sent for an update too.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Add, contactInfo, null);
                dismiss();
            }

            @Override
            public void onFailure(String error) {
                loadingView.setVisibility(View.GONE);
                // Any exception thrown while reporting the error is discarded, and the dialog
                // stays open for another submit.
                try {
                    new ErrorChecker().analyst(error, context);
                } catch (Exception ignore) {
                }
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
                Toasts.makeTextError(context, context.getString(R.string.networkError));
            }

            @Override
            public void onUnAuthorize() {
                // Only the loading view is reset here; no message is shown.
                loadingView.setVisibility(View.GONE);
            }
        });
    }
}
