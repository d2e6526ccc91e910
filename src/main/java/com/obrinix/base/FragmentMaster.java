/*
 * Base fragment behind a presenter-driven screen: it keeps the current context and activity,
 * inflates the screen layout and gives default handling for the IBaseView callbacks. Errors,
 * network warnings and messages each end the loading view before showing feedback, and
 * startLoading and stopLoading share the one loadingView field. Retrofit calls passed to callApi
 * are kept in callList and cancelled together in onDestroy. Subclasses must call setup only after
 * onAttach, because the inflater and DataProcessor read the activity and context set there.
 */
package com.obrinix.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrinix.components.LoadingView;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.BetterActivityResult;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class FragmentMaster<P extends BasePresenter> extends Fragment implements View.OnClickListener, IBaseView {

    protected Context context;
    protected FragmentActivity activity;
    protected View binding;
    public DataProcessor dataProcessor;
    protected P presenter;
    public LoadingView loadingView;
    public List<Call> callList = new ArrayList<>();
    /**
     * Registered when the fragment object is built, during field initialization, so it exists
     * before any lifecycle callback runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    public void setup(int layout) {
        // Inflated with no parent, so nothing here attaches the view to a container; this depends
        // on activity already being set by onAttach.
        binding = LayoutInflater.from(activity).inflate(layout, null, false);
        dataProcessor = new DataProcessor(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = this.getActivity();
    }

    @Override
    public void onResume() {
        // Both references are refreshed before super.onResume so they match the host at resume
        // time, not only the one seen at attach.
        context = this.getContext();
        activity = this.getActivity();
        super.onResume();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onBackPress() {
        getActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void checkPermission(String[] permissions) {
        // Null entries are dropped first; if none remain, permissionGranted is called at once.
        ArrayList<String> dialogList = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null) {
                dialogList.add(permission);
            }
        }
        permissions = dialogList.toArray(new String[dialogList.size()]);
        if (permissions.length == 0) {
            permissionGranted();
        }

        PermissionUtils.requestPermission(this, permissions, new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                permissionGranted();
            }

            @Override
            public void notGranted() {
                permissionNotGranted();
            }
        });
    }

    @Override
    public void permissionGranted() {
    }

    @Override
    public void permissionNotGranted() {
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModelDTO) {
    }

    @Override
    public void onChangeLanguage(String language, boolean isRight) {
    }

    @Override
    public void unAuthorize() {
        // The only default action is ending the loading view.
        stopLoading();
    }

    @Override
    public void networkWarning() {
        stopLoading();
        ErrorChecker.showSnackBarMessage(getString(com.obrinix.R.string.networkError), context);
    }

    @Override
    public void showError(String message) {
        stopLoading();
        // Null, empty and one- or two-character messages are ignored once loading stops; e.g. "ok"
        // shows nothing while "err" goes to ErrorChecker.
        if (message != null && !message.isEmpty() && message.length() > 2) {
            try {
                new ErrorChecker().analyst(message, context);
            } catch (Exception e) {
                startActivity(new Intent(context, SplashView.class));
                getActivity().finish();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        stopLoading();
        ErrorChecker.showSnackBarMessage(message, context);
    }

    @Override
    public void onClick(View view) {
        // Default click handling only hides the soft keyboard through both helpers; any exception
        // from them is swallowed so the click handler itself does not throw.
        try {
            KeyboardUtil.hideKeyboard(getActivity());
            KeyboardUtil.hideSoftKeyboard(view, getActivity());
        } catch (Exception ignore) {
        }
    }

    @Override
    public void initialData(boolean loading) {
        // When requested, loading starts before initListeners runs.
        if (loading) startLoading();
        initListeners();
    }

    @Override
    public void onClickListeners(View... views) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public <R> void callApi(Call<R> r) {
        // Calls are only recorded here, not executed; onDestroy later cancels each recorded one.
        this.callList.add(r);
    }

    @Override
    public void startLoading() {
        // Each call dismisses the previous LoadingView, then creates a new one and keeps only
        // its reference for stopLoading().
        stopLoading();
        loadingView = new LoadingView(context);
    }

    @Override
    public void stopLoading() {
        // A null loadingView, as before the first startLoading, is skipped.
        if (loadingView != null) loadingView.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling happens after super.onDestroy, and exceptions thrown by cancel are swallowed.
        try {
            for (Call c : callList) {
                c.cancel();
            }
        } catch (Exception ignore) {

        }
    }
}
