/*
 * Lists support questions with their date and an optional answer, read-only, with no click
 * handling and no callback. Each row's heading is numbered from its position, and the answer block
 * is hidden when there is no answer text.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Ticket;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {

    /**
     * Held by reference; the adapter never changes it.
     */
    private final List<Ticket> list;

    public TicketsAdapter(List<Ticket> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_ticket, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ticket item = list.get(position);

        // Heading numbers start at 1, so position 0 shows number 1. Because the number comes from
        // the position and not from the ticket, reordering the list renumbers the rows.
        holder.titleTv.setText(String.format("پرسش شماره %d", position + 1));
        // The ticket date is turned into text by PersianDateHelper.convertDateToString.
        holder.dateTv.setText(PersianDateHelper.convertDateToString(item.getDate()));
        holder.questionTv.setText(item.getQuestion());
        // A null answer is set as empty text so that a recycled row keeps no old answer.
        holder.answerTv.setText(item.getAnswer() == null ? "" : item.getAnswer());
        // Null and empty answers both hide the answer block; any other text shows it.
        if (item.getAnswer() == null || item.getAnswer().isEmpty())
            holder.answerView.setVisibility(View.GONE);
        else
            holder.answerView.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView dateTv;
        private final ObrinixTextView questionTv;
        private final ObrinixTextView answerTv;
        private final View answerView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            questionTv = itemView.findViewById(R.id.questionTv);
            answerTv = itemView.findViewById(R.id.answerTv);
            answerView = itemView.findViewById(R.id.answerView);
        }

    }
}
