/*
 * Binds a list of Vote objects to a RecyclerView, using each vote's status as the row's view type.
 * Status 0 rows show the vote's note and a nested vertical list of its options built by
 * ChoiceAdapter. Tapping an option calls RecyclerViewAdapterAction.setVoteListener with the option
 * id and the vote's id. Status 1 and 2 rows inflate the same layout in their own holders but
 * receive no data, and any other status throws when the row is created. When a nonzero width is
 * given, the root of every status-0 row is forced to that width.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Vote;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class ResidentPollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Vote> list;
    private final RecyclerViewAdapterAction recyclerViewAdapterAction;
    /**
     * Zero is the default when the three-argument constructor is used, and it leaves row sizes as
     * the layout defines them; any other value is read by ChoiceViewHolder when it is created.
     */
    private int width;

    /**
     * Receives the chosen option's id first and the vote's own id second.
     */
    public interface RecyclerViewAdapterAction {
        void setVoteListener(int optionId, int voteId);
    }

    public ResidentPollAdapter(Context context, List<Vote> list, RecyclerViewAdapterAction recyclerViewAdapterAction) {
        this.context = context;
        this.list = list;
        this.recyclerViewAdapterAction = recyclerViewAdapterAction;
    }

    public ResidentPollAdapter(Context context, List<Vote> list, RecyclerViewAdapterAction recyclerViewAdapterAction, int width) {
        this.context = context;
        this.list = list;
        this.recyclerViewAdapterAction = recyclerViewAdapterAction;
        this.width = width;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the status returned by getItemViewType, so a vote with status 3 or a
        // negative status makes this throw and the list fails to build.
        switch (viewType) {
            case 0:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_poll_resident,
                        parent,
                        false);
                return new ChoiceViewHolder(view1);
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_poll_resident,
                        parent,
                        false);
                return new NewsViewHolder(view2);
            case 2:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_poll_resident,
                        parent,
                        false);
                return new ChatViewHolder(view3);
            default:
                throw new RuntimeException(String.format("unexpected viewType - %d", viewType));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChoiceViewHolder) {
            Vote pollModel = list.get(position);
            ChoiceViewHolder temp = ((ChoiceViewHolder) holder);
            temp.textView.setText(list.get(position).getNote());
            // A new ChoiceAdapter is built on every bind from the vote's options and its expire
            // date converted to text. The callback captures this row's pollModel, so a tap pairs
            // the option id it receives with the id of the vote bound at that time.
            ChoiceAdapter adapter = new ChoiceAdapter(pollModel.getOptions(), true, context, PersianDateHelper.convertDateToString(pollModel.getExpireDate()), new ChoiceAdapter.ChoiceAdapterAction() {
                @Override
                public void choiceAdapterAction(int VoteID) {
                    recyclerViewAdapterAction.setVoteListener(VoteID, pollModel.getId());
                }
            });
            temp.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            temp.recyclerView.setAdapter(adapter);
        } else if (holder instanceof NewsViewHolder) {
        } else if (holder instanceof ChatViewHolder) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getStatus();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Kept non-static because its constructor reads the adapter's width field.
     */
    class ChoiceViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView textView;
        private final RecyclerView recyclerView;
        private final View root;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            root = itemView.findViewById(R.id.root);
            // Applied once at creation: with width 300 the root becomes 300 pixels wide and fills
            // the parent's height, and it stays so through every rebind of this holder.
            if (width != 0) {
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = width;

                root.setLayoutParams(lp);
            }
        }


    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);


        }

    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
