/*
 * Shows one RecyclerView row per apartment with its profile image, a "name - role" title and a set
 * of action buttons whose visibility depends on the apartment's panel type. onBindViewHolder loads
 * the image with Glide and toggles the buttons; the ViewHolder routes each button tap to the
 * shared IBaseAdapter callback. The callback receives an ApartmentActionAdapterEnum value naming
 * the action, the apartment at the tapped position and the clicked view.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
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
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Apartment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApartmentActionAdapter extends RecyclerView.Adapter<ApartmentActionAdapter.ViewHolder> {

    @NonNull
    private final Context context;
    @NonNull
    private final List<Apartment> list;
    @NonNull
    private final IBaseAdapter iBaseAdapter;

    public ApartmentActionAdapter(@NonNull Context context, @NonNull List<Apartment> list, @NonNull IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_apartment_action, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Apartment apartment = list.get(position);

        // Loads the profile image scaled to 720 by 720, shows pic_building until it arrives, and
        // caches the fetched source data on disk (DiskCacheStrategy.DATA) rather than the resized
        // result.
        Glide.with(context)
                .load(apartment.getInfo().getProfileImageName())
                .override(720, 720)
                .placeholder(R.drawable.pic_building)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // When the image is ready the placeholder resource is cleared and the
                        // scale type switched to CENTER_CROP; returning false lets Glide then set
                        // the loaded drawable into the view.
                        holder.apartmentImg.setImageResource(0);
                        holder.apartmentImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.apartmentImg);
        // Full name and role title are joined with " - ", e.g. full name "A" and role "B" give "A
        // - B".
        holder.apartmentNameTv.setText(apartment.getInfo().getFullName() + " - " + apartment.getInfo().getRoleTitle());

        // Panel type 1 shows the full manager action set
        if (apartment.getInfo().getPanelType() == 1){
            holder.newsBtn.setVisibility(View.VISIBLE);
            holder.invoiceBtn.setVisibility(View.VISIBLE);
            holder.receiptBtn.setVisibility(View.VISIBLE);
            holder.receiptBtn.setText("دریافتی");
        }else {
            holder.newsBtn.setVisibility(View.GONE);
            holder.invoiceBtn.setVisibility(View.GONE);
            holder.receiptBtn.setVisibility(View.VISIBLE);
            holder.receiptBtn.setText("اعلام پرداخت");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private final CircleImageView apartmentImg;
        @NonNull
        private final ObrinixTextView apartmentNameTv;
        /**
         * billBtn is never shown or hidden in onBindViewHolder, so its visibility comes only from
         * the layout.
         */
        @NonNull
        private final MaterialButton invoiceBtn, receiptBtn, newsBtn, billBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            apartmentImg = (CircleImageView) itemView.findViewById(R.id.apartmentImg);
            apartmentNameTv = (ObrinixTextView) itemView.findViewById(R.id.apartmentNameTv);
            invoiceBtn = (MaterialButton) itemView.findViewById(R.id.invoiceBtn);
            receiptBtn = (MaterialButton) itemView.findViewById(R.id.receiptBtn);
            newsBtn = (MaterialButton) itemView.findViewById(R.id.newsBtn);
            billBtn = (MaterialButton) itemView.findViewById(R.id.billBtn);

            invoiceBtn.setOnClickListener(this);
            receiptBtn.setOnClickListener(this);
            newsBtn.setOnClickListener(this);
            billBtn.setOnClickListener(this);
        }

        /**
         * Each button maps to one ApartmentActionAdapterEnum value, and the apartment is read at
         * the holder's current binding position when tapped.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.invoiceBtn:
                    iBaseAdapter.onAdapterItemSelect(ApartmentActionAdapterEnum.Invoice, list.get(getBindingAdapterPosition()), v);
                    break;
                case R.id.receiptBtn:
                    iBaseAdapter.onAdapterItemSelect(ApartmentActionAdapterEnum.Receipt, list.get(getBindingAdapterPosition()), v);
                    break;
                case R.id.newsBtn:
                    iBaseAdapter.onAdapterItemSelect(ApartmentActionAdapterEnum.News, list.get(getBindingAdapterPosition()), v);
                    break;
                case R.id.billBtn:
                    iBaseAdapter.onAdapterItemSelect(ApartmentActionAdapterEnum.Bill, list.get(getBindingAdapterPosition()), v);
                    break;


            }
        }

    }

    /**
     * Tells the IBaseAdapter listener which of the four row buttons was pressed.
     */
    public enum ApartmentActionAdapterEnum {Invoice, Receipt, News, Bill}
}
