/*
 * Shows each BaseModel's name in a model_feature row, with no click handling. The row count
 * follows the list passed in.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;

import java.util.List;

/**
 * Read-only list of plan features for FeaturesWindow, one ticked row per feature name.
 */
public class FeatureWindowAdapter extends RecyclerView.Adapter<FeatureWindowAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's reference, so later changes show once the owner notifies
     * the adapter.
     */
    private final List<BaseModel> list;

    public FeatureWindowAdapter(List<BaseModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_feature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only getName is read from each model.
        holder.titleTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static because the holder only caches the text view and never reaches the list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView titleTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
        }
    }
}
