/*
 * Shows a two-button screen and routes the user by the answer: yes opens CreateApartmentView and
 * then closes this fragment after a short delay, no places InviteManagerView in the activity's
 * frame_layout. onCreateView inflates the layout through setup, colours the status bar for the
 * current day or night mode, and then calls initialData. initialData creates the presenter and
 * points both buttons at this fragment's onClick, which dispatches on the view id.
 */
package com.obrinix.ui.fragments.UserIdentity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.ui.activities.Public.CreateApartment.CreateApartmentView;
import com.obrinix.ui.fragments.InviteManager.InviteManagerView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FragmentUtil;

public class UserIdentityView extends FragmentMaster<UserIdentityPresenter> implements IUserIdentity.View {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_user_identity);

        // On API 23 and above the status bar stays snow-coloured in both modes; only the icon
        // contrast flag changes with night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppController.getInstance().userData.isNight()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.snow));
                    View decor = getActivity().getWindow().getDecorView();
                    // Masking out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps every other system UI flag
                    // and makes the status bar icons draw light.
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                }
            } else {
                // This assigns the flag set outright, so SYSTEM_UI_FLAG_LIGHT_STATUS_BAR becomes
                // the only system UI flag and the icons draw dark.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.snow));
            }
        } else {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primaryColor));
        }
        // Runs after setup, because initialData looks the buttons up through binding.
        initialData(false);

        return binding.getRootView();
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);

        switch (view.getId()) {

            case R.id.yesBtn:
                // Dropping the listener first means a second quick tap cannot start
                // CreateApartmentView twice.
                binding.findViewById(R.id.yesBtn).setOnClickListener(null);
                try {
                    startActivity(new Intent(getContext(), CreateApartmentView.class));
                } finally {
                    // Because this sits in finally, the fragment is still popped 500 ms later even
                    // if startActivity throws.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // By the time the delayed task runs the fragment may be detached,
                                // so it only calls onBackPress while an activity is still
                                // attached.
                                if (getActivity() != null) {
                                    onBackPress();
                                }
                            } catch (Exception ex) {
                                //let the app fail gracefully
                            }
                        }
                    }, 500);
                }
                break;

            case R.id.noBtn:
                FragmentUtil.addFragmentToActivity(getActivity().getSupportFragmentManager(), new InviteManagerView(), R.id.frame_layout, false, true);
                break;

        }
    }

    @Override
    public void initialData(boolean isLiveData) {
        super.initialData(isLiveData);

        // The presenter is rebuilt on every initialData call and holds this fragment as its view.
        presenter = new UserIdentityPresenter(this);

        binding.findViewById(R.id.yesBtn).setOnClickListener(this);
        binding.findViewById(R.id.noBtn).setOnClickListener(this);

    }

}
