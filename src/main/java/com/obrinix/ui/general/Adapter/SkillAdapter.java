/*
 * Renders each skill as its name next to an icon. The icon is looked up by the model's id through
 * DataHelper and then loaded into the image with Glide. Rows show data only. The holder wires up
 * no click listener.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;
import com.obrinix.utils.Data.DataHelper;

import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.ViewHolder> {

    private final List<BaseModel> list;
    private final Context context;

    public SkillAdapter(Context context, List<BaseModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_skills, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BaseModel model = list.get(position);

        holder.contactSkillTv.setText(model.getName());

        // An id of 0 is looked up as 1, so it gets the same icon as id 1. For example, id 0 maps
        // to 1 and id 4 stays 4.
        Drawable drawable = DataHelper.getDrawableById(context, model.getId() == 0 ? 1 : model.getId());


        // Glide loads the resolved Drawable into the view. This also replaces the icon left in a
        // recycled holder.
        Glide.with(context)
                .load(drawable)
                .into(holder.skillImg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView contactSkillTv;
        private final ImageView skillImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            contactSkillTv = itemView.findViewById(R.id.contactSkillTv);
            skillImg = itemView.findViewById(R.id.skillImg);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
        }
    }
}
