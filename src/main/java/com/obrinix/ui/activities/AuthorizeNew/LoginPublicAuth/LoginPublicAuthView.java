package com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Constants;
import com.obrinix.databinding.ActivityLoginPublicBinding;
import com.obrinix.modelDAO.CreateOrLoginDAO;
import com.obrinix.ui.activities.AuthorizeNew.VerificationAuth.VerificationAuthView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Utility;

/**
 * Login screen: the user types a mobile number and asks for a login code (POST account/otp).
 * Once the code is on its way the verification screen takes over with the number in
 * international form, and this screen closes.
 */
public class LoginPublicAuthView extends ActivityMaster<ActivityLoginPublicBinding, LoginPublicAuthPresenter> implements ILoginPublicAuth.View {

    private CustomEditText phoneNumberEdt;
    /**
     * The number the last code was requested for, as sent: "0098" followed by ten digits.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Callers ask for the Persian interface with "fa"; the base class applies it in onCreate.
        AppController.getInstance().userData.setFa(getIntent().getBooleanExtra("fa", AppController.getInstance().userData.isFa()));
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_login_public);
        initialData(false);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new LoginPublicAuthPresenter(this);
        phoneNumberEdt = findViewById(R.id.phoneNumberEdt);
        phoneNumberEdt.setHint(getString(R.string.enterPhoneNumber));
        phoneNumberEdt.setLabel(getString(R.string.phoneNumberLabel));
        // A number kept from an earlier login (local form, e.g. 0912...) is offered again.
        String stored = dataProcessor.getStr(Constants.PhoneNumber);
        if (!stored.equals(Constants.DataNotFound)) {
            phoneNumberEdt.setText(stored);
        }
        findViewById(R.id.submitBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.submitBtn) {
            String number = toInternational(phoneNumberEdt.getText());
            if (number == null) {
                phoneNumberEdt.setError(getString(R.string.Mobile_phone_number_is_not_correct));
                return;
            }
            phoneNumber = number;
            startLoading();
            presenter.sendConfirmation(new CreateOrLoginDAO(phoneNumber, Utility.GetAppSignature(context)));
        }
    }

    @Override
    public void sendConfirmationSuccess(boolean response) {
        stopLoading();
        startActivity(new Intent(this, VerificationAuthView.class).putExtra("PhoneNumber", phoneNumber));
        finish();
    }

    /**
     * Turns an Iranian mobile number as people type it (0912..., 912..., +98912..., 0098912...,
     * with Persian or Arabic digits, spaces or dashes) into "0098" plus ten digits. Returns null
     * for anything that is not such a number.
     */
    static String toInternational(String typed) {
        if (typed == null) return null;
        StringBuilder digits = new StringBuilder();
        for (char c : typed.trim().toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') digits.append((char) ('0' + (c - '\u06F0')));
            else if (c >= '\u0660' && c <= '\u0669') digits.append((char) ('0' + (c - '\u0660')));
            else if (c >= '0' && c <= '9') digits.append(c);
            else if (c == '+' && digits.length() == 0) digits.append("00");
            else if (c != ' ' && c != '-') return null;
        }
        String number = digits.toString();
        if (number.startsWith("0098")) number = number.substring(4);
        else if (number.startsWith("98") && number.length() == 12) number = number.substring(2);
        else if (number.startsWith("0")) number = number.substring(1);
        return number.matches("9\\d{9}") ? "0098" + number : null;
    }
}
