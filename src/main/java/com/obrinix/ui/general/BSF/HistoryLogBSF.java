/*
 * Fetches one record's history through RetrofitCallBack and lists its entries with
 * HistoryLogAdapter. initializeObjects shows an empty list and, when a record type is set, calls
 * callLogHistory. That method takes its endpoint from getApiCall and, on success, refills the
 * shared list field and gives the RecyclerView a new adapter over it. The context comes from the
 * constructor or, failing that, from onAttach, and the callbacks use it for toasts and error
 * handling.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.config.Enums;
import com.obrinix.model.HistoryLog;
import com.obrinix.ui.general.Adapter.HistoryLogAdapter;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the change history of one record, chosen by historyLogEnum and id, in a full-height sheet.
 * A sheet the system re-created holds no record, so it asks for nothing and shows no rows.
 */
public class HistoryLogBSF extends BottomSheetDialogFragment implements View.OnClickListener, View.OnLongClickListener {

    private View bottomSheet;
    /**
     * Not final, because onAttach fills it when the constructor left it null. A context passed to
     * the constructor always wins.
     */
    private Context context;
    private RecyclerView recyclerView;
    private List<HistoryLog.ValueDTO> list = new ArrayList<>();
    private final Enums.HistoryLogEnum historyLogEnum;
    /**
     * Passed unchanged into the endpoint call. It is 0 in the no-argument form, where no request
     * is made because historyLogEnum is null.
     */
    private final int id;
    private ProgressBar progressBar;

    public HistoryLogBSF() {
        // Fragments need a public no-argument constructor so the system can re-create them. This
        // one delegates with no type and no record.
        this(null, null, 0);
    }

    public HistoryLogBSF(Context context, Enums.HistoryLogEnum historyLogEnum, int id) {
        this.context = context;
        this.historyLogEnum = historyLogEnum;
        this.id = id;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_history_log, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        view.findViewById(R.id.back).setOnClickListener(this);
        // For a record, the progress bar stays visible until the request reports success, failure
        // or a network or authorization problem.
        progressBar.setVisibility(historyLogEnum == null ? View.GONE : View.VISIBLE);
        // The adapter is set over the still-empty list, so the RecyclerView has one before the
        // request returns.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new HistoryLogAdapter(context, list));
        if (historyLogEnum != null) callLogHistory(historyLogEnum, id);

    }


    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.back) {
            dismiss();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves a long press unconsumed.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Runs after layout so getMeasuredHeight is real. Using it as the peek height opens the
        // full-height sheet completely, and the frame's parent is made transparent.
        view.post(() -> {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);


        });
    }

    private void callLogHistory(Enums.HistoryLogEnum historyLogEnum, int id) {
        RetrofitCallBack.callRetrofit(null, getApiCall(historyLogEnum, id), new IRetrofitObject<HistoryLog>() {
            @Override
            public void onSuccess(Response<HistoryLog> response) {
                // With an empty value list the progress bar stays up, the sheet closes if it is
                // still added, and an info toast names the record type from getEntityTypeByEnum.
                // The toast is built with the saved context rather than with the sheet's view.
                if (response.body().getValue().isEmpty()) {
                    if (isAdded()) dismissAllowingStateLoss();
                    Toasts.makeTextInfo(context,
                            String.format("تاریخچه ای برای این %s موجود نمی باشد",
                                    getEntityTypeByEnum(historyLogEnum)));
                } else {
                    progressBar.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(response.body().getValue());
                    // A new adapter over the same list object replaces the old one, instead of the
                    // existing adapter being notified.
                    recyclerView.setAdapter(new HistoryLogAdapter(context, list));

                }
            }

            @Override
            public void onFailure(String message) {
                progressBar.setVisibility(View.GONE);
                // ErrorChecker handles the message, and any exception it throws is swallowed. The
                // sheet stays open with an empty list.
                try {
                    new ErrorChecker().analyst(message, context);
                } catch (Exception e) {
                }
            }

            @Override
            public void onUnAuthorize() {
                progressBar.setVisibility(View.GONE);
                // Unauthorized and network errors close the sheet without showing a message here. A
                // sheet no longer shown is left as it is; one whose screen has saved its state still closes.
                if (isAdded()) dismissAllowingStateLoss();
            }

            @Override
            public void networkError() {
                progressBar.setVisibility(View.GONE);
                if (isAdded()) dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Maps each of the six listed record types to its own history endpoint, passing the record id.
     * A new API instance is created for each call.
     */
    private Call<HistoryLog> getApiCall(Enums.HistoryLogEnum historyLogEnum, int id) {
        switch (historyLogEnum) {
            case Receipt:
                return ApiClient.createApi("https://api.service.example/").HistoryReceipt(id);
            case PayBack:
                return ApiClient.createApi("https://api.service.example/").HistoryPayBack(id);
            case Bill:
                return ApiClient.createApi("https://api.service.example/").HistoryBill(id);
            case Income:
                return ApiClient.createApi("https://api.service.example/").HistoryIncome(id);
            case Invoice:
                return ApiClient.createApi("https://api.service.example/").HistoryInvoice(id);
            case Transfer:
                return ApiClient.createApi("https://api.service.example/").HistoryTransfer(id);
            default:
                return null;

        }
    }
    /**
     * Builds the record-type name for the empty-history message from string resources, using the
     * saved context.
     */
    private String getEntityTypeByEnum(Enums.HistoryLogEnum historyLogEnum) {
        String entity = "";
        switch (historyLogEnum) {
            case Receipt:
                entity = context.getString(R.string.receipt);
                break;
            case PayBack:
                entity = context.getString(R.string.payback);
                break;
            case Bill:
                entity = context.getString(R.string.bill);
                break;
            case Income:
                entity = context.getString(R.string.income);
                break;
            case Invoice:
                entity = context.getString(R.string.invoice);
                break;
            case Transfer:
                entity = context.getString(R.string.transfer);
                break;
        }
        return entity;
    }

}
