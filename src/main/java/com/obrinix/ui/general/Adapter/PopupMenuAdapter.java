/*
 * Shows a list of BaseModel entries as popup menu rows, each with its name and, when the image
 * flag is set, a Drawable taken from the model's object. Rows are inflated from one layout and
 * bound by position. A tap on a row's root view reports that entry to the IBaseAdapter listener
 * with a null action and a null view.
 */
package com.obrinix.ui.general.Adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;

import java.util.List;

public class PopupMenuAdapter extends RecyclerView.Adapter<PopupMenuAdapter.ViewHolder> {

    final private List<BaseModel> list;
    final private IBaseAdapter iBaseAdapter;
    /**
     * Set only at construction and false when the two-argument constructor is used; it decides
     * both whether the image view is shown and whether a drawable is bound.
     */
    private boolean isShowImage;

    public PopupMenuAdapter(List<BaseModel> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    public PopupMenuAdapter(boolean isShowImage, List<BaseModel> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.isShowImage = isShowImage;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public PopupMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_popup_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupMenuAdapter.ViewHolder holder, int position) {
        BaseModel model = list.get(position);
        holder.titleTv.setText(model.getName());
        if (isShowImage) {
            // With images on, every model's object must be a Drawable, or this cast throws
            // ClassCastException.
            Drawable drawable = (Drawable) model.getObject();
            holder.menuImg.setImageDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final private ObrinixTextView titleTv;
        final private ImageView menuImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            menuImg = itemView.findViewById(R.id.menuImg);
            itemView.findViewById(R.id.root).setOnClickListener(this);

            // Visibility is set once per holder instead of on each bind, which is enough because
            // the flag never changes after the adapter is built.
            if (isShowImage) {
                menuImg.setVisibility(View.VISIBLE);
            } else {
                menuImg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                // The entry is looked up by the holder's position at click time instead of being
                // captured at bind time, so a recycled holder reports the row it now shows.
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), null);
            }
        }
    }
}
