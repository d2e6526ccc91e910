/*
 * Lists SMS templates as tappable tags that show only their titles. Tapping a tag passes that
 * template to IBaseAdapter with a null action and the tag view, so the receiver must recognise
 * this source by something other than the action.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SMSTemplate;

import java.util.List;

public class SmsTemplateKeyAdapter extends RecyclerView.Adapter<SmsTemplateKeyAdapter.ViewHolder> {

    private final List<SMSTemplate> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public SmsTemplateKeyAdapter(List<SMSTemplate> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_template_key, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SMSTemplate item = list.get(position);

        // Only the title is bound, because this row layout has no content field.
        holder.tagTv.setText(item.getTitle());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView tagTv;

        public ViewHolder(View itemView) {
            super(itemView);
            tagTv = itemView.findViewById(R.id.tagTv);

            // The tag text itself is the click target, and the holder serves as its own listener,
            // checking the view id in onClick.
            tagTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tagTv) {
                // A null action marks a plain pick; the template is taken from the holder's bound
                // position at tap time.
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
            }
        }
    }
}
