/*
 * Shows a payment screen for landlord and tenant shares and turns the chosen amounts into a
 * payment order whose returned URL is opened in a browser. initialData wires every view, then
 * picks one of two layouts. When the balance summary carries a positive award total, an award view
 * with checkboxes and an animated card replaces rootView, and payBtn sends the award-reduced
 * shares. Otherwise sendBtn2 sends the typed amounts. The separation field, set by the radio
 * group, decides which entry fields are shown, cleared and validated. Both buttons go through
 * PayPresenter, which calls back createPaymentOrderAppByUserSuccess.
 */
package com.obrinix.ui.fragments.ResidentPayment;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BankAccountGet;
import com.obrinix.model.SubscriptionBuy;
import com.obrinix.modelDAO.ReceiptPayDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.TextFieldUtil;

public class PayView extends FragmentMaster<PayPresenter> implements IPay.View, TextView.OnEditorActionListener, Animator.AnimatorListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Starts as Tenant to match the tenant radio that initialData checks first, and only the radio
     * group listener changes it; in single-field mode it stays Tenant, so sending clears the
     * landlord field.
     */
    private Separation separation = Separation.Tenant;
    private CustomEditText amountLandlordEdt,
            amountTenantEdt,
            amountEdt;
    private AppCompatCheckBox tenantCB, landlordCB;
    private View creditCardView;
    /**
     * Due landlord and tenant amounts; they prefill the entry fields, fill the award summary and
     * are the base that payBtn and calculateSum reduce by the awards.
     */
    private final ReceiptPayDAO inputAmount;
    private ObrinixTextView shebaNumberTv, managerNameTv,sumResultTv;
    private final BankAccountGet creditCard;
    /**
     * When false, a notice replaces the account number and sendBtn2 is hidden, which also stops
     * the keyboard GO action from sending.
     */
    private final boolean bankAccountStatus;
    /**
     * Selects the initially checked radio in split mode: 0 tenant, 1 landlord, 3 both; any other
     * value leaves the tenant radio checked.
     */
    private final int tenantLandLord;
    /**
     * Supplies the landlord and resident awards; their sum decides whether the award layout is
     * used at all.
     */
    private final BalanceSummary balanceSummary;

    public PayView(BankAccountGet creditCard, ReceiptPayDAO inputAmount, int tenantLandLord, boolean bankAccountStatus, BalanceSummary balanceSummary) {

        this.creditCard = creditCard;
        this.inputAmount = inputAmount;
        this.tenantLandLord = tenantLandLord;
        this.bankAccountStatus = bankAccountStatus;
        this.balanceSummary = balanceSummary;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initialData looks every view up through binding, so it runs after setup has loaded the
        // layout.
        setup(R.layout.bsf_resident_payment);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean isControlReload) {
        super.initialData(isControlReload);
        // Created here, so each initialData call builds a fresh presenter bound to this view.
        presenter = new PayPresenter(this);

        shebaNumberTv = binding.findViewById(R.id.shebaNumberTv);
        managerNameTv = binding.findViewById(R.id.managerNameTv);
        amountEdt = binding.findViewById(R.id.amountEdt);
        amountLandlordEdt = binding.findViewById(R.id.amountLandlordEdt);
        amountTenantEdt = binding.findViewById(R.id.amountTenantEdt);
        creditCardView = binding.findViewById(R.id.view_credit_card);
        landlordCB = binding.findViewById(R.id.landlordCB);
        tenantCB = binding.findViewById(R.id.tenantCB);

        landlordCB.setOnCheckedChangeListener(this);
        tenantCB.setOnCheckedChangeListener(this);

        // All three fields get price formatting, which is why their text is read back through
        // TextFieldUtil.getLongPrice when sending.
        TextFieldUtil.setFormatForPrice(amountTenantEdt.getEditText());
        TextFieldUtil.setFormatForPrice(amountLandlordEdt.getEditText());
        TextFieldUtil.setFormatForPrice(amountEdt.getEditText());

        final RadioButton landLordRb = binding.findViewById(R.id.landLordRb);
        final RadioButton tenantRb = binding.findViewById(R.id.tenantRb);
        final RadioButton bothRb = binding.findViewById(R.id.bothRb);

        binding.findViewById(R.id.payBtn).setOnClickListener(this);
        binding.findViewById(R.id.sendBtn2).setOnClickListener(this);
        binding.findViewById(R.id.back).setOnClickListener(this);

        RadioGroup group = binding.findViewById(R.id.radioGroup);

        // With a payment limit of 1, a hint is shown and ActivateEditText is called with false on
        // all three amount fields; the radio listener below then refills the split fields from
        // inputAmount on each selection.
        if (AppController.getInstance().userData.getPaymentLimit() == 1) {
            binding.findViewById(R.id.hintTv).setVisibility(View.VISIBLE);
            KeyboardUtil.ActivateEditText(amountEdt.getEditText(), false);
            KeyboardUtil.ActivateEditText(amountLandlordEdt.getEditText(), false);
            KeyboardUtil.ActivateEditText(amountTenantEdt.getEditText(), false);
        }


        // The listener is registered before the radios are checked below, so those setChecked
        // calls run it and set separation and field visibility; for example, tenantLandLord 1
        // checks landLordRb, leaving separation LandLord with only the landlord field shown.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bothRb:
                        separation = Separation.Both;
                        amountLandlordEdt.setVisibility(View.VISIBLE);
                        amountTenantEdt.setVisibility(View.VISIBLE);

                        if (AppController.getInstance().userData.getPaymentLimit() == 1) {
                            amountLandlordEdt.setText("" + inputAmount.getLandlord());
                            amountTenantEdt.setText("" + inputAmount.getTenant());
                        }
                        break;
                    case R.id.landLordRb:
                        separation = Separation.LandLord;
                        amountLandlordEdt.setVisibility(View.VISIBLE);
                        amountTenantEdt.setVisibility(View.GONE);

                        if (AppController.getInstance().userData.getPaymentLimit() == 1) {
                            amountLandlordEdt.setText("" + inputAmount.getLandlord());
                        }
                        break;
                    case R.id.tenantRb:
                        separation = Separation.Tenant;

                        amountLandlordEdt.setVisibility(View.GONE);
                        amountTenantEdt.setVisibility(View.VISIBLE);

                        if (AppController.getInstance().userData.getPaymentLimit() == 1) {
                            amountTenantEdt.setText("" + inputAmount.getTenant());
                        }
                        break;
                }
            }
        });

        // Split mode: the radio group replaces the single amount field.
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            group.setVisibility(View.VISIBLE);
            amountEdt.setVisibility(View.GONE);

            // Checking tenant first gives the default for tenantLandLord values other than 0, 1
            // and 3; in case 0 the repeated check finds it already checked, so the listener is not
            // called again.
            tenantRb.setChecked(true);
            amountTenantEdt.setVisibility(View.VISIBLE);

            if (tenantLandLord == 0) {
                tenantRb.setChecked(true);
                amountTenantEdt.setText("" + inputAmount.getTenant());
            } else if (tenantLandLord == 1) {
                landLordRb.setChecked(true);
                amountLandlordEdt.setText("" + inputAmount.getLandlord());
            }
            else if (tenantLandLord == 3) {
                // The texts are set before bothRb is checked; with a payment limit of 1 the
                // listener then writes the same inputAmount values again.
                amountTenantEdt.setText("" + inputAmount.getTenant());
                amountLandlordEdt.setText("" + inputAmount.getLandlord());
                bothRb.setChecked(true);
            }

        } else {
            // Single-field mode: only amountEdt is shown, prefilled with the tenant amount, and
            // both split fields are hidden.
            group.setVisibility(View.GONE);
            amountEdt.setVisibility(View.VISIBLE);

            amountEdt.setText("" + inputAmount.getTenant());
            amountTenantEdt.setVisibility(View.GONE);
            amountLandlordEdt.setVisibility(View.GONE);
        }

        managerNameTv.setText(creditCard.getAccountHoldersName());
        // Only amountEdt gets the editor listener, so the GO key sends only from the single field.
        amountEdt.getEditText().setOnEditorActionListener(this);


        if (bankAccountStatus) {
            shebaNumberTv.setText("IR" + creditCard.getAccountNo());
        } else {
            binding.findViewById(R.id.sendBtn2).setVisibility(View.GONE);
            shebaNumberTv.setText("مدیر ساختمان هنوز شماره حساب تعریف نکرده است.");
            shebaNumberTv.setGravity(Gravity.CENTER);
        }


        // The award layout is used whenever the two awards add up to more than zero; for example,
        // landlord 0 and resident 50000 still qualify, and the zero landlord award hides its own
        // row below.
        if (balanceSummary.getResidentGoodDealerAward()+balanceSummary.getLandLordGoodDealerAward()>0) {

            binding.findViewById(R.id.goodDealerView).setVisibility(View.VISIBLE);
            binding.findViewById(R.id.view_pos_device).setVisibility(View.VISIBLE);
            binding.findViewById(R.id.rootView).setVisibility(View.GONE);

            ObrinixTextView awardLandlordTv = binding.findViewById(R.id.awardLandlordTv);
            ObrinixTextView awardTenantTv = binding.findViewById(R.id.awardTenantTv);


            ObrinixTextView awardDescriptionTv = binding.findViewById(R.id.awardDescriptionTv);

            ObrinixTextView landlordTv = binding.findViewById(R.id.landlordTv);
            ObrinixTextView tenantTv = binding.findViewById(R.id.tenantTv);

            ObrinixTextView awardLandlordPoseTv = binding.findViewById(R.id.awardLandlordPoseTv);
            ObrinixTextView awardTenantPoseTv = binding.findViewById(R.id.awardTenantPoseTv);

            // sumResultTv is found only in this branch, and calculateSum writes to it, so
            // calculateSum depends on this assignment having run.
            sumResultTv=binding.findViewById(R.id.sumResultTv);

            // The layout texts serve as format templates whose placeholder is filled with the
            // formatted award; the description receives the total of both awards.
            awardLandlordTv.setText(String.format(awardLandlordTv.getText().toString(), TextFieldUtil.getPriceFormatFromLong(balanceSummary.getLandLordGoodDealerAward())));
            awardTenantTv.setText(String.format(awardTenantTv.getText().toString(), TextFieldUtil.getPriceFormatFromLong(balanceSummary.getResidentGoodDealerAward())));
            awardDescriptionTv.setText(String.format(awardDescriptionTv.getText().toString(), TextFieldUtil.getPriceFormatFromLong(balanceSummary.getLandLordGoodDealerAward() + balanceSummary.getResidentGoodDealerAward())));

            landlordTv.setText(TextFieldUtil.getPriceFormatFromLong(inputAmount.getLandlord()));
            tenantTv.setText(TextFieldUtil.getPriceFormatFromLong(inputAmount.getTenant()));


            // Computes the first payable total from the checkbox states as the layout set them.
            calculateSum();

            if (balanceSummary.getLandLordGoodDealerAward()>0) {
                awardLandlordPoseTv.setText(TextFieldUtil.getPriceFormatFromLong(balanceSummary.getLandLordGoodDealerAward()));
            }else {
                binding.findViewById(R.id.awardLandlordView).setVisibility(View.GONE);
            }

            if (balanceSummary.getResidentGoodDealerAward()>0) {
                awardTenantPoseTv.setText(TextFieldUtil.getPriceFormatFromLong(balanceSummary.getResidentGoodDealerAward()));
            }else {
                binding.findViewById(R.id.awardTenantView).setVisibility(View.GONE);
            }

            // In single-field mode the landlord rows are hidden even when a landlord award exists.
            if (AppController.getInstance().userData.getOptionLandlordTenant()==0) {
                binding.findViewById(R.id.landlordView).setVisibility(View.GONE);
                binding.findViewById(R.id.awardLandlordView).setVisibility(View.GONE);
            }

            // Posting defers the animation until the view has been laid out; the slide to y 0 has
            // no start delay, which starts the chain handled in onAnimationEnd.
            creditCardView.post(() -> {
                creditCardView.animate().y(0f).setDuration(800).setListener(this).start();
            });

        }else {

            // Without awards, the card's layout params are replaced with full width, wrapped
            // height and zero margins, dropping whatever params the layout gave it.
            FrameLayout layout=binding.findViewById(R.id.view_credit_card);
            FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);

            layout.setLayoutParams(params);
        }
    }
    /**
     * The shares the manual entry form covers; it drives field visibility, which unused field is
     * cleared on send, and what validation requires.
     */
    private enum Separation {
        LandLord,
        Tenant,
        Both
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    /**
     * Each card step that sets this fragment as its listener starts the next step here; for
     * example, the first slide (delay 0) starts a 0.9 scale with delay 3, and when that ends,
     * detailFrame fades in.
     */
    @Override
    public void onAnimationEnd(Animator animator) {

        // The start delay marks which step of the card animation just finished
        if (animator.getStartDelay() == 0)
            creditCardView.animate().scaleX(0.9f).scaleY(0.9f).setStartDelay(3).setDuration(500).setListener(this).start();
        else if (animator.getStartDelay() == 1) {
            creditCardView.animate().setStartDelay(2).xBy(-ScreenUtil.convertDpToPixel(50,context)).x(0).setDuration(300).setListener(this).start();
        }
        else if (animator.getStartDelay() == 2){
            creditCardView.animate().scaleX(0.9f).scaleY(0.9f).setStartDelay(3).setDuration(500).setListener(this).start();
        }
        else if (animator.getStartDelay() == 3){
            // This fade sets no listener, so the chain stops here.
            binding.findViewById(R.id.detailFrame).animate().alpha(1).setDuration(500).start();
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.payBtn:
                // Each checked share is sent minus its award, floored at 0, and an unchecked share is sent as 0.
                // For example, landlord 500000 with award 200000 sends 300000.
                ReceiptPayDAO inputAmount = new ReceiptPayDAO(landlordCB.isChecked() ? Math.max(this.inputAmount.getLandlord()-balanceSummary.getLandLordGoodDealerAward(), 0):0,
                        tenantCB.isChecked() ? Math.max(this.inputAmount.getTenant()-balanceSummary.getResidentGoodDealerAward(), 0):0);

                // Loading starts before the request, and createPaymentOrderAppByUserSuccess stops
                // it.
                startLoading();
                presenter.createPaymentOrderAppByUser(inputAmount);
                break;
            case R.id.sendBtn2:
                // When validation fails it has already shown a message, and amountEdt is also
                // marked with an error.
                if (validation()) {

                    // The share that is not selected is cleared so its leftover text is not sent;
                    // in Both mode both fields are kept.
                    if (separation == Separation.LandLord) {
                        amountTenantEdt.clearInput();
                    } else if (separation == Separation.Tenant) {
                        amountLandlordEdt.clearInput();
                    }

                    // The landlord amount comes from its own field. The tenant amount is read from
                    // amountEdt whenever the tenant field is empty, so in single-field mode it
                    // comes from amountEdt as long as the hidden tenant field holds no text.
                    ReceiptPayDAO inputAmount2 = new ReceiptPayDAO(TextFieldUtil.getLongPrice(amountLandlordEdt.getText()),
                            amountTenantEdt.isEmpty() ? TextFieldUtil.getLongPrice((amountEdt.getText())) : TextFieldUtil.getLongPrice(amountTenantEdt.getText()));

                    startLoading();
                    presenter.createPaymentOrderAppByUser(inputAmount2);
                } else {
                    amountEdt.setError(getString(R.string.Please_enter_the_payment_amount));
                }
                break;
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // GO clicks sendBtn2 only if it is visible but is consumed either way; other actions
        // return false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            View sendBtn2 = binding.findViewById(R.id.sendBtn2);
            if (sendBtn2.getVisibility() == View.VISIBLE) {
                sendBtn2.performClick();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onChangeLanguage(String languageCode, boolean isLtr) {

    }


    /**
     * Stops loading, opens the returned order URL, then closes this screen; any exception from
     * closing is ignored, so the browser launch stands.
     */
    @Override
    public void createPaymentOrderAppByUserSuccess(SubscriptionBuy paymentOrder) {
        stopLoading();
        goToBrowser(paymentOrder.getUrl());
        try {
            onBackPress();
        } catch (Exception e) {
        }
    }

    /**
     * Split mode requires every field the current separation shows to be non-empty, and otherwise
     * shows a message whose wording separation selects; single-field mode requires amountEdt to
     * have text.
     */
    private boolean validation() {
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            if ((separation == Separation.Both && (!amountLandlordEdt.isEmpty() && !amountTenantEdt.isEmpty()))
                    || (separation == Separation.LandLord && !amountLandlordEdt.isEmpty())
                    || (separation == Separation.Tenant && !amountTenantEdt.isEmpty())) {
                return true;
            } else {
                showMessage(String.format("مبلغ %s را وارد نمایید", (separation == Separation.Both ? "مالک و ساکن" : separation == Separation.Tenant ? "ساکن" : "مالک")));
                return false;
            }
        } else {
            if (!amountEdt.isEmpty() && amountEdt.getText().length() >= 1) {
                return true;
            } else {
                showMessage("مبلغ را وارد نمایید");
                return false;
            }

        }
    }

    /**
     * An empty URL gets an error message instead of a browser launch; otherwise an ACTION_VIEW
     * intent hands the URL to whatever app handles it.
     */
    private void goToBrowser(String url) {
        if (url.isEmpty()) {
            showMessage("مشکل در برقراری ارتباط با درگاه پرداخت");
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }

    }

    /**
     * A checkbox shows or hides its share's icon and amount, keeping their space with INVISIBLE,
     * and collapses its award row with GONE; the total is then recomputed.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.landlordCB:
                binding.findViewById(R.id.imageView16).setVisibility(!b ? View.INVISIBLE: View.VISIBLE);
                binding.findViewById(R.id.landlordTv).setVisibility(!b ? View.INVISIBLE: View.VISIBLE);
                binding.findViewById(R.id.awardLandlordView).setVisibility(!b ? View.GONE: View.VISIBLE);
                break;

            case R.id.tenantCB:
                binding.findViewById(R.id.imageView17).setVisibility(!b ? View.INVISIBLE: View.VISIBLE);
                binding.findViewById(R.id.tenantTv).setVisibility(!b ? View.INVISIBLE: View.VISIBLE);
                binding.findViewById(R.id.awardTenantView).setVisibility(!b ? View.GONE: View.VISIBLE);
                break;
        }
        calculateSum();
    }

    /**
     * Adds each checked share minus its award, floored at 0; for example, landlord 800000 with
     * award 300000 gives 500000, tenant 200000 with award 250000 gives 0, and the total shown is
     * 500000. A total of 0 hides payBtn.
     */
    private void calculateSum(){
        long sum=0;
        if (landlordCB.isChecked()){
            long subSum=inputAmount.getLandlord()-balanceSummary.getLandLordGoodDealerAward();
            sum+=(subSum>0?subSum:0);
        }

        if (tenantCB.isChecked()){
            long subSum=inputAmount.getTenant()-balanceSummary.getResidentGoodDealerAward();
            sum+=(subSum>0?subSum:0);
        }

        sumResultTv.setText(TextFieldUtil.getPriceFormatFromLong(sum));
        binding.findViewById(R.id.payBtn).setVisibility(sum==0L?View.GONE:View.VISIBLE);
    }
}
