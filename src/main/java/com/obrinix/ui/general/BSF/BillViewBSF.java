/*
 * Shows one bill payment as a list of label and value rows with a type name and logo, and can
 * share the shown card as an image. initializeObjects binds the views and then fills the list
 * through getList, which derives the amount from the payment id and the type from the bill id.
 * getBillName also sets the logo, so logoImg must be bound before it runs. The share button
 * captures shareView after a short delay, and onStart stretches the sheet and sets its peek height
 * to the laid-out content height.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BuildingBillHistory;
import com.obrinix.model.CustomDialog;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class BillViewBSF extends BottomSheetDialogFragment implements View.OnClickListener {


    private ImageView logoImg;
    private View shareView;

    private View bottomSheet;

    private final BuildingBillHistory buildingBillHistory;

    /**
     * Reused by getList, which clears it before filling it; the adapter holds this same list.
     */
    private final List<CustomDialog> list = new ArrayList<>();

    private final Context context;



    /**
     * Used when the system re-creates the fragment; with no bill, no rows, type name or logo are
     * shown.
     */
    public BillViewBSF() {
        this(null, null);
    }

    public BillViewBSF(BuildingBillHistory buildingBillHistory, Context context) {
        this.buildingBillHistory = buildingBillHistory;
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_bill_view, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        shareView = view.findViewById(R.id.shareView);
        logoImg = view.findViewById(R.id.logoImg);
        ObrinixTextView billTypeTv = view.findViewById(R.id.billTypeTv);
        // Runs after logoImg is found above, because getList calls getBillName, which sets the
        // logo.
        recyclerView.setAdapter(new BillShowAdapter(getList()));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        view.findViewById(R.id.closeBtn).setOnClickListener(this);
        view.findViewById(R.id.shareBtn).setOnClickListener(this);

        // getBillName runs again here for the title, so the same logo is set a second time.
        if (buildingBillHistory != null)
            billTypeTv.setText(getBillName(buildingBillHistory.getBillId()));

    }

    private List<CustomDialog> getList(){
        list.clear();
        // A sheet the system re-created holds no bill, so it shows no rows.
        if (buildingBillHistory == null) return list;
        // BillShowAdapter casts each row's object to String, so every value added here must be
        // text.
        list.add(new CustomDialog(1,"کد پیگیری:", buildingBillHistory.getReference()));
        list.add(new CustomDialog(2,"شناسه قبض:", buildingBillHistory.getBillId() + ""));
        list.add(new CustomDialog(3,"شناسه پرداخت:", buildingBillHistory.getPaymentId() + ""));
        list.add(new CustomDialog(4,"مبلغ:", getAmount(buildingBillHistory.getPaymentId())));
        list.add(new CustomDialog(5,"نوع:", getBillName(buildingBillHistory.getBillId())));
        list.add(new CustomDialog(6,"تاریخ:", PersianDateHelper.convertDateToString(buildingBillHistory.getInputDate())));
        return list;
    }

    private String getAmount(long paymentId){
        // the amount is the payment id without its last five digits, times 1000
        String paymentIdStr = String.valueOf(paymentId);
        // Example: 1250012345 keeps 12500, so the amount is 12500000. The id needs at least six
        // digits, because an empty prefix cannot be parsed.
        long paymentID = Long.parseLong(paymentIdStr.substring(0,paymentIdStr.length()-5));
        long amountLong = paymentID*1000;
        // %,d adds digit grouping for the default locale, such as 12,500,000, and the user's
        // currency text follows with no space.
        return String.format("%s%s",String.format("%,d", amountLong), AppController.getInstance().userData.getCurrency());
    }

    /**
     * The type is the second-to-last digit of the bill id; for 12345678920 it is 2. Types 1 to 5
     * each set their own logo and return a label, while any other digit returns an empty name and
     * leaves the logo unchanged. It needs at least two digits and a non-null context.
     */
    private String getBillName(long billId) {
        String billIdStr = String.valueOf(billId);
        int type = Integer.parseInt(billIdStr.substring(billIdStr.length()-2,billIdStr.length()-1));
        if(type==1||type==2||type==3||type==4||type==5){
            if(type==1){
                logoImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_ab));
                return "قبض آب";
            }else if(type==2){
                logoImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_bargh));
                return "قبض برق";
            }else if(type==3){
                logoImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_gas));
                return "قبض گاز";
            }else if(type==4){
                logoImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_mokhaberat));
                return "قبض تلفن";
            }else{
                logoImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_mobile));
                return "قبض موبایل";
            }
        }else {
            return "";
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                dismiss();
                break;
            case R.id.shareBtn:
                // The capture runs 200 ms later on this thread's looper; any exception inside it
                // shows the unsupported-feature toast instead.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            // The bitmap takes shareView's current laid-out height and width.
                            int bitmapHeight = shareView.getHeight();
                            int bitmapWidth = shareView.getWidth();
                            SaveUtils.shareBitmap(shareView, getActivity(), bitmapHeight, bitmapWidth,null);
                        } catch (Exception e) {
                            Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
                        }
                    }
                }, 200);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The container is stretched to full height; after layout, the peek height becomes the
            // content height and the parent's background is made transparent.
            bottomSheet = getDialog().findViewById(R.id.bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();

        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }


    /**
     * Simple adapter over the rows from getList; each row shows its label and its text value.
     */
    private class BillShowAdapter extends RecyclerView.Adapter<BillShowAdapter.ViewHolder> {

        private final List<CustomDialog> list;

        private BillShowAdapter(List<CustomDialog> list) {
            this.list = list;
        }

        @Override
        public BillShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BillShowAdapter.ViewHolder viewHolder;
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_bill_show, parent, false);
            viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(BillShowAdapter.ViewHolder holder, int position) {
            final CustomDialog customDialog = list.get(position);
            holder.nameTv.setText(customDialog.getName());
            holder.desTv.setText((String) customDialog.getObject());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ObrinixTextView nameTv,desTv;

            public ViewHolder(View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(R.id.nameTv);
                desTv = itemView.findViewById(R.id.desTv);

            }
        }
    }
}
