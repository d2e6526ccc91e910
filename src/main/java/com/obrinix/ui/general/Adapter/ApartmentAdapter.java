/*
 * Shows the user's apartments as cards, each with an image, the name, the resident or unit name,
 * the role, and balance or debt figures. Rows whose id is "billAdd" show a separate bill entry
 * that opens the building bills screen. The adapter reads and changes the list the caller passes
 * in, so removeItem and restoreItem change the caller's data as well. Taps on a card go to
 * ApartmentListAdapterAction, and the callback chosen depends on the row's panel type. The
 * subscription warning opens a SubscribeEndWindow anchored to the warning view.
 */
package com.obrinix.ui.general.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Apartment;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills.BuildingBillsView;
import com.obrinix.ui.general.PopupWindow.SubscribeEndWindow;
import com.obrinix.utils.AppController;

import java.util.List;

public class ApartmentAdapter extends RecyclerView.Adapter<ApartmentAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list, held by reference; positions in it are the adapter positions used by
     * every bind, click, removeItem and restoreItem.
     */
    private final List<Apartment> list;
    /**
     * Receives card taps, with the tapped Apartment chosen by panel type in ViewHolder.onClick.
     */
    private final ApartmentListAdapterAction apartmentListAdapterAction;

    public ApartmentAdapter(Context context, List<Apartment> list, ApartmentListAdapterAction apartmentListAdapterAction) {
        this.context = context;
        this.list = list;
        this.apartmentListAdapterAction = apartmentListAdapterAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_apartment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Apartment obj = list.get(position);
        // Names containing "http" load with no placeholder; any other name loads with the building
        // picture as a placeholder while the request runs.
        if (obj.getInfo().getProfileImageName().contains("http")) {

            Glide.with(context)
                    .load(obj.getInfo().getProfileImageName())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Clears any resource image and forces center crop; returning false
                            // then lets Glide put the loaded drawable into the view.
                            holder.buildingImg.setImageResource(0);
                            holder.buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide instead of
                            // consuming it here.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.buildingImg);

        } else {
            Glide.with(context)
                    .load(obj.getInfo().getProfileImageName())
                    .placeholder(R.drawable.pic_building)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.buildingImg.setImageResource(0);
                            holder.buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.buildingImg);
        }

        // Placeholder entry that opens the building bills screen
        if (obj.getId().equals("billAdd")) {
            // The bill row hides the card and shows only billView, which gets its own click
            // listener here rather than in the ViewHolder.
            holder.cardView.setVisibility(View.GONE);
            holder.billView.setVisibility(View.VISIBLE);
            holder.billView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The admin flag lives on the app-wide user data, so it stays false for
                    // anything that reads it after this tap.
                    AppController.getInstance().userData.setAdmin(false);
                    context.startActivity(new Intent(context, BuildingBillsView.class));
                }
            });
        } else {
            // Both visibilities are set on every bind because a recycled holder may last have
            // shown a bill row.
            holder.cardView.setVisibility(View.VISIBLE);
            holder.billView.setVisibility(View.GONE);

            holder.nameTv.setText(obj.getInfo().getFullName());
            holder.unitNameTv.setText(obj.getInfo().getResidentName());
            // For example, a credit of 12 days gives the subscription_balance text, then 12, then
            // the day text, separated by spaces.
            holder.creditRemDayTv.setText(String.format("%s %d %s", context.getString(R.string.subscription_balance), obj.getInfo().getCreditRemDay(), context.getString(R.string.day)));
            // %,d groups digits with the default locale's separator, so in an English locale
            // 2500000 becomes "2,500,000"; the amount must be an integral type or String.format
            // throws.
            holder.fundRemainTv.setText(String.format("%s: %s %s", context.getString(R.string.cash_balance), String.format("%,d", obj.getInfo().getTotalCashAmount()), AppController.getInstance().userData.getCurrency()));
            holder.buildingImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.roleTv.setText(obj.getInfo().getRoleTitle());
            // Only panel types 1 and 2 set these views; type 1 shows the fund balance, while type
            // 2 hides it and shows the unit name.
            if (obj.getInfo().getPanelType() == 1) {
                holder.fundRemainTv.setVisibility(View.VISIBLE);
                holder.creditRemDayTv.setVisibility(View.GONE);
                holder.unitNameTv.setVisibility(View.GONE);
                holder.unitsCreditTv.setText(String.format("%s: %s %s", context.getString(R.string.units_debt), String.format("%,d", obj.getInfo().getTotalUnitDebitAmount()), AppController.getInstance().userData.getCurrency()));
            } else if (obj.getInfo().getPanelType() == 2) {
                holder.fundRemainTv.setVisibility(View.GONE);
                holder.creditRemDayTv.setVisibility(View.GONE);
                holder.unitNameTv.setVisibility(View.VISIBLE);
                holder.unitsCreditTv.setText(String.format("%s: %s %s", context.getString(R.string.debit), String.format("%,d", obj.getInfo().getTotalUnitDebitAmount()), AppController.getInstance().userData.getCurrency()));
            }
            // The warning shows only for panel type 1 with fewer than 5 days left, zero and
            // negative counts included; 4 shows it and 5 hides it.
            if (obj.getInfo().getCreditRemDay() < 5 && obj.getInfo().getPanelType() == 1) {
                holder.subscribeEndView.setVisibility(View.VISIBLE);
            } else {
                holder.subscribeEndView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner (non-static) class, so click handling can read the adapter's list, context and
     * callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView roleTv;
        private final ObrinixTextView nameTv;
        private final ObrinixTextView unitsCreditTv;
        private final ObrinixTextView creditRemDayTv;
        private final ObrinixTextView fundRemainTv;
        private final ObrinixTextView unitNameTv;

        private final ImageView buildingImg;
        private final View root;
        private final View subscribeEndView;
        private final View billView;
        private final View cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            roleTv = itemView.findViewById(R.id.roleTv);
            nameTv = itemView.findViewById(R.id.nameTv);
            unitsCreditTv = itemView.findViewById(R.id.unitsCreditTv);
            creditRemDayTv = itemView.findViewById(R.id.creditRemDayTv);
            fundRemainTv = itemView.findViewById(R.id.fundRemainTv);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            buildingImg = itemView.findViewById(R.id.buildingImg);
            root = itemView.findViewById(R.id.root);
            subscribeEndView = itemView.findViewById(R.id.subscribeEndView);
            billView = itemView.findViewById(R.id.billView);
            cardView = itemView.findViewById(R.id.cardView);

            // Root and the warning share this holder's onClick, which tells them apart by view id.
            root.setOnClickListener(this);
            subscribeEndView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The position is NO_POSITION while the holder is being removed or is waiting for
            // layout, and indexing the list with it would throw.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (id == R.id.root) {
                // Panel type 1 goes to the manager callback; every other type goes to the residing
                // callback.
                if (list.get(getBindingAdapterPosition()).getInfo().getPanelType() == 1) {
                    apartmentListAdapterAction.managerApartmentListener(list.get(getBindingAdapterPosition()));
                } else {
                    apartmentListAdapterAction.residingApartmentListener(list.get(getBindingAdapterPosition()));
                }
            } else if (id == R.id.subscribeEndView) {
                Apartment obj = list.get(getBindingAdapterPosition());
                // The adapter's context has to be an Activity here, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) context;
                View anchorView = subscribeEndView;
                String msg;
                // A positive count picks the remaining-days message and zero or below picks the
                // expired message; Math.abs makes -3 read as 3.
                if (obj.getInfo().getCreditRemDay() > 0)
                    msg = Math.abs(obj.getInfo().getCreditRemDay()) + " روز از اشتراک شما باقی مانده است";
                else
                    msg = Math.abs(obj.getInfo().getCreditRemDay()) + " روز از تاریخ اعتبار اشتراک شما گذشته است";

                // The window gets the activity, the warning view as its anchor, and the message.
                SubscribeEndWindow popupWindow = new SubscribeEndWindow(activity, anchorView, msg);
            }
        }
    }

    /**
     * The position must be valid in the shared list; the removal notice lets RecyclerView animate
     * and shift the following rows.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The position may run from 0 to size; putting back an item at the index it was removed from
     * restores the earlier order.
     */
    public void restoreItem(Apartment item, int position) {
        list.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Implemented by the host to handle card taps; which method is called depends only on the
     * panel type.
     */
    public interface ApartmentListAdapterAction {
        void managerApartmentListener(Apartment obj);

        void residingApartmentListener(Apartment obj);
    }
}
