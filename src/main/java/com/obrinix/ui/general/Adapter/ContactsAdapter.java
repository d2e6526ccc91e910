/*
 * Lists contacts with a name and an avatar. A contact with no gallery image name gets a round
 * letter drawable, built from the name, in one ImageView. A contact with an image name gets a
 * circular image view showing a bitmap that Glide fetches from a gallery address built from that
 * name. Each holder keeps the Glide target of its latest load in photoTarget, so the next bind can
 * cancel it. A tap on the row reports the contact to the IBaseAdapter listener with the Show
 * action; a tap on the circular photo opens ImageViewDF with the same image address.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Contact;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {
    private final Context context;
    private final List<Contact> list;
    private final IBaseAdapter iBaseAdapter;

    public ContactsAdapter(Context context, List<Contact> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_get_units, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contact model = list.get(position);
        holder.Title.setText(model.getName());
        // Only one of the two image views is visible per row. Both visibilities are set on every
        // bind because holders are recycled between contacts with and without a photo.
        if (model.getGalleryImageName() == null) {
            holder.circleImageView.setVisibility(View.INVISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            ColorGenerator colorGenerator = ColorGenerator.MATERIAL;

            // The letter avatar uses Utility.getFirstLetterWord(name) as its text and a color that
            // ColorGenerator.MATERIAL picks from the name. Its font size comes from the
            // smallFontSize dimension and its font from an asset file.
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.BLACK)
                    .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                    .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                    .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                    .bold().toUpperCase().endConfig()
                    .buildRound(Utility.getFirstLetterWord(model.getName()), colorGenerator.getColorByCharacter(model.getName()));

            holder.imageView.setImageDrawable(drawable);
        } else {
            holder.circleImageView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.INVISIBLE);
            // The bitmap goes into the holder captured at bind time. Any earlier load into that
            // holder is cleared first, so a rebind to another contact is not overwritten.
            if (holder.photoTarget != null) {
                Glide.with(context).clear(holder.photoTarget);
            }
            // The address places the gallery image name before the .jpg extension. The AUTOMATIC
            // disk cache strategy lets Glide choose what to cache based on where the data came
            // from.
            Glide.with(context)
                    .asBitmap()
                    .load(String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg", model.getGalleryImageName()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(holder.photoTarget = new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            holder.circleImageView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                    });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView Title;
        private final ImageView imageView;
        private final CircleImageView circleImageView;
        /**
         * Target of the most recent Glide load for this holder; null until a contact with a photo
         * is first bound here.
         */
        private CustomTarget<Bitmap> photoTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView4);
            circleImageView = itemView.findViewById(R.id.imageView5);
            Title = itemView.findViewById(R.id.textView5);
            View root = itemView.findViewById(R.id.root);
            root.setOnClickListener(this);

            circleImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
                    break;
                case R.id.imageView5:
                    // Uses the same address format as onBindViewHolder, so the dialog opens the
                    // image this row loaded.
                    String url = String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg", list.get(getBindingAdapterPosition()).getGalleryImageName());

                    ImageViewDF df = new ImageViewDF(context, url);
                    // The cast requires the adapter to be built with a FragmentActivity context,
                    // because the dialog is shown through its support fragment manager.
                    df.show(((FragmentActivity) context).getSupportFragmentManager(), df.getTag());
                    break;
            }
        }
    }
}
