/*
 * Dialog fragment that lets the user edit an SMS history filter held in an SMSHistoryFilterDAO,
 * covering a from/to date range, a subject type and a unit number. When the view is created,
 * initialData binds the views, starts a network load of units into personList, fills a fixed list
 * of types, and seeds each control's text from the DAO's current values. Each picker callback
 * writes its choice straight into that same DAO, so the object passed in changes as soon as a
 * value is picked, whether or not the user later submits. Submit hands the DAO to the IBaseAdapter
 * callback, if one was given, and dismisses, while cancel only dismisses.
 */
package com.obrinix.ui.general.DF;

import static com.obrinix.utils.Date.PersianDateHelper.convertDateTimeOffsetToPersianDate;
import static com.obrinix.utils.Date.PersianDateHelper.convertIntToShamsiDate;
import static com.obrinix.utils.Date.PersianDateHelper.convertPersianDateToString;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomSpinner;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class SmsHistoryFilterDF extends DialogFragment implements View.OnClickListener, IBaseAdapter {
    private View view;
    private View root;
    private CustomSpinner typeSp;
    private CustomSpinner unitNoSp;
    private CustomDatePicker fromDate;
    private CustomDatePicker toDate;
    /**
     * Receives the filter on submit. It is null when the no-arg constructor is used, and submit
     * then only dismisses.
     */
    private final IBaseAdapter iBaseAdapter;
    /**
     * Fixed subject-type options rebuilt by fillType. Their IDs are not contiguous, so an entry is
     * matched by its ID and never by its list position.
     */
    private final List<CustomDialog> customDialogs = new ArrayList<>();
    /**
     * Unit options filled asynchronously by persons(). The list stays empty until the response
     * arrives, so opening the unit picker before then shows no entries.
     */
    private final List<CustomDialog> personList = new ArrayList<>();
    /**
     * Shared filter state. It is read to seed every control and written by every picker callback.
     */
    private final SMSHistoryFilterDAO smsHistoryFilterDAO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_sms_history_filter, container, false);
        // The no-title feature has to be requested here, before the dialog's content is set, or
        // the window rejects it.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rounded shape applied to root in onResume show
        // its corners.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View view) {
        root = view.findViewById(R.id.root);
        fromDate = view.findViewById(R.id.fromDate);
        toDate = view.findViewById(R.id.toDate);
        unitNoSp = view.findViewById(R.id.unitNoSp);
        typeSp = view.findViewById(R.id.typeSp);
        // persons() only starts the request. Its callback sets unitNoSp's text later, which is why
        // unitNoSp is bound above this call.
        persons();
        fillType();
        unitNoSp.setOnClickListener(this);
        typeSp.setOnClickListener(this);
        view.findViewById(R.id.cancelView).setOnClickListener(this);
        view.findViewById(R.id.submitView).setOnClickListener(this);
        // The displayed text and the picker's starting date both come from the DAO's from date, so
        // the two stay consistent when the dialog opens.
        fromDate.setText(convertPersianDateToString(convertDateTimeOffsetToPersianDate(smsHistoryFilterDAO.getFromDate())));
        fromDate.setInitDate(convertDateTimeOffsetToPersianDate(smsHistoryFilterDAO.getFromDate()));
        // The date picker shows its own dialog through the parent fragment manager.
        fromDate.setFragmentManager(getParentFragmentManager());
        fromDate.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // Builds a Jalali date from the picked day, month and year. It shows that date
                // formatted and stores it back in the DAO in the DAO's date form.
                PersianDate date = new PersianDate();
                date.initJalaliDate(year, month, day);
                fromDate.setText(convertIntToShamsiDate(day, month, year));
                smsHistoryFilterDAO.setFromDate(PersianDateHelper.convertPersianDateToDateTimeOffset(date));
            }

            // Cancelling the picker leaves both the text and the DAO unchanged.
            @Override
            public void cancel() {

            }
        });
        toDate.setText(convertPersianDateToString(convertDateTimeOffsetToPersianDate(smsHistoryFilterDAO.getToDate())));
        toDate.setInitDate(convertDateTimeOffsetToPersianDate(smsHistoryFilterDAO.getToDate()));
        toDate.setFragmentManager(getParentFragmentManager());
        toDate.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // Same flow as the from-date picker, but it writes the DAO's to date.
                PersianDate date = new PersianDate();
                date.initJalaliDate(year, month, day);
                toDate.setText(convertIntToShamsiDate(day, month, year));
                smsHistoryFilterDAO.setToDate(PersianDateHelper.convertPersianDateToDateTimeOffset(date));
            }

            @Override
            public void cancel() {

            }
        });
    }

    public SmsHistoryFilterDF() {
        // Android recreates dialog fragments through the no-arg constructor. This gives default
        // filter values and a null callback.
        this(new SMSHistoryFilterDAO(null, null, 0, -1, "", true), null);
    }

    public SmsHistoryFilterDF(SMSHistoryFilterDAO smsHistoryFilterDAO, IBaseAdapter iBaseAdapter) {
        this.smsHistoryFilterDAO = smsHistoryFilterDAO;
        this.iBaseAdapter = iBaseAdapter;
    }


    /**
     * Clears the list first so repeated calls don't duplicate entries. It then shows the label
     * whose ID equals the DAO's subject type, for example 14 selects the eighth entry. With no
     * match the text is left as it was.
     */
    private void fillType() {
        customDialogs.clear();
        customDialogs.add(new CustomDialog(-1, "همه پیامک ها"));
        customDialogs.add(new CustomDialog(0, "سیستمی"));
        customDialogs.add(new CustomDialog(1, "دعوت نامه"));
        customDialogs.add(new CustomDialog(2, "کسر از بسته"));
        customDialogs.add(new CustomDialog(3, "اعلام بدهی"));
        customDialogs.add(new CustomDialog(6, "انتقال مدیریت"));
        customDialogs.add(new CustomDialog(14, "اطلاع ثبت دریافتی به مدیر"));
        customDialogs.add(new CustomDialog(15, "اطلاع ثبت دریافتی به ساکن"));
        for (CustomDialog c : customDialogs) {
            if (c.getID() == smsHistoryFilterDAO.getSubjectTypeId()) {
                typeSp.setText(c.getName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // The dialog takes 90% of the screen width, so 1080 px becomes 972 px, and its height
        // wraps the content.
        params.width = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * .9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(params);
        GradientDrawable shape = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, so the corner size varies with screen
        // density.
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelView:
                dismiss();
                break;
            case R.id.submitView:
                // The DAO is passed as the entity, with a null type and a null view.
                if (iBaseAdapter != null) {
                    iBaseAdapter.onAdapterItemSelect(null, smsHistoryFilterDAO, null);
                }
                dismiss();
                break;

            case R.id.typeSp:
                openTypePicker();
                break;
            case R.id.unitNoSp:
                openUnitNoPicker();
                break;
        }
    }

    private void openTypePicker() {
        // The third argument is false here. For units it is true only when more than 10 units are
        // loaded.
        CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), customDialogs, false, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog customDialog) {
                // The choice goes into the DAO immediately, before submit.
                smsHistoryFilterDAO.setSubjectTypeId(customDialog.getID());
                typeSp.setText(customDialog.getName());
            }
        });
        customDialogDF.show(getParentFragmentManager(), customDialogDF.getTag());
    }

    private void openUnitNoPicker() {
        CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), personList, personList.size() > 10, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog customDialog) {
                smsHistoryFilterDAO.setUnitNo(customDialog.getID());
                unitNoSp.setText(customDialog.getName());
            }
        });
        customDialogDF.show(getParentFragmentManager(), customDialogDF.getTag());
    }

    /**
     * Empty implementation; nothing in this class reacts to adapter selections.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum type, E entity, View view) {

    }

    public void persons() {
        // Fetches the flat unit list. Only onSuccess acts on the result.
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://dservice.app.example/").UnitFlatList(), new IRetrofitObject<List<UnitFlatList>>() {
            @Override
            public void onSuccess(Response<List<UnitFlatList>> response) {
                personList.clear();
                // Each unit becomes an option whose ID is the unit number and whose name is its
                // plaque. The unit whose number equals the DAO's unit number has its plaque shown,
                // and if none matches the text stays unset.
                for (UnitFlatList u : response.body()) {
                    personList.add(new CustomDialog(u.getNo(), u.getPlaque()));
                    if (u.getNo() == smsHistoryFilterDAO.getUnitNo()) {
                        unitNoSp.setText(u.getPlaque());
                    }
                }
            }

            // Failures are ignored, and personList keeps its previous content, which is empty on
            // the first load.
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onUnAuthorize() {

            }

            @Override
            public void networkError() {

            }
        });
    }
}
