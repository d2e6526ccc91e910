/*
 * Shows gallery images as a multi-select grid: each cell loads its picture by name through
 * ApiClient.serverUrl with Glide, and shows a tick and a checked radio icon when its Gallery item
 * is selected. Tapping a cell flips that item's select flag in place, rebinds only that cell, then
 * reports the item to IBaseAdapter with the Refresh action and the tapped view. The selection
 * lives on the Gallery objects themselves, so any other code holding the same list sees the
 * change.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.Gallery;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private final List<Gallery> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public GalleryAdapter(List<Gallery> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Gallery model = list.get(position);

        // The address is built from the item name and passed through ApiClient.serverUrl before
        // Glide loads it.
        Glide.with(context).load(ApiClient.serverUrl(String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg",
                model.getName()))).into(holder.picImg);

        // Both branches set the tick and the radio icon, so a recycled cell never keeps another
        // item's selection look.
        if (model.isSelect()) {
            holder.tickImg.setVisibility(View.VISIBLE);
            holder.radioButtonImg.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_baseline_radio_button_checked_24));
        } else {
            holder.tickImg.setVisibility(View.GONE);
            holder.radioButtonImg.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_baseline_radio_button_unchecked_24));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView picImg;
        private final ImageView radioButtonImg;
        private final ImageView tickImg;
        private final View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picImg = (ImageView) itemView.findViewById(R.id.picImg);
            radioButtonImg = (ImageView) itemView.findViewById(R.id.radioButtonImg);
            tickImg = (ImageView) itemView.findViewById(R.id.tickImg);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    // Toggle example: an item whose isSelect is false becomes true, and the rebind
                    // shows the tick and checked icon. The callback runs after the flip, so the
                    // listener receives the item in its new state.
                    list.get(getBindingAdapterPosition()).setSelect(!list.get(getBindingAdapterPosition()).isSelect());
                    notifyItemChanged(getBindingAdapterPosition());
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, list.get(getBindingAdapterPosition()), v);
                    break;
            }
        }
    }
}
