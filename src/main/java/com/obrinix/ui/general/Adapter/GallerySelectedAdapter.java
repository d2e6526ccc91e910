/*
 * Each cell loads its image by name through ApiClient.serverUrl with Glide and carries a close
 * icon. Tapping the close icon first hands the item to IBaseAdapter with a null action and view,
 * then removes it from the list passed in and animates the removal. Because the listener runs
 * before the removal, the item is still at its old place in this list when the listener sees it.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.Gallery;

import java.util.List;

/**
 * Shows the images picked so far, loaded from the same gallery path as GalleryAdapter's grid.
 */
public class GallerySelectedAdapter extends RecyclerView.Adapter<GallerySelectedAdapter.ViewHolder> {

    /**
     * Changed in place on removal, so the caller's list loses the item too.
     */
    private final List<Gallery> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public GallerySelectedAdapter(List<Gallery> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_gallery_selected, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Gallery model = list.get(position);

        Glide.with(context).load(ApiClient.serverUrl(String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg",
                model.getName()))).into(holder.cardImg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView cardImg;
        private final ImageView closeImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.cardImg = (ImageView) itemView.findViewById(R.id.cardImg);
            this.closeImg = (ImageView) itemView.findViewById(R.id.closeImg);

            closeImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.closeImg:
                    // Taps on a row with no binding position (-1) are ignored, so neither the
                    // callback nor list.remove gets an invalid index.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) break;
                    // The listener is told first, while the item is still in the list at this
                    // position; removal and the removal animation follow.
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), null);
                    list.remove(getBindingAdapterPosition());
                    notifyItemRemoved(getBindingAdapterPosition());
                    break;
            }
        }
    }
}
