/*
 * Runs the code-entry screen of phone sign-in. It shows a 60-second countdown, fills in the code
 * from launch extras or an SMS broadcast, and submits it through the presenter. onCreate reads the
 * extras via onNewIntent before initialData runs, so phoneNumber, receivedMessage and code are set
 * when the hint text is built and the auto-submit is checked. When the timer ends, the countdown
 * label becomes a resend button, and sendConfirmationSuccess turns it back into a plain label. A
 * successful token is saved through dataProcessor, and the screen hands over to SplashView.
 */
package com.obrinix.ui.activities.AuthorizeNew.VerificationAuth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityVerificationBinding;
import com.obrinix.model.AuthToken;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.UnitUtil;
import com.obrinix.utils.Utility;

import java.util.concurrent.TimeUnit;

public class VerificationAuthView extends ActivityMaster<ActivityVerificationBinding, VerficationAuthPresenter> implements IVerifivationAuth.View {

    private static final String FORMAT = "%02d : %02d";
    private String phoneNumber;
    private String receivedMessage;
    String code = "";
    private ActivityResultLauncher<IntentSenderRequest> hintResult;
    /**
     * Sixty one-second ticks, matching the progress bar maximum of 60 set in initialData; each
     * tick adds one step to the bar.
     */
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            binding.verifyProgress.setProgress(binding.verifyProgress.getProgress() + 1);
            // Seconds are the total seconds minus the whole minutes, so 45000 ms left gives 0
            // minutes and 45 seconds, shown as "00 : 45".
            binding.countDownTv.setText(String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(l), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
        }

        @Override
        public void onFinish() {
            timer.cancel();
            // Styles the label as a round button and routes its clicks to onClick, whose
            // countDownTv case asks for a new code.
            binding.countDownTv.setText(getString(R.string.zeroCountDown));
            binding.countDownTv.setBackgroundResource(R.drawable.shape_circle);
            binding.countDownTv.setTextColor(ContextCompat.getColor(context, R.color.whiteEver));
            binding.countDownTv.setPadding(UnitUtil.dpToPx(4), 0, UnitUtil.dpToPx(4), 0);
            binding.countDownTv.setOnClickListener(VerificationAuthView.this);
        }
    };


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing keys default to empty strings, which initialData compares against to decide
            // whether to auto-submit.
            phoneNumber = bundle.getString("PhoneNumber", "");
            receivedMessage = bundle.getString("ReceivedMessage", "");
            code = bundle.getString("smsCode", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding(R.layout.activity_verification);
        // Must run after setupBinding and before initialData, which reads the fields it fills.
        onNewIntent(getIntent());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Listens for local "sms_message" broadcasts; onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("sms_message"));

        requestHint();

        initialData(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to the binding after the screen is gone.
        timer.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.verificationBtn:
                // An empty field sends nothing and starts no loading state.
                if (binding.codeEdt.getText().length() != 0) {
                    startLoading();
                    presenter.token(new ActivateDAO(phoneNumber, binding.codeEdt.getText()));
                }
                break;
            case R.id.countDownTv:
                startLoading();
                // Resend path; sendConfirmationSuccess restarts the timer once the server accepts.
                presenter.sendConfirmation(new CreateOrLoginDAO(phoneNumber, Utility.GetAppSignature(context)));
                break;
        }
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                String body = intent.getExtras().getString("message");

                Log.e("TAG", "onReceive: message received");

                if (body != null) {

                    if (!body.isEmpty()) {

                        // The code is on the second line of the SMS, after the colon.
                        String[] phoneNumberData = body.split("\\r?\\n");
                        Log.e("TAG", "onReceive: " + phoneNumberData);
                        // Example: a body of "Header" with "Code:12345" on the next line splits
                        // into two lines, then into "Code" and "12345". A body with fewer lines or
                        // no colon throws an index error, which the catch below only logs.
                        String[] code = phoneNumberData[1].split(":");
                        VerificationAuthView.this.code = code[1];
                        binding.codeEdt.setText(code[1]);
                        // Submits at once, as if the user had tapped verify.
                        binding.verificationBtn.performClick();


                    }

                }

            } catch (Exception e) {

                Log.d("TAG", "onReceive: " + e.getMessage());
            }
        }
    };

    @Override
    public void initialData(boolean isRefresh) {
        super.initialData(isRefresh);

        // The presenter is created here, so it is null until initialData runs.
        presenter = new VerficationAuthPresenter(this);

        // Sixty steps, one per timer tick.
        binding.verifyProgress.setMax(60);
        binding.verificationBtn.setOnClickListener(this);
        binding.countDownTv.setOnClickListener(this);
        binding.hintTv.setText(String.format(getString(R.string.verification_code_is_sended), phoneNumber));
        timer.start();

        // receivedMessage takes priority over code when both are set; either one is submitted
        // without user action.
        if (!receivedMessage.equals("")) {
            binding.codeEdt.setText(receivedMessage);
            binding.verificationBtn.performClick();
        } else if (!code.equals("")) {
            binding.codeEdt.setText(code);
            binding.verificationBtn.performClick();
        }


        // Receives the phone number hint picker result started by requestHint;
        // getPhoneNumberFromIntent throws ApiException when the result holds no number.
        hintResult = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                (ActivityResultCallback<ActivityResult>) result -> {
                    if (result != null) {
                        try {
                            Identity.getSignInClient(getApplicationContext()).getPhoneNumberFromIntent(result.getData());
                        } catch (ApiException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Starts the SMS Retriever; both listeners only log the outcome.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.d("TAG", "onSuccess: ");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d("TAG", "onFailure: ");
            }
        });
    }

    @Override
    public void sendConfirmationSuccess() {
        stopLoading();
        // Restarts the countdown from the first step and undoes the button styling that onFinish
        // applied.
        timer.start();
        binding.verifyProgress.setProgress(1);
        binding.countDownTv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        binding.countDownTv.setBackgroundResource(0);
        binding.countDownTv.setPadding(0, 0, 0, 0);
        // Clearing the listener disables resend until the timer finishes again.
        binding.countDownTv.setOnClickListener(null);
    }

    @Override
    public void tokenSuccess(AuthToken token) {
        if (token != null) {
            AppController.getInstance().userData.setToken(token.getAccess_token());
            dataProcessor.setStr("token", token.getAccess_token());
            dataProcessor.setStr("refresh_token", token.getRefresh_token());

            dataProcessor.setLong("EXPIRES_IN", token.getExpires_in());

            // Expiry is stored as the current time in milliseconds plus expires_in as returned.
            dataProcessor.setLong("EXPIRE_TIME_TOKEN", System.currentTimeMillis() + token.getExpires_in());

            // Numbers that start with 0098 and have 14 characters are stored with a leading 0
            // instead. For example, 00981234567890 becomes 01234567890; all other numbers are
            // stored unchanged.
            dataProcessor.setStr("PhoneNumber",
                    phoneNumber.startsWith("0098") && phoneNumber.length() == 14 ?
                            "0" + phoneNumber.substring(4) : phoneNumber);
            stopLoading();
            startActivity(new Intent(this, SplashView.class));
            finish();
        } else {
            stopLoading();
        }
    }


    /**
     * Asks the identity client for the phone number hint intent and launches it through
     * hintResult, which initialData registers; failures in either step are only logged.
     */
    private void requestHint() {
        GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
        Identity.getSignInClient(this).getPhoneNumberHintIntent(request).addOnSuccessListener(intent -> {
            try {
                IntentSender intentSender = intent.getIntentSender();
                hintResult.launch(new IntentSenderRequest.Builder(intentSender).build());
            } catch (Exception e) {
                Log.i("Error launching", "error occurred in launching Activity result");
            }
        }).addOnFailureListener(e -> Log.i("Failure occurred", "Failure getting phone number"));
    }


}
