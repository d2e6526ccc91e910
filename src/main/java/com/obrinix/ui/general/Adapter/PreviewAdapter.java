/*
 * Lists BaseModel entries as preview rows, each showing the model's name and a second text taken
 * from its object. Tapping a row's root view passes that row's entry to the IBaseAdapter listener
 * with a null action and a null view.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;

import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {
    final private List<BaseModel> list;
    final private IBaseAdapter iBaseAdapter;

    public PreviewAdapter(List<BaseModel> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_preview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        BaseModel model = list.get(position);
        viewHolder.nameTv.setText(model.getName());
        // The cast requires every entry's object to be a String or null; any other type throws
        // ClassCastException here.
        String viewModel = (String) model.getObject();
        viewHolder.viewModelTv.setText(viewModel);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView nameTv;
        private final ObrinixTextView viewModelTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            viewModelTv = itemView.findViewById(R.id.viewModelTv);
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No id check is needed because only the root view has this listener; the entry is
            // read by the holder's current position at click time.
            iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), null);
        }
    }
}
