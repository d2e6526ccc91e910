/*
 * Shows the SMS history for a filter in a list, with a text summary of the active filter above it.
 * The fragment acts as its own network callback, so each request made by getHistory reports back
 * to the onSuccess and error methods below. The list field is shared with the adapter and refilled
 * in place on each result. The filter button opens a filter dialog whose result replaces the
 * stored filter, updates the summary and reloads the history.
 */
package com.obrinix.ui.general.DF;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.SMSHistory;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;
import com.obrinix.ui.general.Adapter.SmsHistoryAdapter;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class SmsHistoryDF extends DialogFragment implements View.OnClickListener, IRetrofitObject<List<SMSHistory>> {

    private View view, root, emptyView;
    private RecyclerView recyclerView;
    private ObrinixTextView filterTv;
    private SMSHistoryFilterDAO smsHistoryFilterDAO;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled rather than
     * replaced.
     */
    private final List<SMSHistory> list = new ArrayList<>();
    private SmsHistoryAdapter adapter;
    private ProgressBar progressBar;

    public SmsHistoryDF() {
        // Used when no filter is supplied; the subject type -1 it passes maps to the first entry
        // in the type lookup.
        this(new SMSHistoryFilterDAO(null, null, 0, -1, "", true));
    }

    public SmsHistoryDF(SMSHistoryFilterDAO smsHistoryFilterDAO) {
        this.smsHistoryFilterDAO = smsHistoryFilterDAO;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_sms_history, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View v) {
        root = v.findViewById(R.id.root);
        progressBar = v.findViewById(R.id.progressBar);
        emptyView = v.findViewById(R.id.emptyView);
        recyclerView = v.findViewById(R.id.recyclerView);
        v.findViewById(R.id.filterBtn).setOnClickListener(this);
        v.findViewById(R.id.back).setOnClickListener(this);
        filterTv = v.findViewById(R.id.filterTv);
        // The summary is set before the first request so it matches the filter being loaded.
        filterTv.setText(getData(smsHistoryFilterDAO));
        adapter = new SmsHistoryAdapter(list, getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getHistory(smsHistoryFilterDAO);
    }

    private String getData(SMSHistoryFilterDAO smsHistoryFilterDAO) {
        // Builds a two-line summary with the from and to dates converted to the Persian calendar,
        // then the unit number and the subject type label.
        return "از تاریخ: " + PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(smsHistoryFilterDAO.getFromDate())) + " تا تاریخ: " + PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(smsHistoryFilterDAO.getToDate())) + "\n واحد: " + smsHistoryFilterDAO.getUnitNo() + " - " + getTypeFromList(smsHistoryFilterDAO.getSubjectTypeId());
    }

    private String getTypeFromList(int id) {
        List<CustomDialog> list = new ArrayList<>();
        list.add(new CustomDialog(-1, "همه پیامک ها"));
        list.add(new CustomDialog(0, "سیستمی"));
        list.add(new CustomDialog(1, "دعوت نامه"));
        list.add(new CustomDialog(2, "کسر از بسته"));
        list.add(new CustomDialog(3, "اعلام بدهی"));
        list.add(new CustomDialog(6, "انتقال مدیریت"));
        list.add(new CustomDialog(14, "اطلاع ثبت دریافتی به مدیر"));
        list.add(new CustomDialog(15, "اطلاع ثبت دریافتی به ساکن"));

        String type = "";
        // A linear scan over a fixed id-to-label table; an id with no entry yields an empty
        // string, so the summary just ends after the dash.
        for (CustomDialog customDialog : list)
            if (id == customDialog.getID()) {
                type = customDialog.getName();
            }
        return type;
    }

    private void getHistory(SMSHistoryFilterDAO smsHistoryFilterDAO) {
        // The progress bar is shown here and hidden by whichever callback answers the request.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/").SMSHistoryList(smsHistoryFilterDAO), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(getActivity());
        int widthDp = metrics.widthPixels;
        params.width = (int) (widthDp * 0.9);
        // The constant comes from RecyclerView.LayoutParams but has the same value as the window's
        // MATCH_PARENT, so the dialog fills the height at 90% of the width.
        params.height = RecyclerView.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.filterBtn: {
                SmsHistoryFilterDF df = new SmsHistoryFilterDF(smsHistoryFilterDAO, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        // The filter dialog's result becomes the stored filter, so reopening the
                        // filter starts from the last choice.
                        smsHistoryFilterDAO = (SMSHistoryFilterDAO) model;
                        filterTv.setText(getData(smsHistoryFilterDAO));
                        getHistory(smsHistoryFilterDAO);
                    }
                });
                df.show(getParentFragmentManager(), df.getTag());
            }
            break;

        }
    }

    @Override
    public void onSuccess(Response<List<SMSHistory>> model) {
        progressBar.setVisibility(View.GONE);
        // The empty view is shown only when the response holds no rows, and hidden otherwise.
        emptyView.setVisibility(model.body().isEmpty() ? View.VISIBLE : View.GONE);
        // Clearing before adding means results from an earlier filter never mix with the new ones.
        list.clear();
        list.addAll(model.body());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        // Errors only hide the progress bar, so the list from the previous successful request
        // stays on screen.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void networkError() {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onUnAuthorize() {
        progressBar.setVisibility(View.GONE);
    }
}
