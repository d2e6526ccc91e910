/*
 * Shows poll options in one of two modes chosen on every bind. The results mode applies when any
 * option carries the user's vote or the poll counts as expired, and shows animated percentages and
 * vote counts. The voting mode shows a plain option with an indeterminate progress and sends the
 * option id to the callback when tapped. Expiry combines the isCanVote flag with a year, month and
 * day comparison against a PersianDate created once with the adapter.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ChoiceView;
import com.obrinix.model.VoteOption;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private final List<VoteOption> list;
    private final boolean isCanVote;
    private final Context context;
    private final String expireDate;
    /**
     * Created once and reused for every expiry check, so all rows compare against the same
     * reference date.
     */
    private final PersianDate persianDate = new PersianDate();
    private  final ChoiceAdapterAction choiceAdapterAction;

    public ChoiceAdapter(List<VoteOption> list , boolean isCanVote, Context context, String expireDate,ChoiceAdapterAction choiceAdapterAction ) {
        this.list = list;
        this.isCanVote = isCanVote;
        this.context = context;
        this.expireDate = expireDate;
        this.choiceAdapterAction =choiceAdapterAction;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ChoiceView choiceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            choiceView = itemView.findViewById(R.id.choice);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_choice, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        VoteOption pollModel = list.get(position);

        // Both checks run for every row. UserIsVote scans the whole list each time, so the mode is
        // the same for all rows.
        if (UserIsVote(list) || isExpire(expireDate)) {
            holder.choiceView.setCustomCountVisible(true);
            holder.choiceView.setText(pollModel.getOptionDescription());
            holder.choiceView.isMyVote(pollModel.isUnitVote());
            // The percentage is truncated to an int by the cast, so 66.9 becomes 66.
            holder.choiceView.setAnim((int) pollModel.getAcceptPercent(),100,1000);
            holder.choiceView.setPlaying(false);
            holder.choiceView.setIndeterminateProgress(false);
            holder.choiceView.setCustomCount(pollModel.getAcceptCount() + context.getString(R.string.voteCount));

            // While not expired, results rows stay tappable and still report the option id.
            // Expired rows have their listener set to null, so a recycled holder does not keep an
            // earlier listener.
            if (!isExpire(expireDate)) {
                holder.choiceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choiceAdapterAction.choiceAdapterAction(pollModel.getId());
                    }
                });
            } else
                holder.choiceView.setOnClickListener(null);
            holder.choiceView.setProgressDrawable(ContextCompat.getColor(context, R.color.midnightgreen));


        } else {
            // In voting mode no percentage is animated. The count goes to setCount, and the custom
            // count label is hidden.
            holder.choiceView.setCount(pollModel.getAcceptCount());
            holder.choiceView.setIndeterminateProgress(true);
            holder.choiceView.setText(pollModel.getOptionDescription());
            holder.choiceView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.choiceView.setCustomCountVisible(false);

            holder.choiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceAdapterAction.choiceAdapterAction(pollModel.getId());
                }
            });
        }
    }

    /**
     * Returns expired when voting is not allowed, when the date parts cannot be read (any
     * exception), or when the expiry year, month and day sort before the reference date. The same
     * day counts as not expired. For example, with the same year and month, an expiry day of 10
     * against a current day of 12 returns true, while 12 against 12 returns false.
     */
    private boolean isExpire(String expireDate) {
        if (!isCanVote)
            return true;

        try {

            int day = PersianDateHelper.getDayDateTime(expireDate);
            int month = PersianDateHelper.getMonthDateTime(expireDate);
            int year = PersianDateHelper.getYearDateTime(expireDate);

            if (year < persianDate.getShYear()) {
                return true;
            } else if (year == persianDate.getShYear()) {
                if (month < persianDate.getShMonth()) {
                    return true;
                } else if (month == persianDate.getShMonth()) {
                    if (day < persianDate.getShDay()) {
                        return true;
                    } else if (day == persianDate.getShDay()) {
                        return false;
                    } else if (day > persianDate.getShDay()) {
                        return false;
                    }
                } else if (month > persianDate.getShMonth()) {
                    return false;
                }
            } else if (year > persianDate.getShYear()) {
                return false;
            }

            return true;

        } catch (Exception e) {
            return true;
        }

    }

    /**
     * Returns true as soon as any option is marked with the user's vote, and false for an empty
     * list.
     */
    private boolean UserIsVote(List<VoteOption> list) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isUnitVote())
                return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the id of the tapped option in either mode.
     */
    public interface ChoiceAdapterAction {
        void choiceAdapterAction(int id);
    }
}
