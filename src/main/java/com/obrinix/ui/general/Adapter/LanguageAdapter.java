/*
 * Shows a list of Language items as rows with each item's native name, and reports taps to the
 * IBaseAdapter callback. The list is read on every bind and click, and never copied or changed
 * here. Click handling lives in the view holder, which looks up the item at the row's current
 * adapter position.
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
import com.obrinix.model.Language;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /**
     * Backs both getItemCount and the item lookups in onBindViewHolder and onClick, so the two
     * stay in step.
     */
    private final List<Language> list;
    private final IBaseAdapter iBaseAdapter;

    public LanguageAdapter(List<Language> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.model_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Language language = list.get(position);
        holder.englishNameTv.setText(language.getNativeName());
        // Only the last row hides frameLayout; with three items, position 2 gives 2 + 1 == 3.
        // INVISIBLE keeps its space in the layout, and the else branch resets the view because
        // holders are reused.
        if (list.size() == position + 1) {
            holder.frameLayout.setVisibility(View.INVISIBLE);
        } else
            holder.frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView englishNameTv;
        private final View frameLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            englishNameTv = itemView.findViewById(R.id.englishNameTv);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No action is passed, so the receiver tells rows apart only by the Language item;
            // getBindingAdapterPosition gives the row's position at tap time, not the one from its
            // last bind.
            iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), v);
        }
    }
}
