/*
 * Shows a list of Gallery attachments as thumbnails, with an optional delete button on each.
 * Binding loads a thumbnail URL built from the file name and marks files that are not images. A
 * tap on a thumbnail opens images in an ImageViewDF dialog and sends other files to IBaseAdapter
 * as Download. The delete button, when permitted and when the feature check passes, removes the
 * item from the list the caller passed in.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.FeatureUtils;

import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

    private final Context context;
    private final List<Gallery> list;
    /**
     * Fixed for the adapter's life; it decides in each ViewHolder constructor whether the delete
     * button is wired or hidden.
     */
    private final boolean permissionDelete;
    private final IBaseAdapter iBaseAdapter;

    public AttachmentAdapter(Context context, List<Gallery> list, boolean permissionDelete, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.permissionDelete = permissionDelete;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Gallery obj = list.get(position);

        Glide.with(context)
                .load(ApiClient.serverUrl(String.format("https://media.example/api/ImageGallery/GetImage/%s.jpg", obj.getName())))
                .into(holder.cardImg);

        if (obj.isImage())
            holder.pdfView.setVisibility(View.GONE);
        else
            holder.pdfView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView cardImg;
        private final ImageView closeImg;
        private final View pdfView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardImg = itemView.findViewById(R.id.cardImg);
            closeImg = itemView.findViewById(R.id.closeImg);
            pdfView = itemView.findViewById(R.id.pdfView);

            // The check runs once per holder at creation, so later binds never show the delete
            // button again when permission is off.
            if (permissionDelete)
                closeImg.setOnClickListener(this);
            else
                closeImg.setVisibility(View.GONE);

            cardImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.closeImg) {
                // The feature check comes first; when it returns false nothing is removed and the
                // handler stops.
                if (!FeatureUtils.checkWithPopup(Enums.Feature.Attachments, context, view))
                    return;
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                // Removal changes only the caller's list and sends no IBaseAdapter event, so the
                // host learns of it only by reading that list.
                list.remove(position);
                notifyItemRemoved(position);
            } else if (id == R.id.cardImg) {
                // Images open in the full-size dialog through a FragmentActivity cast on the
                // context; anything else goes to the callback as a Download with its Gallery.
                if (list.get(getBindingAdapterPosition()).isImage()) {
                    ImageViewDF bsd = new ImageViewDF(context, ApiClient.serverUrl(String.format("https://media.example/api/ImageGallery/GetImage/%s.jpg", list.get(getBindingAdapterPosition()).getName())));
                    bsd.show(((FragmentActivity) context).getSupportFragmentManager(), bsd.getTag());
                } else {
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Download, list.get(getBindingAdapterPosition()), view);
                }
            }
        }
    }
}
