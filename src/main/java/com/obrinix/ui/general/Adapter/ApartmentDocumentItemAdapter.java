/*
 * Shows the files of one apartment document as thumbnails, with a PDF marker on files that are not
 * images. A thumbnail URL is built from each Gallery name and loaded with Glide. A tap on an image
 * opens it full size in an ImageViewDF dialog. Other files are passed to IBaseAdapter with the
 * Download action.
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

import java.util.List;

public class ApartmentDocumentItemAdapter extends RecyclerView.Adapter<ApartmentDocumentItemAdapter.ViewHolder> {
    private final List<Gallery> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ApartmentDocumentItemAdapter(List<Gallery> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_apartment_document_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Gallery obj = list.get(position);

        // Every item is requested as "<name>.jpg" through ApiClient.serverUrl, files that are not
        // images included, so the path depends only on getName.
        Glide.with(context)
                .load(ApiClient.serverUrl(String.format("https://media.example/api/ImageGallery/GetImage/%s.jpg", obj.getName())))
                .into(holder.cardImg);

        // Both branches set the visibility so that a recycled holder does not keep the marker
        // state from its last item.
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
        private final View pdfView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardImg = itemView.findViewById(R.id.cardImg);
            pdfView = itemView.findViewById(R.id.pdfView);
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.root) {
                // The image or download choice uses the same isImage flag as the marker set in
                // onBindViewHolder.
                if (list.get(getBindingAdapterPosition()).isImage()) {
                    // The dialog gets the same URL as the thumbnail, and the context must be a
                    // FragmentActivity for the cast that shows it.
                    ImageViewDF bsd = new ImageViewDF(context, ApiClient.serverUrl(String.format("https://media.example/api/ImageGallery/GetImage/%s.jpg", list.get(getBindingAdapterPosition()).getName())));
                    bsd.show(((FragmentActivity) context).getSupportFragmentManager(), bsd.getTag());
                } else
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Download, list.get(getBindingAdapterPosition()), view);
            }
        }
    }
}
