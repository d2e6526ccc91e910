/*
 * Shows a dialog where the user enters a payment id for a building bill, checks it, and opens a
 * payment gateway page. The bill id and the entered id are each checked with the same mod-11
 * check-digit routine. On the admin side the bill's second-to-last digit selects a matching cost
 * type from a list loaded through DbManager. Saving sends an admin or user request through
 * ApiClient, and a non-empty returned URL is opened in a browser before the dialog dismisses
 * itself. costId and list are shared by the cost-type load, the adapter's click callback,
 * findCostType and the admin save path.
 */
package com.obrinix.ui.general.DF;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.db.DbManager;
import com.obrinix.model.BuildingBill;
import com.obrinix.model.CostType;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.modelDAO.UserPayRequestDAO;
import com.obrinix.ui.general.Adapter.CostTypesAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentIdDF extends DialogFragment implements View.OnClickListener, TextWatcher {
    private View view;
    private View root;
    private View loadingView;
    private View listView;
    private CustomEditText paymentIdEdt;
    /**
     * Chooses the save path: true loads cost types and sends costId with the request, false hides
     * the cost list and sends no cost type.
     */
    private boolean isAdminSide = false;
    private RecyclerView sourceRV;
    private CostTypesAdapter adapter;
    /**
     * Stays -1 until a cost type is loaded, clicked or matched from the bill id, so an admin
     * request sent before that carries -1.
     */
    private int costId = -1;
    /**
     * The same list instance is handed to CostTypesAdapter, and findCostType searches it by index,
     * so both see every refill.
     */
    private final List<CostType> list = new ArrayList<>();
    private final BuildingBill buildingBill;
    /**
     * Null when the no-argument constructor is used, and then taken from onAttach.
     */
    private Context context;
    private final IBaseAdapter iBaseAdapter;

    /**
     * Lets the framework recreate the dialog with a public no-argument constructor. With a null
     * bill, validateBill and formIsValid return false, so Save does nothing.
     */
    public PaymentIdDF() {
        this(null, null, null);
    }

    public PaymentIdDF(BuildingBill buildingBill, Context context, IBaseAdapter iBaseAdapter) {
        this.buildingBill = buildingBill;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }
    public PaymentIdDF(BuildingBill buildingBill, Context context,boolean isAdminSide, IBaseAdapter iBaseAdapter) {
        this.buildingBill = buildingBill;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.isAdminSide = isAdminSide;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; the attach context is only a fallback.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_payment, container, false);
        // The title feature is removed before the view is returned, and the transparent window
        // background lets root's rounded shape from onResume show.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View view) {
        root = view.findViewById(R.id.root);
        ObrinixTextView headerTitle = view.findViewById(R.id.headerTitle);
        listView = view.findViewById(R.id.listView);
        paymentIdEdt = view.findViewById(R.id.paymentIdEdt);
        loadingView = view.findViewById(R.id.loadingView);
        sourceRV = view.findViewById(R.id.sourceRV);

        view.findViewById(R.id.saveView).setOnClickListener(this);
        view.findViewById(R.id.cancelView).setOnClickListener(this);

        paymentIdEdt.getEditText().addTextChangedListener(this);

        // The header and the early cost-type match need a bill with a non-empty title.
        // findCostType runs only when the bill id passes its check digit.
        if (buildingBill != null && buildingBill.getTitle() != null
                && !buildingBill.getTitle().isEmpty()) {
            headerTitle.setText(buildingBill.getTitle());
            if (validateBill())
                findCostType();
        }

        paymentIdEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
            @Override
            public void leftIconListener() {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only a plain-text first clip item is used, and anything else on the clipboard is
                // ignored.
                if (clipboard.hasPrimaryClip()) {
                    if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData item = clipboard.getPrimaryClip();
                        CharSequence data = item.getItemAt(0).getText();
                        if (data != null) {
                            // Keeps digits only, so a pasted "12-34 5" becomes "12345".
                            String newData = data.toString().replaceAll("[^0-9]", "");
                            paymentIdEdt.setText(newData);
                        }
                    }
                }
            }

            @Override
            public void rightIconListener() {
            }
        });
        // Admin side: the loaded cost types are copied into list, then getCostTypeSuccess filters
        // them and builds the adapter.
        if (isAdminSide){
            new DbManager(context).getCostTypes(new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                    // The callback's generic model is cast to a list of CostType, which is the
                    // type this load hands back.
                    List<CostType> data = (List<CostType>) model;
                    list.clear();
                    list.addAll(data);
                    getCostTypeSuccess(data);
                }
            });
        } else {
            // The user-side request has no cost type, so the picker is hidden.
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // The dialog is 90% of the screen width, for example 972 px on a 1080 px wide screen, with
        // height wrapping the content.
        params.width = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * 0.9);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The rounded background is set in onResume, where context is set by the constructor or by
        // onAttach.
        gradientDrawable.setCornerRadius(20);
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(gradientDrawable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelView:
                this.dismiss();
                break;
            case R.id.saveView:
                // Both check digits must match before anything is sent. This also means the text
                // is non-empty and made of digits before Long.parseLong runs below.
                if (formIsValid()) {
                    loadingView.setVisibility(View.VISIBLE);
                    if (isAdminSide) {
                        // Admin request: bill id, the entered payment id as a long, the selected
                        // costId and the bill title.
                        payAdminBill(new PayRequestDAO(buildingBill.getBillId(),
                                Long.parseLong(paymentIdEdt.getText()),costId, buildingBill.getTitle()));

                    } else {
                        // User request: same fields as the admin one but without a cost type.
                        payUserBill(new UserPayRequestDAO(buildingBill.getBillId(),
                                Long.parseLong(paymentIdEdt.getText()), buildingBill.getTitle()));
                    }
                }
                break;
        }
    }

    private boolean formIsValid() {
        // The bill check runs first, so a null bill returns false before the payment field is
        // read.
        return validateBill() && validatePayment();
    }

    private boolean validatePayment() {
        // An empty field fails without setting an error on the field.
        if (buildingBill == null || paymentIdEdt.getText().length() == 0) return false;
        String m_billNumber = "" + buildingBill.getBillId();
        String m_paymentNumber = paymentIdEdt.getText();

        // The payment check digit is computed over the bill id followed by the payment id. Only
        // the payment id's last digit is compared, and that digit is covered by no other check.
        if (m_billNumber.length() == 0 || paymentIdEdt.getText().length() == 0) return false;

        //استفاده از الگوریتم محاسبه شناسه قبض
        String m_billPayNumber = m_billNumber + m_paymentNumber;
        // Weights 2 to 7 are applied from the rightmost digit leftwards and restart at 2 after 7,
        // so the seventh digit from the right gets 2 again.
        int[] weightFactor = new int[]{2, 3, 4, 5, 6, 7};
        // The zero-width lookbehind on \G splits the string into single characters, for example
        // "1234" becomes "1","2","3","4".
        String[] array = m_billPayNumber.split("(?<=\\G.{1})");

        List<String> digitsReversed = new ArrayList<>(Arrays.asList(array));

        // The last digit is the check digit, so it is taken out of the weighted sum.
        digitsReversed.remove(digitsReversed.size() - 1);

        // Reversed so that the first weight, 2, falls on the digit just left of the check digit.
        Collections.reverse(digitsReversed);

        int sum = 0;
        int weightCounter = 0;

        for (String digit : digitsReversed) {
            if (weightCounter > 5)
                weightCounter = 0;

            sum += Integer.parseInt(digit) * weightFactor[weightCounter];

            weightCounter++;
        }

        int remnant = sum % 11;
        int remainingCheckDigit = 0;

        // Remainders 0 and 1 both give check digit 0. Otherwise the digit is 11 minus the
        // remainder. For digits 1234: 4*2+3*3+2*4+1*5 = 30, 30 % 11 = 8 and 11 - 8 = 3, so "12343"
        // passes.
        if (remnant == 0 || remnant == 1)
            remainingCheckDigit = 0;
        else
            remainingCheckDigit = 11 - remnant;
        // A mismatch sets an error text on the field and a match clears it. afterTextChanged runs
        // this on every edit, so the mark follows the typing.
        int checkDigit = Integer.parseInt(m_billPayNumber.substring(m_billPayNumber.length() - 1));
        if (!(checkDigit == remainingCheckDigit)) {
            paymentIdEdt.setError("صحیح نیست");
            return false;
        } else {
            paymentIdEdt.clearError();
            return true;
        }
    }

    private boolean validateBill() {
        if (buildingBill == null) return false;
        // Same check-digit routine as validatePayment, applied to the bill id alone and without
        // touching the field.
        String m_billNumber = buildingBill.getBillId() + "";

        if (m_billNumber.length() == 0) return false;

        //استفاده از الگوریتم محاسبه شناسه قبض

        int[] weightFactor = new int[]{2, 3, 4, 5, 6, 7};
        // A one-digit id leaves no digits to weigh, so the sum is 0 and only "0" passes.
        String[] array = m_billNumber.split("(?<=\\G.{1})");

        List<String> digitsReversed = new ArrayList<>(Arrays.asList(array));

        digitsReversed.remove(digitsReversed.size() - 1);

        Collections.reverse(digitsReversed);

        int sum = 0;
        int weightCounter = 0;

        for (String digit : digitsReversed) {
            if (weightCounter > 5)
                weightCounter = 0;

            sum += Integer.parseInt(digit) * weightFactor[weightCounter];

            weightCounter++;
        }

        int remnant = sum % 11;
        int remainingCheckDigit = 0;

        if (remnant == 0 || remnant == 1)
            remainingCheckDigit = 0;
        else
            remainingCheckDigit = 11 - remnant;
        // The last digit of the bill id is compared with the computed one. For example, 12343
        // passes and 12345 fails.
        int checkDigit = Integer.parseInt(m_billNumber.substring(m_billNumber.length() - 1));
        if (!(checkDigit == remainingCheckDigit)) return false;
        else
            return true;
    }


    /**
     * The loading view, shown by onClick, is hidden on each outcome. A failure body goes to
     * ErrorChecker, and exceptions from that call are dropped.
     */
    public void payUserBill(UserPayRequestDAO payBillDAO) {
        Call<PayRequest> call = ApiClient.createApi("https://payments.example/").PayBillUserPayRequest(payBillDAO);
        RetrofitCallBack.callRetrofit(null, call, new IRetrofitObject<PayRequest>() {
            @Override
            public void onFailure(String errorBody) {
                // Hidden before ErrorChecker runs, so an exception there does not leave the
                // spinner showing.
                loadingView.setVisibility(View.GONE);
                try {
                    new ErrorChecker().analyst(errorBody, context);
                } catch (Exception e) {
                }
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<PayRequest> response) {
                loadingView.setVisibility(View.GONE);
                // A dialog the user closed before the answer came opens nothing.
                if (!isAdded()) return;
                // An empty URL shows an error toast and keeps the dialog open so the user can
                // retry.
                if (response.body().getUrl().isEmpty())
                    Toasts.makeTextError(context, getString(R.string.thereWasAProblemEnteringThePaymentGateway));
                else {
                    // Flags in the shared userData record that a bill was paid. Admin users also
                    // get their fund marked for an update.
                    AppController.getInstance().userData.setPayBill(true);
                    if (AppController.getInstance().userData.isAdmin())
                        AppController.getInstance().userData.setFundMustUpdate(true);
                    // startActivity below runs before this posted dismiss, while the fragment is
                    // still attached. By the time the dismiss runs the browser may have hidden the
                    // screen (its state saved) or the dialog may be gone.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) dismissAllowingStateLoss();
                        }
                    }, 500);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrl()));
                    startActivity(launchBrowser);
                }
            }
        });
    }

    /**
     * Same flow as payUserBill, but it sends the PayRequestDAO that includes costId to the admin
     * endpoint.
     */
    public void payAdminBill(PayRequestDAO payBillDAO) {
        Call<PayRequest> call = ApiClient.createApi("https://payments.example/").PayBillPayRequest(payBillDAO);
        RetrofitCallBack.callRetrofit(null, call, new IRetrofitObject<PayRequest>() {
            @Override
            public void onFailure(String errorBody) {
                loadingView.setVisibility(View.GONE);
                try {
                    new ErrorChecker().analyst(errorBody, context);
                } catch (Exception e) {
                }
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<PayRequest> response) {
                loadingView.setVisibility(View.GONE);
                // The loading view is hidden first. A dialog that is no longer attached stops
                // here, before getString or startActivity would need it.
                if (!isAdded()) return;
                if (response.body().getUrl().isEmpty())
                    Toasts.makeTextError(context, getString(R.string.thereWasAProblemEnteringThePaymentGateway));
                else {
                    AppController.getInstance().userData.setPayBill(true);
                    if (AppController.getInstance().userData.isAdmin())
                        AppController.getInstance().userData.setFundMustUpdate(true);
                    // The dismiss is posted 500 ms ahead so the browser launch below runs first.
                    // The same isAdded guard as in payUserBill applies when it fires.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) dismissAllowingStateLoss();
                        }
                    }, 500);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrl()));
                    startActivity(launchBrowser);
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The bill does not change while typing, so this repeats the cost-type match on each edit.
        // validatePayment then refreshes the field's error state.
        if (validateBill()) {
            findCostType();
        }
        validatePayment();
    }

    public void getCostTypeSuccess(List<CostType> costTypeList) {
        list.clear();
        list.addAll(getFilteredCostTypeList(costTypeList));
        // getFilteredCostTypeList falls back to the full input when nothing matches, so a
        // non-empty input always leaves list non-empty and list.get(0) is safe.
        if (!costTypeList.isEmpty())
            costId = list.get(0).getId();
        sourceRV.setLayoutManager(new GridLayoutManager(context, 1,
                GridLayoutManager.HORIZONTAL, false));
        // Starts with the first cost type selected. Taps replace costId with the tapped id, and
        // findCostType below may move the selection to the type the bill id names.
        adapter = new CostTypesAdapter(list, context,
                new CostTypesAdapter.CashedClick() {
                    @Override
                    public void clickCashes(int id) {
                        costId = id;
                    }
                }, listView.getWidth(), costId);
        sourceRV.setAdapter(adapter);
        // Matched here as well, because the call in initialData ran before list and adapter were
        // filled.
        if (buildingBill != null && validateBill())
            findCostType();
    }

    private void findCostType() {
        String m_billNumber = String.valueOf(buildingBill.getBillId());
        // Every caller checks validateBill first, and a one-digit id passes only as "0", which
        // returns here. Any later id has at least two digits for the substring below.
        if (m_billNumber.startsWith("0")) return;
        // Takes the second-to-last digit as the cost code: 1 water, 2 electricity, 3 gas, 4 phone,
        // 5 mobile. For 12343 it is 4, which selects phone.
        int costRealId = Integer.parseInt(m_billNumber.substring(m_billNumber.length() - 2, m_billNumber.length() - 1));
        if (costRealId == 1 || costRealId == 2 || costRealId == 3 || costRealId == 4 || costRealId == 5) {
            // The loop does not stop at the first match, so the last matching title in list wins.
            // Each match also moves the adapter selection and scrolls to that item.
            for (int index = 0; index < list.size(); index++) {
                CostType item = list.get(index);
                if (costRealId == 1) {
                    if (item.getTitle().contains(getString(R.string.water))) {
                        costId = item.getId();
                        adapter.setRowIndex(costId);
                        sourceRV.scrollToPosition(index);
                    }
                } else if (costRealId == 2) {
                    if (item.getTitle().contains(getString(R.string.electricity))) {
                        costId = item.getId();
                        adapter.setRowIndex(costId);
                        sourceRV.scrollToPosition(index);
                    }
                } else if (costRealId == 3) {
                    if (item.getTitle().contains(getString(R.string.gas))) {
                        costId = item.getId();
                        adapter.setRowIndex(costId);
                         sourceRV.scrollToPosition(index);
                    }
                } else if (costRealId == 4) {
                    if (item.getTitle().contains(getString(R.string.phone))) {
                        costId = item.getId();
                        adapter.setRowIndex(costId);
                        sourceRV.scrollToPosition(index);
                    }
                } else {
                    if (item.getTitle().contains(getString(R.string.mobile))) {
                        costId = item.getId();
                        adapter.setRowIndex(costId);
                        sourceRV.scrollToPosition(index);
                    }
                }
            }
        }
    }


    /**
     * Keeps cost types whose title contains one of the six resource strings. Matching uses
     * contains, so a longer title that includes one of them also passes.
     */
    private Collection<? extends CostType> getFilteredCostTypeList(List<CostType> costTypeList) {
        List<CostType> costTypes = new ArrayList<>();
        for (CostType costType : costTypeList) {
            if (costType.getTitle().contains(context.getString(R.string.water))
                    || costType.getTitle().contains(context.getString(R.string.electricity))
                    || costType.getTitle().contains(context.getString(R.string.gas))
                    || costType.getTitle().contains(context.getString(R.string.phone))
                    || costType.getTitle().contains(context.getString(R.string.mobile))
                    || costType.getTitle().contains(getString(R.string.prehension))
            ) {
                costTypes.add(costType);
            }
        }
        // With no match the unfiltered input is returned, so the picker is never emptied by the
        // filter alone.
        if (!costTypes.isEmpty())
            return costTypes;
        else return costTypeList;
    }
}
