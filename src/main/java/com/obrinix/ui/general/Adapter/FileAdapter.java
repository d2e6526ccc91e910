/*
 * Shows a grid of gallery images, each loaded by name from the server with Glide into its card.
 * When permissionDelete is true only the close icon responds, removing that image from the list;
 * when false the close icon is hidden and tapping the image opens it full size in an ImageViewDF
 * dialog. The list passed in is changed in place, so the caller's list shrinks with each removal.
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
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.DF.ImageViewDF;

import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    private final Context context;
    private final List<Gallery> list;
    /**
     * Read once in each holder's constructor, so it fixes which tap target every row uses.
     */
    private final boolean permissionDelete;

    public FileAdapter(Context context, List<Gallery> list, boolean permissionDelete) {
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
        Gallery model = list.get(position);

        // The image name is put into a fixed server path with a .jpg suffix, giving one image per
        // item.
        Glide.with(context).load(String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg", model.getName())).into(holder.cardImg);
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

            // With delete rights the image itself gets no listener, so deleting and full-size
            // viewing never both apply to a row.
            if (permissionDelete) {
                closeImg.setOnClickListener(this);
            } else {
                this.closeImg.setVisibility(View.GONE);
                cardImg.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardImg:
                    // The cast needs the adapter's context to be a FragmentActivity; any other
                    // context throws ClassCastException.
                    ImageViewDF imageViewDF = new ImageViewDF(context, String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg", list.get(getBindingAdapterPosition()).getName()));
                    imageViewDF.show(((FragmentActivity) context).getSupportFragmentManager(), imageViewDF.getTag());
                    break;
                case R.id.closeImg:
                    // Skips taps on a row that is being removed or not yet laid out, where the
                    // position is NO_POSITION (-1) and list.remove would throw.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) break;
                    list.remove(getBindingAdapterPosition());
                    notifyItemRemoved(getBindingAdapterPosition());
                    break;
            }
        }
    }
}
