/*
 * Shows apartment comments with the apartment name, the comment text, a relative creation date, a
 * star rating and a round profile image, and reports a tap on an editable comment to the
 * IBaseAdapter listener as an Edit action.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.config.Enums;
import com.obrinix.model.ContactInfo;
import com.obrinix.utils.Date.TimeAgo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    /**
     * Kept by reference, and indexed by both binding and tap handling, so it must match what the
     * adapter was last notified about.
     */
    private final List<ContactInfo.ItemsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public CommentAdapter(Context context, List<ContactInfo.ItemsDTO> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAdapter.ViewHolder holder, int position) {
        ContactInfo.ItemsDTO item = list.get(position);

        holder.nameTv.setText(item.getApartmentName());
        holder.commentTv.setText(item.getComment());
        holder.dateTv.setText(TimeAgo.ConvertWithPattern(item.getCreateDate()));
        // The item's rate is passed straight to the rating bar, with no clamping here.
        holder.ratingBar.setRating(item.getRate());

        // Glide shows the building picture while the profile image loads, and it ties the request
        // to the lifecycle of the given context.
        Glide.with(context).load(item.getApartmentProfileImage()).placeholder(R.drawable.pic_building).into(holder.apartmentImg);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView nameTv, dateTv, commentTv;
        private final CircleImageView apartmentImg;
        private final ScaleRatingBar ratingBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.nameTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            commentTv = itemView.findViewById(R.id.commentTv);
            apartmentImg = itemView.findViewById(R.id.apartmentImg);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            // Only the view with id root listens, and the holder itself acts as the listener.
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                // Taps on comments whose isEditable is false are ignored; editable ones send the
                // item at the holder's position with Enums.Actions.Edit.
                if (list.get(getAbsoluteAdapterPosition()).isEditable())
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), v);

            }
        }
    }
}
