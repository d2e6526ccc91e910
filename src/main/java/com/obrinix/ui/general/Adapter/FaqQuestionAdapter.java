/*
 * Lists FAQ entries as a question with its answer in an expandable panel, plus a link label shown
 * only when the entry has a non-empty link address. A tap on the row root toggles the panel, and a
 * tap on the link label opens the entry's address with an ACTION_VIEW intent through the adapter's
 * context. The open or closed state is held by each holder's ExpandableLayout, not by the model,
 * and the address is read from the list at tap time using the holder's current binding position.
 */
package com.obrinix.ui.general.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.FAQQuestion;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FaqQuestionAdapter extends RecyclerView.Adapter<FaqQuestionAdapter.ViewHolder> {

    private final List<FAQQuestion> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public FaqQuestionAdapter(List<FAQQuestion> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_faq_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FAQQuestion model = list.get(position);

        holder.questionTv.setText(model.getQuestion());
        holder.answerTv.setText(model.getAnswer());

        // Null and empty addresses both hide the label with GONE so it takes no space; hiding it
        // is also what keeps a tap on the label from reaching an entry with no address.
        if (model.getLinkAddress() != null && !model.getLinkAddress().isEmpty()) {
            holder.linkAddressTv.setVisibility(View.VISIBLE);
        } else {
            holder.linkAddressTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView questionTv;
        private final ObrinixTextView answerTv;
        private final ObrinixTextView linkAddressTv;
        private final ExpandableLayout expandableLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The holder handles both the root and link taps itself and tells them apart by view
            // ID in onClick.
            itemView.findViewById(R.id.root).setOnClickListener(this);
            questionTv = (ObrinixTextView) itemView.findViewById(R.id.questionTv);
            answerTv = (ObrinixTextView) itemView.findViewById(R.id.answerTv);
            linkAddressTv = (ObrinixTextView) itemView.findViewById(R.id.linkAddressTv);
            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandableLayout);

            linkAddressTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    if (expandableLayout.isExpanded()) {
                        expandableLayout.collapse();
                    } else {
                        expandableLayout.expand();
                    }
                    break;
                case R.id.linkAddressTv:
                    // Uri.parse does not validate the text, so which app answers depends on the
                    // address scheme, usually a browser for a web address.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(list.get(getBindingAdapterPosition()).getLinkAddress()));
                    try {
                        // If no installed app accepts the intent, startActivity throws
                        // ActivityNotFoundException, which is caught here.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this address; the tap is ignored.
                    }
                    break;
            }
        }
    }
}
