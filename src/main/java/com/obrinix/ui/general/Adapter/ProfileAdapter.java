/*
 * Reads title, drawable and colour from each ProfileList at bind time and reports taps to an
 * IBaseAdapter host. The list is held by reference and read again on each click.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.ProfileList;

import java.util.List;

/**
 * Menu rows of the profile screen: icon and title, both tinted with the row's colour. A tap
 * reports the row; the host switches on its id.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    private final List<ProfileList> list;
    private final IBaseAdapter iBaseAdapter;

    public ProfileAdapter(List<ProfileList> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfileList item = list.get(position);
        holder.textView.setText(item.getTitle());
        // getColor is used as a colour value, not a resource id, because setTextColor and
        // setColorFilter both take an ARGB int. One value therefore drives both tints.
        holder.textView.setTextColor(item.getColor());
        holder.imageView.setImageDrawable(item.getDrawable());
        holder.imageView.setColorFilter(item.getColor());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView textView;
        private final ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // The listener goes on the child with id root inside the row layout, not on itemView
            // itself.
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The action is null because rows carry no distinct action, so the host can only tell
            // rows apart by the ProfileList passed as the model.
            iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), v);
        }
    }
}
