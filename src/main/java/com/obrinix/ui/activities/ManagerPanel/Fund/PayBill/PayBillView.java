/*
 * Screen where the user enters a bill id and a payment id, picks a cost type and starts an online
 * payment. Both ids are checked on every edit. A valid bill id selects a cost type from the digit
 * just before its check digit. The activity reads optional prefilled data from its intent, creates
 * the presenter, asks it for cost types, and on save sends a PayRequestDAO. A reply that carries a
 * URL opens it with an ACTION_VIEW intent and closes this screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.PayBill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerPayBillBinding;
import com.obrinix.model.BuildingBill;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CostType;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.ui.general.Adapter.CostTypesAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PayBillView extends ActivityMaster<ActivityManagerPayBillBinding, PayBillPresenter>
        implements IPayBill.View, TextWatcher {


    /**
     * Cost type id sent with the payment. It stays -1 until the list loads, the user taps a type,
     * or findCostType matches the bill.
     */
    private int costId = -1;
    /**
     * Cost types shown by the adapter. The list is cleared and refilled in place on each load.
     */
    private final List<CostType> list = new ArrayList<>();
    /**
     * Comes from intent extras. When present, the bill field is filled from it and locked.
     */
    private BuildingBill buildingBill;
    /**
     * Also comes from intent extras. When present, it fills in both the bill id and the payment
     * id.
     */
    private ConvertTextToObject convertTextToObject;
    private CostTypesAdapter adapter;

    /**
     * onCreate also calls this with the launching intent, so the extras are read before
     * initialData uses them. Any intent with extras overwrites both fields, and a missing key sets
     * that field to null.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            buildingBill = extras.getParcelable("buildingBuild");
            convertTextToObject = extras.getParcelable("convertTextToObject");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_pay_bill);
        featureInit(Enums.Feature.PayBills);
        onNewIntent(getIntent());
        initialData(false);
    }


    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back: {
                onBackPress();
                break;
            }
            case R.id.saveBtn: {
                // Both checks must pass, which also means neither field is empty when
                // Long.parseLong runs. The bill is checked first, and if it fails the payment
                // field is not rechecked.
                if (formIsValid()) {
                    startLoading();
                    presenter.payBill(new PayRequestDAO(
                            Long.parseLong(binding.billEdt.getText()),
                            Long.parseLong(binding.paymentEdt.getText()),
                            costId,
                            binding.titleEdt.getText()
                    ));
                } else {
                    Toasts.makeTextError(this, getString(R.string.pleaseFillFields));
                }
                break;
            }
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created here, not in onCreate, so no presenter call may happen before
        // initialData runs.
        presenter = new PayBillPresenter(this);
        binding.billEdt.getEditText().addTextChangedListener(this);
        binding.paymentEdt.getEditText().addTextChangedListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        // A bill passed in is fixed: the field is filled and made non-editable and non-clickable.
        if (buildingBill != null) {
            binding.billEdt.setEnabled(false);
            binding.billEdt.setFocusable(false);
            binding.billEdt.setFocusableInTouchMode(false);
            binding.billEdt.setClickable(false);
            binding.billEdt.setText(buildingBill.getBillId() + "");

            // Cost types are requested only at the end of this method, so the list is still empty
            // here and this match changes nothing. getCostTypeSuccess repeats it for any bill id
            // in the field once the list is loaded.
            if (validateBill()) {
                findCostType();
            }

        }

        if (convertTextToObject != null) {
            binding.billEdt.setText(convertTextToObject.getBillId() + "");
            binding.paymentEdt.setText(convertTextToObject.getPayId() + "");
            if (validateBill()) {
                findCostType();
            }
            validatePayment();
        }

        // Admins choose a cost type from the list, and other users see the title field instead.
        // The title text is sent with the request in both cases.
        if (AppController.getInstance().userData.isAdmin()) {
            binding.titleView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);

        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);

        }
        presenter.getCostType(context);

    }

    @Override
    public void getCostTypeSuccess(List<CostType> costTypeList) {
        // costId defaults to the first entry. Because the filter falls back to the full input,
        // list is empty only when the input is.
        list.clear();
        list.addAll(getFilteredCostTypeList(costTypeList));
        if (!costTypeList.isEmpty())
            costId = list.get(0).getId();

        // Shows the types as a one-row horizontal grid. The adapter gets the current width of
        // componentsView and costId, the same id that findCostType later passes to setRowIndex.
        // Tapping a type sets costId.
        binding.sourceRV.setLayoutManager(new GridLayoutManager(PayBillView.this, 1, GridLayoutManager.HORIZONTAL, false));
        adapter = new CostTypesAdapter(list, this,
                new CostTypesAdapter.CashedClick() {
                    @Override
                    public void clickCashes(int sourceId) {
                        costId = sourceId;
                    }

                }, binding.componentsView.getWidth(), costId);
        binding.sourceRV.setAdapter(adapter);
        if (binding.billEdt.getText().length() > 0) {
            if (validateBill()) {
                findCostType();
            }
        }

    }

    @Override
    public void payBillSuccess(PayRequest payBill) {
        stopLoading();
        // With an empty URL only an error toast appears and the screen stays open.
        if (payBill.getUrl().isEmpty()) {
            Toasts.makeTextError(this, getString(R.string.thereWasAProblemEnteringThePaymentGateway));
        } else {
            // Records the payment in userData: the pay flag and the bill id just submitted, plus
            // the fund-must-update flag for admins.
            AppController.getInstance().userData.setPayBill(true);
            AppController.getInstance().userData.setLastBillId(Long.parseLong(binding.billEdt.getText()));
            if (AppController.getInstance().userData.isAdmin()) {
                AppController.getInstance().userData.setFundMustUpdate(true);
            }
            // The activity finishes 500 ms later, after the ACTION_VIEW intent below has already
            // been started with the gateway URL.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(payBill.getUrl()));
            startActivity(i);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs for edits in either id field. A valid bill id selects the cost type again, and the
     * payment is rechecked because its check digit covers both ids.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (validateBill()) {
            findCostType();
        }
        validatePayment();
    }


    private boolean formIsValid() {
        return validateBill() && validatePayment();
    }


    // Mod-11 check digit over bill id followed by payment id
    private boolean validatePayment() {
        // An empty payment field returns false without setting or clearing the field error.
        if (binding.paymentEdt.getText().length() == 0) {
            return false;
        } else {
            String id = binding.billEdt.getText();
            String paymentId = binding.paymentEdt.getText();

            if (binding.billEdt.getText().length() == 0 || binding.paymentEdt.getText().length() == 0) {
                return false;
            } else {
                String billAndPaymentId = id + paymentId;
                int[] weights = {2, 3, 4, 5, 6, 7};
                // The regex splits the joined ids into single characters. The last character, the
                // payment's check digit, is dropped, and the rest are reversed so that weight 2
                // goes to the rightmost remaining digit and the weights cycle 2 to 7.
                String[] parts1 = billAndPaymentId.split("(?<=\\G.{1})");
                List<String> digits = new ArrayList<>(Arrays.asList(parts1));
                digits.remove(digits.size() - 1);
                Collections.reverse(digits);
                int index = 0, sum = 0;
                for (String data : digits) {
                    if (index > 5) {
                        index = 0;
                    }

                    sum += (Integer.parseInt(data) * weights[index]);
                    index += 1;
                }
                int remainder = sum % 11;
                int check = Integer.parseInt(billAndPaymentId.substring(billAndPaymentId.length() - 1));
                // Remainders 0 and 1 both need check digit 0. Any other remainder needs 11 minus
                // the remainder, which is at most 9.
                if (((remainder == 0 || remainder == 1) && check == 0) || (check == 11 - remainder)) {
                    binding.paymentEdt.clearError();
                    return true;
                } else {
                    binding.paymentEdt.setError("صحیح نیست");
                    return false;
                }
            }
        }
    }

    // Mod-11 check digit over the bill id
    private boolean validateBill() {

        if (binding.billEdt.getText().length() == 0) {
            return false;
        } else {
            // Example: for 124, the digits 1 and 2 are reversed to 2,1 and weighted 2*2+1*3=7.
            // Since 7 % 11 is 7, the last digit must be 11-7=4, so 124 passes. A one-digit id has
            // sum 0 and passes only as 0.
            String id = binding.billEdt.getText();
            int[] weights = {2, 3, 4, 5, 6, 7};
            String[] parts1 = id.split("(?<=\\G.{1})");
            List<String> digits = new ArrayList<>(Arrays.asList(parts1));
            digits.remove(digits.size() - 1);
            Collections.reverse(digits);
            int index = 0, sum = 0;
            for (String data : digits) {
                if (index > 5) {
                    index = 0;
                }
                sum += (Integer.parseInt(data) * weights[index]);
                index += 1;
            }

            int remainder = (sum % 11);
            int check = Integer.parseInt(id.substring(id.length() - 1));
            if (((remainder == 0 || remainder == 1) && check == 0) || (check == 11 - remainder)) {
                binding.billEdt.clearError();
                return true;
            } else {
                binding.billEdt.setError("صحیح نیست");
                return false;
            }
        }
    }


    /**
     * Picks a cost type from the digit before the bill id's check digit: 1 water, 2 electricity, 3
     * gas, 4 phone, 5 mobile. A type matches when its title contains that string resource. For 124
     * the digit is 2, so the electricity entry is chosen.
     */
    private void findCostType() {
        String id = binding.billEdt.getText();
        // Ids with a leading zero are skipped. This includes the only valid one-digit id, 0, so
        // the substring below always has two characters.
        if (!id.startsWith("0")) {
            int type = Integer.parseInt(id.substring(id.length() - 2, id.length() - 1));
            if (type == 1 || type == 2 || type == 3 || type == 4||type==5) {
                // The loop does not stop at a match, so if several titles match, the last one sets
                // costId and the selected row. With an empty list, nothing is touched, including
                // the adapter.
                for (int i = 0; i < list.size(); i++) {
                    CostType costType = list.get(i);

                    if (type == 1) {
                        if (costType.getTitle().contains(getString(R.string.water))) {
                            costId = costType.getId();
                            adapter.setRowIndex(costId);
                            binding.sourceRV.scrollToPosition(i);
                        }
                    } else if (type == 2) {
                        if (costType.getTitle().contains(getString(R.string.electricity))) {
                            costId = costType.getId();
                            adapter.setRowIndex(costId);
                            binding.sourceRV.scrollToPosition(i);
                        }
                    } else if (type == 3) {
                        if (costType.getTitle().contains(getString(R.string.gas))) {
                            costId = costType.getId();
                            adapter.setRowIndex(costId);
                            binding.sourceRV.scrollToPosition(i);
                        }
                    } else if (type == 4) {
                        if (costType.getTitle().contains(getString(R.string.phone))) {
                            costId = costType.getId();
                            adapter.setRowIndex(costId);
                            binding.sourceRV.scrollToPosition(i);
                        }
                    }else {
                        if (costType.getTitle().contains(getString(R.string.mobile))) {
                            costId = costType.getId();
                            adapter.setRowIndex(costId);
                            binding.sourceRV.scrollToPosition(i);
                        }
                    }
                }
            }
        }
    }


    /**
     * Keeps types whose title contains any of the five resources used by findCostType, plus
     * R.string.prehension. When none match, the whole input list is returned.
     */
    private Collection<? extends CostType> getFilteredCostTypeList(List<CostType> costTypeList) {
        List<CostType> filteredCostTypeList = new ArrayList<>();
        for (CostType costType : costTypeList) {
            if (costType.getTitle().contains(context.getString(R.string.water))
                    || costType.getTitle().contains(context.getString(R.string.electricity))
                    || costType.getTitle().contains(context.getString(R.string.gas))
                    || costType.getTitle().contains(context.getString(R.string.phone))
                    || costType.getTitle().contains(context.getString(R.string.mobile))
                    || costType.getTitle().contains(getString(R.string.prehension))) {
                filteredCostTypeList.add(costType);
            }
        }

        return filteredCostTypeList.isEmpty() ? costTypeList : filteredCostTypeList;
    }
}
