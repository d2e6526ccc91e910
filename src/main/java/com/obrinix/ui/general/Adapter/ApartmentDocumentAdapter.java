/*
 * Lists apartment documents, each shown as a title above a nested horizontal list of its files.
 * Every bind builds a fresh ApartmentDocumentItemAdapter for that document's files and passes it
 * the same IBaseAdapter, so taps on files in the nested list reach the same callback as taps on
 * the document. A tap on a document row sends Edit, and a long press sends Delete, each with the
 * ApartmentDocument.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.ApartmentDocument;

import java.util.List;

public class ApartmentDocumentAdapter extends RecyclerView.Adapter<ApartmentDocumentAdapter.ViewHolder> {
    private final List<ApartmentDocument> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ApartmentDocumentAdapter(List<ApartmentDocument> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_apartment_document, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApartmentDocument obj = list.get(position);
        holder.titleTv.setText(obj.getTitle());

        // A span count of 1 with HORIZONTAL orientation lays the files out as a single row that
        // scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(gridLayoutManager);

        // A new adapter and layout manager are made on every bind, so a recycled holder never
        // shows another document's files.
        ApartmentDocumentItemAdapter adapter = new ApartmentDocumentItemAdapter(obj.getFiles(), context, iBaseAdapter);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final ObrinixTextView titleTv;
        private final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            recyclerView = itemView.findViewById(R.id.imageRv);
            // Root takes both click and long-click, so one view carries both the Edit and the
            // Delete gestures.
            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.root).setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.root) {
                // The payload is the ApartmentDocument at the holder's current position, not a
                // single file.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
            // Returning true consumes the long press, so no click follows when the finger
            // lifts.
            return true;
        }
    }
}
