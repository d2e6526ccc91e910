/*
 * Screen where the user types a manager's phone number and sends an invitation. onCreateView
 * inflates the layout and then runs initialData, which builds the presenter and wires the send
 * button, so clicks can reach the presenter only after that setup. A valid number starts the
 * loading indicator and the request, and the result arrives in inviteMessageManagerSuccess.
 */
package com.obrinix.ui.fragments.InviteManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomEditText;
import com.obrinix.model.BaseViewModel;
import com.obrinix.utils.Toasts;

public class InviteManagerView extends FragmentMaster<InviteManagerPresenter> implements IInviteManager.View {
    private CustomEditText phoneNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setup(R.layout.fragment_invite_manager);
        initialData(false);

        return binding.getRootView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.sendBtn) {
            // Exactly 11 characters is accepted. Anything else stays on the device and shows an
            // error: empty text asks for a number, while 10 or 12 characters, for example, is
            // flagged as incorrect.
            if (phoneNumber.getText().length() == 11) {
                startLoading();
                presenter.inviteMessageManager(phoneNumber.getText());
            } else {
                if (phoneNumber.getText().length() == 0) {
                    phoneNumber.setError(getString(R.string.enterManagerPhoneNumber));

                } else {
                    phoneNumber.setError(getString(R.string.the_entered_cellphone_is_incorrect));

                }

            }
        }
    }

    @Override
    public void initialData(boolean hasSwipe) {
        super.initialData(hasSwipe);
        presenter = new InviteManagerPresenter(this);
        phoneNumber = binding.findViewById(R.id.managerPhoneNumberEdt);
        binding.findViewById(R.id.sendBtn).setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void inviteMessageManagerSuccess(BaseViewModel body) {
        // The loading indicator and the field are reset for any result; only a successful one
        // shows the toast and leaves the screen.
        stopLoading();
        phoneNumber.setText("");
        if (body.isSuccess()) {
            Toasts.makeTextSuccess(getActivity(), getString(R.string.SMS_invite_to_shargebook_was_sent_to_the_manager));
            onBackPress();
        }
    }

}
