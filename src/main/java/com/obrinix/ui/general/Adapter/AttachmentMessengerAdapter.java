/*
 * Shows attachments of a messenger item, each given as a string name, as thumbnails that can be
 * opened and, when allowed, deleted. Thumbnails load from a temporary upload path with the user's
 * bearer token in the request header. A tap opens the non-temporary path for the name in an
 * ImageViewDF dialog. Deletion goes through the feature check and then removes the name from the
 * caller's list.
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
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;

import java.util.List;

public class AttachmentMessengerAdapter extends RecyclerView.Adapter<AttachmentMessengerAdapter.ViewHolder> {

    private final Context context;
    /**
     * The names are shared with the caller, so a deletion here also changes the caller's list.
     */
    private final List<String> list;
    private final boolean permissionDelete;

    public AttachmentMessengerAdapter(Context context, List<String> list, boolean permissionDelete) {
        this.context = context;
        this.list = list;
        this.permissionDelete = permissionDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String obj = list.get(position);

        // Thumbnails use the Temp path, while a tap opens the same name without the Temp segment.
        String url = String.format("https://chat.example/v1/UploadDownload/Temp/%s", obj);

        // The token is read at each bind, and since a GlideUrl's cache key is its URL string
        // alone, the header does not change which cache entry is used.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Authorization", String.format("Bearer %s", AppController.getInstance().userData.getToken()))
                .build());

        Glide.with(context)
                .load(glideUrl)
                .into(holder.cardImg);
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
            cardImg = itemView.findViewById(R.id.cardImg);
            closeImg = itemView.findViewById(R.id.closeImg);

            // Decided once per holder at creation; without permission the delete button is hidden
            // for the holder's whole life.
            if (permissionDelete)
                closeImg.setOnClickListener(this);
            else
                closeImg.setVisibility(View.GONE);

            cardImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The feature check and the NO_POSITION guard both run before the list is changed, and
            // either can stop the removal.
            if (id == R.id.closeImg) {
                if (!FeatureUtils.checkWithPopup(Enums.Feature.Attachments, context, view))
                    return;
                int pos = getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                list.remove(pos);
                notifyItemRemoved(pos);
            } else if (id == R.id.cardImg) {

                // No authorization header is passed along here, only the URL string; the context
                // must be a FragmentActivity to show the dialog.
                ImageViewDF bsd = new ImageViewDF(context, String.format("https://chat.example/v1/UploadDownload/%s", list.get(getBindingAdapterPosition())));
                bsd.show(((FragmentActivity) context).getSupportFragmentManager(), bsd.getTag());
            }
        }
    }
}
