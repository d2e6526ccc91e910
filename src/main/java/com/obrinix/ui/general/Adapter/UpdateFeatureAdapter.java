/*
 * Binds each string of the given list into a model_update_feature row; no clicks are handled.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import java.util.List;

/**
 * The lines of one change-log entry, one bulleted row per change.
 */
public class UpdateFeatureAdapter extends RecyclerView.Adapter<UpdateFeatureAdapter.ViewHolder> {

    private final List<String> list;

    /**
     * A null list is accepted, because getItemCount then returns 0 and no row is bound.
     */
    public UpdateFeatureAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_update_feature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textTv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check makes a missing list show as empty instead of throwing on size().
        return list == null ? 0 : list.size();
    }

    /**
     * Static, since it only caches the text view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView textTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.model_update_feature_txt);
        }
    }
}
