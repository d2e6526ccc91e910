/*
 * Shows chat image thumbnails loaded from the messenger download endpoint with the user's bearer
 * token. In message mode a long set is collapsed into three thumbnails plus a "+N" tile. Taps open
 * a single-image dialog or, for the "+N" tile, a sheet with every image. When deletion is allowed,
 * the close icon removes items instead, and tapping a thumbnail does nothing.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.obrinix.R;
import com.obrinix.ui.general.BSF.MultiImageViewBSF;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class ChatImageAdapter extends RecyclerView.Adapter<ChatImageAdapter.ViewHolder> {

    private final Context context;
    private final boolean permissionDelete;
    /**
     * Holds the full list passed in, which is used by the multi-image sheet even when the
     * displayed list is truncated.
     */
    private List<String> allItems;
    /**
     * Holds the entries actually displayed, and may contain a synthetic "+N" entry.
     */
    private List<String> list;

    /**
     * The list reference is used directly, so removals made through the close icon also change the
     * caller's list.
     */
    public ChatImageAdapter(Context context, List<String> list, boolean permissionDelete) {
        this.context = context;
        this.allItems = list;
        this.list = list;
        this.permissionDelete = permissionDelete;
    }

    public ChatImageAdapter(Context context, List<String> list, boolean permissionDelete, boolean isMessage) {
        this.context = context;
        this.allItems = list;
        this.permissionDelete = permissionDelete;

        // Collapsing applies only when both conditions hold. For example, 7 images in a message
        // become the first three images plus the entry "+4", which is 7 minus 3.
        if (list.size() > 4 && isMessage){
            this.list = new ArrayList<>();
            this.list.add(list.get(0));
            this.list.add(list.get(1));
            this.list.add(list.get(2));
            this.list.add("+" + (list.size() - 3));
        } else {
            this.list = list;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final ImageView cardImg;
        private final ImageView closeImg;
        private final TextView moreTv;

        public ViewHolder(View itemView)
        {
            super(itemView);

            cardImg = itemView.findViewById(R.id.cardImg);
            closeImg = itemView.findViewById(R.id.closeImg);
            moreTv = itemView.findViewById(R.id.moreTv);

            // Only one of the two views gets a listener. With delete permission, taps on the image
            // are ignored. Without it, the close icon is hidden and the image opens a viewer.
            if (permissionDelete)
                closeImg.setOnClickListener(this);
            else
            {
                closeImg.setVisibility(View.GONE);
                cardImg.setOnClickListener(this);

            }

        }

        @Override
        public void onClick(View v)
        {
            int i = v.getId();
            if (i == R.id.cardImg) {
                // Entries starting with "+" are the overflow tile, so the sheet receives allItems
                // rather than the truncated list.
                if (list.get(getBindingAdapterPosition()).startsWith("+")) {
                    MultiImageViewBSF multiImageViewBSF = new MultiImageViewBSF(allItems, context);
                    // The context must be a FragmentActivity, or this cast fails at runtime.
                    multiImageViewBSF.show(((FragmentActivity) context).getSupportFragmentManager(), multiImageViewBSF.getTag());
                } else {
                    // Builds the full download URL by placing the stored entry into the endpoint
                    // path.
                    ImageViewDF imageViewDF = new ImageViewDF(context, String.format("https://messenger.app.example/v1/UploadDownload/%s", list.get(getBindingAdapterPosition())));
                    imageViewDF.show(((FragmentActivity) context).getSupportFragmentManager(), imageViewDF.getTag());

                }
            } else if (i == R.id.closeImg) {
                int pos = getBindingAdapterPosition();
                // Guards against a tap that arrives while the item is being removed or rebound,
                // when no adapter position exists.
                if (pos == RecyclerView.NO_POSITION) return;
                list.remove(pos);
                // notifyItemRemoved animates the single row away, and the following rows then
                // rebind at their shifted positions.
                notifyItemRemoved(pos);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_file_chat, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String model = list.get(position);

        // The token is read at each bind, so images use the current session token. The "+N" tile
        // also requests its own text as a file name, while its label covers the thumbnail.
        GlideUrl glideUrl = new GlideUrl(String.format("https://messenger.app.example/v1/UploadDownload/%s", model), new LazyHeaders.Builder()
                .addHeader("Authorization", String.format("Bearer %s", AppController.getInstance().userData.getToken()))
                .build());

        Glide.with(context).load(glideUrl).into(holder.cardImg);

        // Every bind sets moreTv's visibility explicitly, so a recycled holder never keeps an old
        // overflow label.
        if (model.startsWith("+")) {
            holder.moreTv.setVisibility(View.VISIBLE);
            holder.moreTv.setText(model);
        } else
            holder.moreTv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

}
