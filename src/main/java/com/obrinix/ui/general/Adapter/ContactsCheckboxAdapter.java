/*
 * Lists contacts for picking. Each row shows the name, a letter avatar or a remote photo, and,
 * when the adapter is built in group mode, a check icon whose active or inactive drawable follows
 * the contact's isSelected flag. Photos load through Glide from an address passed through
 * ApiClient.serverUrl. The circular view's tag holds the image name the row currently expects, so
 * late results meant for another contact are dropped. Taps on the row or the photo report only the
 * adapter position to the IBaseAdapter listener, with a null action; the adapter itself never
 * changes isSelected.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Contact;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactsCheckboxAdapter extends RecyclerView.Adapter<ContactsCheckboxAdapter.ViewHolder> {
    private final Context context;
    private final List<Contact> list;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Fixed at construction; each holder reads it once to decide whether the check icon is shown
     * at all.
     */
    private final boolean isGroup;

    public ContactsCheckboxAdapter(Context context, List<Contact> list,boolean isGroup, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.isGroup = isGroup;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_contact_checkbox, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contact model = list.get(position);
        holder.Title.setText(model.getName());
        // The check drawable is set on every bind, in both states, so a recycled row never keeps
        // the previous contact's mark.
        if (model.isSelected()){
            holder.checkImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_success_active));
        }else {
            holder.checkImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_success_inactive));
        }
        if (model.getGalleryImageName() == null) {
            holder.circleImageView.setVisibility(View.INVISIBLE);
            // Clearing the tag makes any pending load started earlier for this holder fail the
            // name check in onResourceReady, so it cannot draw over a contact that has no photo.
            holder.circleImageView.setTag(null);
            holder.imageView.setVisibility(View.VISIBLE);
            ColorGenerator colorGenerator = ColorGenerator.MATERIAL;

            // Same letter avatar as the other contact lists: the first letters of the name on a
            // round background whose color ColorGenerator.MATERIAL picks from the name.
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
            // The loaded bitmap is written into the holder captured here only if that holder still
            // shows the same image name.
            final String imageName = model.getGalleryImageName();
            holder.circleImageView.setTag(imageName);
            Glide.with(context)
                    .asBitmap()
                    .load(ApiClient.serverUrl(String.format("https://dservice.example/api/ImageGallery/GetImage/%s.jpg", model.getGalleryImageName())))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // equals is called on the captured name, which is never null on this
                            // branch, so a null tag simply fails the check.
                            if (imageName.equals(holder.circleImageView.getTag())) {
                                holder.circleImageView.setImageBitmap(resource);
                            }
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
        private final ImageView checkImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkImg = itemView.findViewById(R.id.checkImg);
            imageView = itemView.findViewById(R.id.imageView4);
            circleImageView = itemView.findViewById(R.id.imageView5);
            Title = itemView.findViewById(R.id.textView5);
            View root = itemView.findViewById(R.id.root);
            root.setOnClickListener(this);

            circleImageView.setOnClickListener(this);
            // Set once per holder rather than on every bind, which works because isGroup cannot
            // change for this adapter.
            checkImg.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imageView5:
                case R.id.root:
                    // The position is passed with no action instead of a Contact. The check icon
                    // changes only after isSelected is updated elsewhere and the row is bound
                    // again.
                    iBaseAdapter.onAdapterItemSelect(null, getBindingAdapterPosition(), view);
                    break;
            }
        }
    }
}
