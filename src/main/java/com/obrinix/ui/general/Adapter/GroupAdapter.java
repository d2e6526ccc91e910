/*
 * Shows a list of Vote objects as poll cards, choosing the holder type from each vote's status.
 * Rows with status 0 get a nested ChoiceAdapter over the vote's options. When an option is picked,
 * that adapter's callback forwards the vote id and the choice id to the host's setVoteListener.
 * Tapping a card asks the host to edit that vote, and a long press asks it to delete it. Any
 * status outside 0 to 2 makes onCreateViewHolder throw.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Vote;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerViewAdapterAction recyclerViewAdapterAction;
    private final Context context;
    private final List<Vote> list;


    public GroupAdapter(Context context, List<Vote> list, RecyclerViewAdapterAction recyclerViewAdapterAction) {
        this.context = context;
        this.list = list;
        this.recyclerViewAdapterAction = recyclerViewAdapterAction;
    }

    /**
     * viewType is the value from getItemViewType, which is the vote's status. All three cases
     * inflate model_poll and differ only in the holder class that wraps it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_poll, parent, false);
                holder = new ChoiceViewHolder(view);
                break;
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_poll, parent, false);
                holder = new NewsViewHolder(view);
                break;

            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_poll, parent, false);
                holder = new ChatViewHolder(view);
                break;
            }

            // For example, a vote with status 3 fails here with "unexpected viewType - 3" as soon
            // as RecyclerView first asks for a holder of that type.
            default: {
                String message = String.format("unexpected viewType - %d", viewType);
                throw new RuntimeException(message);
            }
        }

        return holder;
    }

    /**
     * Holders are told apart with instanceof, so the class created in onCreateViewHolder decides
     * how a row is bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ChoiceViewHolder) {
            // Declared final so the anonymous ChoiceAdapterAction below can capture it and report
            // this vote's id.
            final Vote pollModel = list.get(position);
            ChoiceViewHolder choiceViewHolder = ((ChoiceViewHolder) holder);
            choiceViewHolder.textView.setText(list.get(position).getNote());
            // A fresh ChoiceAdapter is attached on every bind, so a recycled holder never keeps
            // the options of the vote it showed before. The expire date is passed already turned
            // into a string by PersianDateHelper.
            ChoiceAdapter choiceAdapter = new ChoiceAdapter(pollModel.getOptions(), false, context, PersianDateHelper.convertDateToString(pollModel.getExpireDate()), new ChoiceAdapter.ChoiceAdapterAction() {
                @Override
                public void choiceAdapterAction(int VoteID) {
                    recyclerViewAdapterAction.setVoteListener(pollModel.getId(), VoteID);
                }
            });
            choiceViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is off so the inner options list does not scroll on its own inside
            // the outer list.
            choiceViewHolder.recyclerView.setNestedScrollingEnabled(false);
            choiceViewHolder.recyclerView.setAdapter(choiceAdapter);

        } else if (holder instanceof NewsViewHolder) {

        } else if (holder instanceof ChatViewHolder) {

        }
    }

    /**
     * The status doubles as the view type, so it has to be 0, 1 or 2 to match onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getStatus();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * setVoteListener receives the vote id first and the chosen option id second; delete and edit
     * receive the whole Vote.
     */
    public interface RecyclerViewAdapterAction {
        void setVoteListener(int voteID, int choiceID);

        void delete(Vote vote);

        void edit(Vote vote);
    }

    /**
     * Non-static so its listeners can read the adapter's list and host. It is the only holder here
     * that wires click handlers.
     */
    class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ObrinixTextView textView;
        private final RecyclerView recyclerView;

        public ChoiceViewHolder(final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            recyclerView = itemView.findViewById(R.id.recyclerView);


            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.root).setOnLongClickListener(this);
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    recyclerViewAdapterAction.edit(list.get(getBindingAdapterPosition()));
                    break;

            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so the ordinary click, which would trigger
            // edit, does not also fire after it.
            recyclerViewAdapterAction.delete(list.get(getBindingAdapterPosition()));
            return true;
        }
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public NewsViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
