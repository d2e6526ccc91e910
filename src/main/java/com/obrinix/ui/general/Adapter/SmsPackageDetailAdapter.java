/*
 * Lists sent-SMS counts per subject type, one row each, showing the type name and the count
 * followed by a fixed label. Rows whose subject type id is 2 get a red background and all others a
 * transparent one. Tapping a row's root reports that detail to IBaseAdapter with a null action.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SentSMSCount;

import java.util.List;

public class SmsPackageDetailAdapter extends RecyclerView.Adapter<SmsPackageDetailAdapter.ViewHolder> {

    private final List<SentSMSCount.SentSMSCountDetail> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public SmsPackageDetailAdapter(List<SentSMSCount.SentSMSCountDetail> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_package_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SentSMSCount.SentSMSCountDetail item = list.get(position);

        holder.subjectTypeNameTv.setText(item.getSubjectTypeName());
        // %d needs an integral value, so getSmsCount must return an integer type. Otherwise
        // String.format throws IllegalFormatConversionException.
        holder.smsCountTv.setText(String.format("%d عدد", item.getSmsCount()));

        // The background is set in both branches, so recycled rows never carry the red colour over
        // to another type.
        if (item.getSubjectTypeId() == 2)
            holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        else
            holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView subjectTypeNameTv;
        private final ObrinixTextView smsCountTv;
        private final FrameLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            subjectTypeNameTv = itemView.findViewById(R.id.subjectTypeNameTv);
            smsCountTv = itemView.findViewById(R.id.smsCountTv);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.root) {
                // Passes null as the action, so the listener has to tell these clicks apart by
                // model type or view.
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
            }
        }
    }
}
