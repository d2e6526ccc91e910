/*
 * Binds a list of common-area bookings into cards that show unit and resident, booking time,
 * place, description, an optional rejection reason and up to five action buttons. Each button's
 * visibility is decided on every bind by a private predicate. The predicates combine the current
 * user's role from AppController, a claim check through AccessUtils, and whether the booking's end
 * time has already passed. A click on any button is mapped to an Enums.Actions value and handed to
 * the host's IBaseAdapter, together with the bound booking and the clicked view.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.AmountTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the host must call the adapter's notify methods after
     * changing it.
     */
    private final List<CommonManagementBookingList> list;
    private final Context context;
    /**
     * Fixed at construction; when true the time row also shows the converted request date, and the
     * three-argument constructor sets it false.
     */
    private final boolean showDate;
    private final IBaseAdapter iBaseAdapter;

    public BookingAdapter(Context context, List<CommonManagementBookingList> items, IBaseAdapter iBaseAdapter,boolean showDate) {
        this.context = context;
        this.list = items;
        this.iBaseAdapter=iBaseAdapter;
        this.showDate=showDate;
    }
    public BookingAdapter(Context context, List<CommonManagementBookingList> items, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = items;
        this.iBaseAdapter=iBaseAdapter;
        this.showDate=false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_common_management_booking_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommonManagementBookingList item = list.get(position);

        // The title joins plaque and resident name with a space; String.format renders a null from
        // either getter as the text null.
        holder.titleTv.setText(String.format("%s %s",
                item.getUnitPlaque(),item.getResidentName()));
        // With showDate the row shows date, start, a separator word and end. Without it the row
        // shows only start and end, keeping the leading space from the format string.
        if(showDate)
            holder.timeTv.set("تاریخ رزرو",String.format("%s %s تا %s",
                    PersianDateHelper.convertDateToString(item.getRequestDate()),
                    item.getTimeFrom(),
                    item.getTimeTo()),"");
        else
            holder.timeTv.set("زمان رزرو",String.format(" %s تا %s",
                    item.getTimeFrom(),
                    item.getTimeTo()),"");
        // The rejection row appears only for a non-null, non-empty note. Otherwise it is hidden
        // explicitly, because a recycled holder would keep the visibility left by its previous
        // booking.
        if(item.getRejectNote()!=null && !item.getRejectNote().isEmpty()) {
            holder.rejectTv.set("دلیل رد",item.getRejectNote(),"");
            holder.rejectTv.setVisibility(View.VISIBLE);
        }
        else
            holder.rejectTv.setVisibility(View.GONE);
        // Admins get the string resource label and everyone else a fixed literal; both branches
        // set the text, so a recycled holder never keeps the other role's label.
        if(AppController.getInstance().userData.isAdmin()){
            holder.unConfirmBtn.setText(context.getString(R.string.unConfirm));
        }else{
            holder.unConfirmBtn.setText("لغو رزرو");
        }
        holder.locationTv.set("مکان", item.getApmCommonManagementTitle(), "");
        holder.descriptionTv.set("توضیحات", item.getDescription(), "");
        // All five button visibilities are recomputed on every bind, so claims and the current
        // time are evaluated afresh each time a card is shown.
        holder.approveBtn.setVisibility(isApproveMustVisibleCondition(item) ?
                View.VISIBLE : View.GONE);
        holder.unConfirmBtn.setVisibility(isUnConfirmMustVisibleCondition(item) ? View.VISIBLE : View.GONE);
        holder.rejectBtn.setVisibility(isRejectMustVisibleCondition(item) ? View.VISIBLE : View.GONE);
        holder.updateBtn.setVisibility(isEditMustVisibleCondition(item) ? View.VISIBLE : View.GONE);
        holder.deleteBtn.setVisibility(isDeleteMustVisibleCondition(item) ? View.VISIBLE : View.GONE);
    }
    /**
     * Approve needs an admin with the CCommonManagement claim and a booking whose end has not
     * passed. The booking must also be registered by a resident and still be in UnConfirm status.
     */
    private boolean isApproveMustVisibleCondition(CommonManagementBookingList item){
        if(!AppController.getInstance().userData.isAdmin()){
            return false;
        }
        if(!AccessUtils.access(Enums.Claim.CCommonManagement)){
            return false;
        }
        // Joins the request date with timeTo into a PersianDate and compares its getTime against a
        // new PersianDate. The test is strict, so a booking ending exactly now still counts as
        // live, and every predicate except the resident branch of the un-confirm check repeats it.
        if(PersianDateHelper.convertStringTimeToPersianDate(item.getRequestDate(),item.getTimeTo()).getTime()<new PersianDate().getTime()){
            return false;
        }
        return item.getRegistratorId() == Enums.Registrator.Resident.getValue() &&
               item.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue();
    }
    /**
     * When isResident is true, any Confirm booking qualifies, with no claim, expiry or ownership
     * check. Otherwise the user needs CCommonManagement, an unexpired booking, resident
     * registration and Confirm status. Example: a confirmed booking that ended yesterday shows the
     * button only when isResident is true.
     */
    private boolean isUnConfirmMustVisibleCondition(CommonManagementBookingList item){
        if(AppController.getInstance().userData.isResident()){
            return item.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue();
        }else{
            if(!AccessUtils.access(Enums.Claim.CCommonManagement)){
                return false;
            }
            if(PersianDateHelper.convertStringTimeToPersianDate(item.getRequestDate(),item.getTimeTo()).getTime()<new PersianDate().getTime()){
                return false;
            }
            return item.getRegistratorId() == Enums.Registrator.Resident.getValue() &&
                item.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue();
        }
    }
    /**
     * Uses exactly the same conditions as approve, so the approve and reject buttons are always
     * shown or hidden together.
     */
    private boolean isRejectMustVisibleCondition(CommonManagementBookingList item){
        if(!AppController.getInstance().userData.isAdmin()){
            return false;
        }
        if(!AccessUtils.access(Enums.Claim.CCommonManagement)){
            return false;
        }
        if(PersianDateHelper.convertStringTimeToPersianDate(item.getRequestDate(),item.getTimeTo()).getTime()<new PersianDate().getTime()){
            return false;
        }
        return item.getRegistratorId() == Enums.Registrator.Resident.getValue() &&
                item.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue();
    }
    /**
     * Edit needs the MCommonManagement claim and an unexpired booking. Admins may then edit only
     * manager-registered bookings, and other users only their own resident-registered ones whose
     * status is not Confirm.
     */
    private boolean isEditMustVisibleCondition(CommonManagementBookingList item){
        if(!AccessUtils.access(Enums.Claim.MCommonManagement)){
            return false;
        }
        if(PersianDateHelper.convertStringTimeToPersianDate(item.getRequestDate(),item.getTimeTo()).getTime()<new PersianDate().getTime()){
            return false;
        }
        if (AppController.getInstance().userData.isAdmin()) {
            return item.getRegistratorId() == Enums.Registrator.Manager.getValue();
        }else{
            return item.getRegistratorId() == Enums.Registrator.Resident.getValue() &&
                   item.getConfirmStatusId() != Enums.ConfirmStatus.Confirm.getValue() &&
                   item.isMine();
        }
    }
    /**
     * Mirrors edit but checks the DCommonManagement claim, and for non-admins requires UnConfirm
     * status rather than just not Confirm. A status outside those two therefore allows edit but
     * not delete.
     */
    private boolean isDeleteMustVisibleCondition(CommonManagementBookingList item){
        if(!AccessUtils.access(Enums.Claim.DCommonManagement)){
            return false;
        }
        if(PersianDateHelper.convertStringTimeToPersianDate(item.getRequestDate(),item.getTimeTo()).getTime()<new PersianDate().getTime()){
            return false;
        }
        if (AppController.getInstance().userData.isAdmin()) {
            return item.getRegistratorId() == Enums.Registrator.Manager.getValue() ;
        }else{
            return item.getRegistratorId() == Enums.Registrator.Resident.getValue() &&
                    item.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue() &&
                    item.isMine();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the card's views once and registers itself as the single click listener for all five
     * buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleTv;
        private final AmountTextView timeTv;
        private final AmountTextView locationTv;
        private final AmountTextView descriptionTv;
        private final AmountTextView rejectTv;
        private final MaterialButton approveBtn;
        private final MaterialButton rejectBtn;
        private final MaterialButton unConfirmBtn;
        private final MaterialButton deleteBtn;
        private final MaterialButton updateBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            locationTv = itemView.findViewById(R.id.locationTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            approveBtn = itemView.findViewById(R.id.approveBtn);
            rejectBtn = itemView.findViewById(R.id.rejectBtn);
            unConfirmBtn = itemView.findViewById(R.id.unConfirmBtn);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
            updateBtn = itemView.findViewById(R.id.updateBtn);
            rejectTv = itemView.findViewById(R.id.rejectTv);
            approveBtn.setOnClickListener(this);
            rejectBtn.setOnClickListener(this);
            unConfirmBtn.setOnClickListener(this);
            deleteBtn.setOnClickListener(this);
            updateBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Unknown view ids return early, so the callback is reached only with a non-null
            // action.
            Enums.Actions action=null;
            switch (view.getId()){
                case R.id.deleteBtn:
                    action= Enums.Actions.Delete;
                    break;
                case R.id.updateBtn:
                    action= Enums.Actions.Edit;
                    break;

                case R.id.approveBtn:
                    action= Enums.Actions.Approve;
                    break;

                case R.id.rejectBtn:
                    action= Enums.Actions.Reject;
                    break;

                case R.id.unConfirmBtn:
                    action= Enums.Actions.UnConfirm;
                    break;
                default:
                    return;
            }
            // Looks up the booking by the holder's adapter position at click time, not by a
            // position captured during bind.
            iBaseAdapter.onAdapterItemSelect(action,list.get(getBindingAdapterPosition()),view);

        }
    }
}
