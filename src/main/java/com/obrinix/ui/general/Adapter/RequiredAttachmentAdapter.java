/*
 * Lists required attachments, showing each FileAttachmentDAO's title and an image that Glide
 * fetches from an address built from the attachment's file name. Tapping a row passes its adapter
 * position, not the item, to the IBaseAdapter callback with a null action.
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
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.FileAttachmentDAO;

import java.util.List;

public class RequiredAttachmentAdapter extends RecyclerView.Adapter<RequiredAttachmentAdapter.ViewHolder> {

    private final List<FileAttachmentDAO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public RequiredAttachmentAdapter(List<FileAttachmentDAO> list, Context context,
                                     IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public RequiredAttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_required_attachment, parent, false);
        return new RequiredAttachmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RequiredAttachmentAdapter.ViewHolder holder, final int position) {

        FileAttachmentDAO fileAttachmentDAO = list.get(position);

        holder.titleTv.setText(fileAttachmentDAO.getTitle());

        // Each bind starts a new Glide load into the same view, which replaces any earlier request
        // left on a recycled holder.
        Glide.with(context).load(String.format("https://images.example/api/ImageGallery/GetImage/%s.jpg",
                fileAttachmentDAO.getmFileName()))
                .into(holder.attachmentImg);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and onBindViewHolder never reads the
        // list.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv;
        private final ImageView attachmentImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);
            attachmentImg = itemView.findViewById(R.id.attachmentImg);
            // The click target is the root child view, not itemView itself, so a tap is reported
            // only when it lands on that view.
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.root) {
                // The item argument is the integer position, so the receiver must look up the
                // attachment in its own list. The action is null because there is only one kind of
                // click.
                iBaseAdapter.onAdapterItemSelect(null, getBindingAdapterPosition(), view);
            }

        }
    }

}
