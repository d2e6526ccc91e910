/*
 * Renders one area's time slots as coloured cells and turns a tap on a free, unexpired slot into
 * the booking save screen. Colours come from each slot's isMine, isReserved, isConfirmed and
 * isTimeElapsed flags. On click, the handler builds a booking from the slot times, the selected
 * day and the parent area's settings, where parent and day were fixed at construction.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CommonManagementBookingInformation;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save.CommonManagementSaveView;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.List;

public class BookingInformationItemAdapter extends RecyclerView.Adapter<BookingInformationItemAdapter.ViewHolder> {
    private final Context context;
    private final List<CommonManagementBookingInformation.ItemsDTO> list;
    private final PersianDate selectDay;
    /**
     * The area that owns these slots; its fields feed the booking that is built on click.
     */
    private final CommonManagementBookingInformation parent;

    public BookingInformationItemAdapter(Context context, List<CommonManagementBookingInformation.ItemsDTO> items, CommonManagementBookingInformation parent, PersianDate selectDay) {
        this.context = context;
        this.list = items;
        this.parent = parent;
        this.selectDay = selectDay;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_booking_information_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommonManagementBookingInformation.ItemsDTO item = list.get(position);
        // Start and end times are passed through convertTimeToFiveCharacter before display, and
        // both rows get the same text colour.
        holder.fromTv.set("از", PersianDateHelper.convertTimeToFiveCharacter(item.getFrom()), "");
        holder.toTv.set("تا", PersianDateHelper.convertTimeToFiveCharacter(item.getTo()), "");
        holder.fromTv.setTextColor(getTextColor(item));
        holder.toTv.setTextColor(getTextColor(item));
        holder.backgroundView.setBackgroundColor(getBackgroundColor(item));
    }

    /**
     * Text colour by precedence: the user's own slot gets yellow_background, a reserved but
     * unconfirmed slot whiteEver, any other reserved or elapsed slot outerspace, and everything
     * else whiteEver. Example: a confirmed reservation by someone else gets outerspace.
     */
    private int getTextColor(CommonManagementBookingInformation.ItemsDTO item) {
        return ContextCompat.getColor(context,
                item.isMine() ? R.color.yellow_background
                        : (item.isReserved() && !item.isConfirmed() ? R.color.whiteEver
                        : item.isReserved() || item.isTimeElapsed() ? R.color.outerspace
                        : item.isReserved() && !item.isConfirmed() ? R.color.black2 : R.color.whiteEver
                ));
    }

    /**
     * Background by precedence: the user's own slot gets black2, a reserved but unconfirmed slot
     * orange_background, a free and unexpired slot green, and anything else color_icon. So an
     * elapsed free slot and a confirmed reservation by others look alike. Example: a free future
     * slot shows whiteEver text on green.
     */
    private int getBackgroundColor(CommonManagementBookingInformation.ItemsDTO item) {
        return ContextCompat.getColor(context,
                item.isMine() ?
                        R.color.black2
                        : (item.isReserved() && !item.isConfirmed() ? R.color.orange_background
                        : (!item.isReserved() && !item.isTimeElapsed()) ? R.color.green : R.color.color_icon
                ));
    }

    @Override
    public int getItemCount() {
        // A null slot list counts as empty, so an area without slots shows an empty grid instead
        // of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AmountTextView fromTv;
        private final AmountTextView toTv;
        private final ConstraintLayout backgroundView;

        public ViewHolder(View itemView) {
            super(itemView);
            fromTv = itemView.findViewById(R.id.fromTv);
            toTv = itemView.findViewById(R.id.toTv);
            backgroundView = itemView.findViewById(R.id.backgroundView);
            // The cell background is the click target for the whole slot.
            backgroundView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.backgroundView:
                    CommonManagementBookingInformation.ItemsDTO item = list.get(getBindingAdapterPosition());
                    // Reserved slots, and users lacking the MCommonManagement claim, get no
                    // response at all.
                    if (!item.isReserved() && AccessUtils.access(Enums.Claim.MCommonManagement)) {
                        // An elapsed free slot shows an info toast and stops, so no booking screen
                        // opens for a past time.
                        if(item.isTimeElapsed()){
                            Toasts.makeTextInfo(context, "این رزرو منقضی شده است. لطفا زمان دیگری را انتخاب نمایید.");
                            break;
                        }
                        // Passes a prefilled booking under the shortcut extra, built from the area
                        // id and title, selectDay as a Date, and the slot's from and to. It adds a
                        // CommonManagement rebuilt from the parent's hours, limits, billing,
                        // auto-approve and cancel deadline, with an empty string as its second
                        // argument.
                        context.startActivity(new Intent(context, CommonManagementSaveView.class)
                                .putExtra("shortcut",
                                        new CommonManagementBookingList(
                                                parent.getId(),
                                                parent.getTitle(),
                                                selectDay.toDate(),
                                                item.getFrom(),
                                                item.getTo(),
                                                new CommonManagement(
                                                        parent.getId(),
                                                        "",
                                                        parent.getTitle(),
                                                        parent.getOpenTime(),
                                                        parent.getCloseTime(),
                                                        parent.getFirstBookingTime(),
                                                        parent.getMaxBookingTime(),
                                                        parent.getBillType(),
                                                        parent.getBillTypeTitle(),
                                                        parent.getBillAmount(),
                                                        parent.isBookingLimit(),
                                                        parent.getMaxBookingLimitInMonth(),
                                                        parent.isAutoApprove(),
                                                        parent.getDeadlineCancelHour()
                                                ))));
                    }
                    break;
            }
        }
    }
}
