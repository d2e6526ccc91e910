/*
 * Shows one card per common area, each holding the area's title and a nested five-column grid of
 * its time slots. On every bind it builds a new GridLayoutManager and a new
 * BookingInformationItemAdapter for the inner list. It passes the area itself and selectDay to
 * that adapter, so slot clicks can start a booking for that area and day.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CommonManagementBookingInformation;
import com.obrinix.utils.Date.PersianDate;

import java.util.List;

public class BookingInformationAdapter extends RecyclerView.Adapter<BookingInformationAdapter.ViewHolder> {
    private final Context context;
    private final List<CommonManagementBookingInformation> list;
    /**
     * The day the slot grids refer to, handed unchanged to every nested adapter.
     */
    private final PersianDate selectDay;

    public BookingInformationAdapter(Context context, List<CommonManagementBookingInformation> items, PersianDate selectDay) {
        this.context = context;
        this.list = items;
        this.selectDay=selectDay;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_booking_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommonManagementBookingInformation item = list.get(position);
        holder.titleTv.setText(item.getTitle());
        // Sets a fresh layout manager and adapter on each bind, replacing whatever a recycled
        // holder carried, so the inner grid always shows the current area's slots.
        holder.bookingInformationItemRV.setLayoutManager(new GridLayoutManager(context, 5,RecyclerView.VERTICAL,false));
        holder.bookingInformationItemRV.setAdapter(new BookingInformationItemAdapter(context, item.getItems(),item,selectDay));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView titleTv;
        private final RecyclerView bookingInformationItemRV;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            bookingInformationItemRV = itemView.findViewById(R.id.bookingInformationItemRV);
        }
    }
}
