/*
 * Collects a bill ID and a payment ID, checks both with a mod-11 check-digit test, and asks the
 * presenter to create a payment request. On success it opens the returned gateway URL and closes
 * itself. Bill data may arrive in the launch extras, either as a building bill that locks the bill
 * field and sets the title, or as parsed text that fills both IDs. In the parsed-text case the
 * fields are validated at once and a title is guessed from the bill's digits. Validation runs on
 * every text change so error marks stay current, and it runs again before saving.
 */
package com.obrinix.ui.activities.Public.UserBillCreate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityUserPayBillBinding;
import com.obrinix.model.BuildingBill;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.UserPayRequestDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserBillCreateView extends ActivityMaster<ActivityUserPayBillBinding, UserBillCreatePresenter> implements IUserBillCreate.View, TextWatcher {

    /**
     * Set from the "buildingBuild" extra; when present, the bill field is locked to its ID.
     */
    private BuildingBill buildingBill;
    /**
     * Set from the "convertTextToObject" extra; when present, both IDs are prefilled and
     * validated.
     */
    private ConvertTextToObject convertTextToObject;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            buildingBill = bundle.getParcelable("buildingBuild");
            convertTextToObject = bundle.getParcelable("convertTextToObject");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_user_pay_bill);
        // The launch intent is passed to onNewIntent by hand so both extras are read before
        // initialData uses them.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.saveBtn:
                if (formIsValid()) {
                    startLoading();
                    // Long.parseLong is reached only after formIsValid passes, and both
                    // check-digit tests have then parsed every character as a digit; stopLoading
                    // is called in payBillSuccess.
                    presenter.payBill(new UserPayRequestDAO(Long.parseLong(binding.billEdt.getText()), Long.parseLong(binding.paymentEdt.getText()), binding.titleEdt.getText()));
                } else
                    Toasts.makeTextError(this, getString(R.string.pleaseFillFields));
                break;
        }
    }

    @Override
    public void initialData(boolean showLoading) {
        super.initialData(showLoading);

        presenter = new UserBillCreatePresenter(this);

        binding.billEdt.getEditText().addTextChangedListener(this);
        binding.paymentEdt.getEditText().addTextChangedListener(this);

        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);

        if (buildingBill != null) {
            binding.billEdt.getEditText().setEnabled(false);
            binding.billEdt.getEditText().setFocusable(false);
            binding.billEdt.getEditText().setFocusableInTouchMode(false);
            binding.billEdt.getEditText().setClickable(false);

            binding.billEdt.setText(buildingBill.getBillId() + "");
            binding.titleEdt.setText(buildingBill.getTitle() + "");
        }

        if (convertTextToObject != null) {
            // Applied after the buildingBill block, so parsed IDs overwrite any bill ID set there.
            binding.billEdt.setText(convertTextToObject.getBillId() + "");
            binding.paymentEdt.setText(convertTextToObject.getPayId() + "");

            validateBill();
            validatePayment();
            findCostType();
        }
    }

    @Override
    public void payBillSuccess(PayRequest model) {
        stopLoading();
        // An empty URL means no gateway was returned; only an error is shown and the screen stays
        // open.
        if (model.getUrl().isEmpty()) {
            Toasts.makeTextError(this, getString(R.string.thereWasAProblemEnteringThePaymentGateway));
        } else {
            // Flags in the shared user data record that a bill was paid, and for admins that fund
            // data must be refreshed.
            AppController.getInstance().userData.setPayBill(true);
            if (AppController.getInstance().userData.isAdmin())
                AppController.getInstance().userData.setFundMustUpdate(true);

            // finish is scheduled for 500 ms later, so the activity is still alive when the
            // browser intent below is started.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(model.getUrl()));
            startActivity(intent);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both validators run on each edit, with no short-circuit, so each field's error mark is
        // updated on its own.
        validateBill();
        validatePayment();
    }

    private boolean formIsValid() {
        // The && stops after a failed bill check, so the payment field's error mark is only
        // refreshed when the bill passes.
        return validateBill() && validatePayment();
    }

    private boolean validatePayment() {

        if (binding.paymentEdt.getText().length() == 0)
            return false;

        String billNumber = binding.billEdt.getText();
        String payNumber = binding.paymentEdt.getText();

        if (binding.billEdt.getText().length() == 0 | binding.paymentEdt.getText().length() == 0)
            return false;

        // The payment check digit covers the bill digits followed by the payment digits, so a
        // change to the bill ID can invalidate a payment ID that passed before.
        String str = billNumber + "" + payNumber;
        int[] intArr1 = new int[]{2, 3, 4, 5, 6, 7};

        String[] arrOfStr = str.split("(?<=\\G.{1})");

        List<String> strings = new ArrayList<>(Arrays.asList(arrOfStr));

        // The last digit is removed as the check digit, and the rest is reversed so weighting
        // starts from the rightmost remaining digit.
        strings.remove(strings.size() - 1);
        Collections.reverse(strings);
        int count = 0;
        int weightedSum = 0;
        for (String elem : strings) {
            if (count > 5)
                count = 0;
            weightedSum += (Integer.parseInt(elem) * (intArr1[count]));
            count++;
        }

        // Example for "12343": the remaining digits reversed are 4,3,2,1 with weights 2,3,4,5,
        // giving 30; 30 % 11 = 8 and 11 - 8 = 3 matches the last digit, so the number passes.
        int r = weightedSum % 11;
        int c = Integer.parseInt(str.substring(str.length() - 1));

        // A remainder of 0 or 1 requires a check digit of 0, because 11 - r would be 11 or 10,
        // which no single digit can equal.
        if ((r == 0 || r == 1) && c == 0) {
            binding.paymentEdt.clearError();
            return true;
        } else {

            if (c == (11 - r)) {
                binding.paymentEdt.clearError();
                return true;
            }
        }

        binding.paymentEdt.setError("صحیح نیست");
        return false;
    }

    /**
     * Runs the same weighted mod-11 test as validatePayment, on the bill ID alone; a single-digit
     * ID leaves an empty sum and passes only if it is 0.
     */
    private boolean validateBill() {

        if (binding.billEdt.getText().length() == 0)
            return false;

        String str = binding.billEdt.getText();
        int[] intArr1 = new int[]{2, 3, 4, 5, 6, 7};
        String[] arrOfStr = str.split("(?<=\\G.{1})");

        List<String> strings = new ArrayList<>(Arrays.asList(arrOfStr));

        strings.remove(strings.size() - 1);
        Collections.reverse(strings);

        int count = 0;
        int weightedSum = 0;
        for (String elem : strings) {
            // Weights cycle 2 to 7: the seventh digit from the right again gets weight 2.
            if (count > 5)
                count = 0;
            weightedSum += (Integer.parseInt(elem) * (intArr1[count]));
            count++;
        }

        int r = weightedSum % 11;
        int c = Integer.parseInt(str.substring(str.length() - 1));

        if ((r == 0 || r == 1) && c == 0) {
            binding.billEdt.clearError();
            return true;
        } else {

            if (c == (11 - r)) {
                binding.billEdt.clearError();
                return true;
            }
        }

        binding.billEdt.setError("صحیح نیست");
        return false;
    }

    /**
     * Guesses a title from the second-to-last digit of the bill ID; for "12343" that digit is 4,
     * which selects the phone title.
     */
    private void findCostType() {
        String str = binding.billEdt.getText();

        // Bill IDs that start with 0 or are shorter than two characters leave the title unchanged.
        if (str.startsWith("0") || str.length() < 2)
            return;

        int value = Integer.parseInt(str.substring(str.length() - 2, str.length() - 1));

        // Digits other than 1 to 5 leave the title as it is.
        if (value != 1 & value != 2 & value != 3 & value != 4 & value != 5)
            return;

        if (value == 1)
            binding.titleEdt.setText(getString(R.string.prehension) + " " + getString(R.string.water));
        else if (value == 2)
            binding.titleEdt.setText(getString(R.string.prehension) + " " + getString(R.string.electricity));
        else if (value == 3)
            binding.titleEdt.setText(getString(R.string.prehension) + " " + getString(R.string.gas));
        else if (value == 4)
            binding.titleEdt.setText(getString(R.string.prehension) + " " + getString(R.string.phone));
        else if (value == 5)
            binding.titleEdt.setText(getString(R.string.prehension) + " " + getString(R.string.mobile));
    }
}
