/*
 * Screen where the user enters or automatically receives the SMS code for a phone number and
 * trades it for a session token. The phone number and any known code arrive as intent extras. A
 * 60-second countdown drives a progress bar and, when it expires, turns the countdown label into a
 * resend button. Codes from the intent or from a local "sms_message" broadcast are submitted by
 * clicking the verify button programmatically, the same path a manual tap takes. On success the
 * token and normalized phone number are stored and the app restarts at the splash screen.
 */
package com.obrinix.ui.activities.Authorize.Verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityVerificationBinding;
import com.obrinix.model.Activate;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.UnitUtil;
import com.obrinix.utils.Utility;

import java.util.concurrent.TimeUnit;

public class VerificationView extends ActivityMaster<ActivityVerificationBinding, VerficationPresenter> implements IVerifivation.View {
    private static final String FORMAT = "%02d : %02d";
    private String phoneNumber;
    private String receivedMessage;
    String code="";
    /**
     * Ticks once a second for 60 seconds. Each tick advances the progress bar, whose max is 60, by
     * one and shows the remaining time; for example, 59500 ms left gives "00 : 59".
     */
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.verifyProgress.setProgress(binding.verifyProgress.getProgress() + 1);
            binding.countDownTv.setText(String.format(FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
            );
        }

        @Override
        public void onFinish() {
            timer.cancel();
            // On finish the label becomes a clickable circular badge, and clicking it requests a
            // new code in onClick.
            binding.countDownTv.setText(getString(R.string.zeroCountDown));
            binding.countDownTv.setBackgroundResource(R.drawable.shape_circle);
            binding.countDownTv.setTextColor(ContextCompat.getColor(context, R.color.whiteEver));
            binding.countDownTv.setPadding(UnitUtil.dpToPx(4), 0, UnitUtil.dpToPx(4), 0);
            binding.countDownTv.setOnClickListener(VerificationView.this);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Missing keys fall back to empty strings, which initialData treats as no code.
            phoneNumber = extras.getString("PhoneNumber", "");
            receivedMessage = extras.getString("ReceivedMessage", "");
            code = extras.getString("smsCode", "");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding(R.layout.activity_verification);
        // The extras must be read before initialData, which uses phoneNumber and the received
        // code.
        onNewIntent(getIntent());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Receives codes relayed locally under the "sms_message" action; the receiver is
        // unregistered in onDestroy so it does not outlive the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("sms_message"));
        initialData(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.verificationBtn:
                // An empty field sends nothing and shows no loading state.
                if (binding.codeEdt.getText().length() != 0) {
                    startLoading();
                    presenter.token(new ActivateDAO(phoneNumber, binding.codeEdt.getText()));
                }
                return;
            case R.id.countDownTv:
                startLoading();
                // Requests a new code. The label's listener is attached in initialData and again
                // when the timer finishes, and sendConfirmationSuccess clears it.
                presenter.sendConfirmation(new CreateOrLoginDAO(phoneNumber, Utility.GetAppSignature(context)));
                return;

        }
    }

    @Override
    public void initialData(boolean isRetry) {
        super.initialData(isRetry);
        // The presenter is created before the auto-submit below needs it.
        presenter = new VerficationPresenter(this);
        binding.verifyProgress.setMax(60);
        binding.verificationBtn.setOnClickListener(this);
        binding.countDownTv.setOnClickListener(this);
        binding.hintTv.setText(String.format(getString(R.string.verification_code_is_sended), phoneNumber));
        timer.start();

        // A code passed in with the intent is filled in and submitted right away
        if (!receivedMessage.equals("")) {
            binding.codeEdt.setText(receivedMessage);
            binding.verificationBtn.performClick();
        } else if (!code.equals("")) {
            binding.codeEdt.setText(code);
            binding.verificationBtn.performClick();
        }


        // Starts the Play services SMS Retriever; success and failure are only logged here. This
        // screen takes codes from the "sms_message" broadcast handled by mMessageReceiver.
        com.google.android.gms.tasks.Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d("TAG", "onSuccess: ");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("TAG", "onFailure: ");
            }
        });

    }

    @Override
    public void sendConfirmationSuccess() {
        stopLoading();
        // Restarts the countdown. Progress is set to 1 here because the timer only ever increments
        // it.
        timer.start();
        binding.verifyProgress.setProgress(1);
        binding.countDownTv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        binding.countDownTv.setBackgroundResource(0);
        binding.countDownTv.setPadding(0, 0, 0, 0);
        // Without a listener, the label ignores taps until the next onFinish restores it.
        binding.countDownTv.setOnClickListener(null);
    }

    @Override
    public void tokenSuccess(Activate response) {
        // A null body leaves the screen as is, with no navigation.
        if (response != null) {
            AppController.getInstance().userData.setToken(response.getToken());
            dataProcessor.setStr("token", response.getToken());
            // A 14-character number beginning with 0098 is stored with that prefix replaced by 0,
            // so 00981234567890 becomes 01234567890; any other number is stored unchanged.
            dataProcessor.setStr("PhoneNumber", (phoneNumber.startsWith("0098") && phoneNumber.length() == 14) ? "0" + phoneNumber.substring(4) : phoneNumber);
            stopLoading();
            // Hands off to the splash screen and finishes, so back navigation does not return to
            // verification.
            startActivity(new Intent(this, SplashView.class));
            finish();
        }
    }
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String message = intent.getExtras().getString("message");
                if (message != null && !message.isEmpty()) {
                    // The code follows the ':' on the second line of the SMS
                    String[] splitMessage = message.split("\\r?\\n");
                    // A single-line message or one without ':' throws an index exception, which is
                    // caught below and only logged. With several colons only the part between the
                    // first two is kept, so "Code:123:4" gives "123".
                    String strForceNumber = splitMessage[1];
                    String[] strVerKey = strForceNumber.split(":");
                    code = strVerKey[1];
                    binding.codeEdt.setText(code);
                    binding.verificationBtn.performClick();
                }
            } catch (Exception ex) {
                Log.d("TAG", "onReceive: " + ex.getMessage());
            }
        }
    };

}
