/*
 * Renders a list of progress items in four row styles, chosen by whether an item's id is 8 and
 * whether it is done. getItemViewType picks the style, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder repeats the same test to cast the holder and fill its
 * texts, so both methods must keep identical branching. Taps on a row's root or description report
 * the item with the Show action and the tapped view to the IBaseAdapter listener. The done
 * discount row can also copy its discount code to the clipboard.
 */
package com.obrinix.ui.general.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CountDownView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Progress;
import com.obrinix.utils.Toasts;

import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder; each
     * maps to one layout and one holder class.
     */
    public static final int Start = 0;
    public static final int Complete = 1;
    public static final int Discount = 2;
    public static final int DiscountDone = 3;

    private final List<Progress.ItemsDTO> list;
    /**
     * Used only by the discount-done holder, to reach the clipboard service and to show the copied
     * toast.
     */
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ProgressAdapter(List<Progress.ItemsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        // getItemViewType returns only these four values, so exactly one case runs and a holder is
        // always created.
        switch (viewType) {
            case Start:
                View view = inflater.inflate(R.layout.model_progress_start, parent, false);
                holder = new StartViewHolder(view);
                break;
            case Complete:
                view = inflater.inflate(R.layout.model_progress_complete, parent, false);
                holder = new CompleteViewHolder(view);
                break;
            case Discount:
                view = inflater.inflate(R.layout.model_progress_discount, parent, false);
                holder = new DiscountViewHolder(view);
                break;
            case DiscountDone:
                view = inflater.inflate(R.layout.model_progress_discount_done, parent, false);
                holder = new DiscountDoneViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Progress.ItemsDTO model = list.get(position);

        // This test mirrors getItemViewType, so each cast below matches the holder created for
        // this position. For example, id 3 not done was typed Start, so a StartViewHolder arrives
        // and its level reads "3".
        if (model.getId() != 8) {
            if (model.isDone()) {
                //Complete
                CompleteViewHolder viewHolder = (CompleteViewHolder) holder;
                viewHolder.titleTv.setText(model.getTitle());
                viewHolder.descriptionTv.setText(model.getDescription());
            } else {
                //Start
                StartViewHolder viewHolder = (StartViewHolder) holder;
                viewHolder.titleTv.setText(model.getTitle());
                viewHolder.descriptionTv.setText(model.getDescription());
                // Appending an empty string turns the int id into its decimal text for the level
                // label.
                viewHolder.levelTv.setText(model.getId() + "");
            }
        } else {
            if (model.isDone()) {
                //Discount Done
                DiscountDoneViewHolder viewHolder = (DiscountDoneViewHolder) holder;
                viewHolder.titleTv.setText(model.getTitle());
                viewHolder.descriptionTv.setText(model.getDescription());
                // Only the done discount row shows the code; the same value is what its copy
                // action puts on the clipboard.
                viewHolder.discountCodeTv.setText(model.getDiscountCode());
            } else {
                //Discount available
                DiscountViewHolder viewHolder = (DiscountViewHolder) holder;
                viewHolder.titleTv.setText(model.getTitle());
                viewHolder.descriptionTv.setText(model.getDescription());
                viewHolder.levelTv.setText(model.getId()+"");
                // The countdown gets the item's time in milliseconds on every bind, so a recycled
                // holder takes the current item's value.
                viewHolder.countDownView.set(model.getTimeInMilliSeconds());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: an item with id 8 that is not done yields Discount; once it is marked done it
        // yields DiscountDone and gets a different layout.
        Progress.ItemsDTO model = list.get(position);

        if (model.getId() != 8) {
            if (model.isDone()) {
                return Complete;
            } else {
                return Start;
            }
        } else {
            if (model.isDone()) {
                return DiscountDone;
            } else {
                return Discount;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView descriptionTv;
        private final ObrinixTextView levelTv;

        public StartViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            levelTv = itemView.findViewById(R.id.levelTv);
            itemView.findViewById(R.id.root).setOnClickListener(this);
            // Root and description share this listener; onClick checks the id so only these two
            // views trigger the Show action.
            itemView.findViewById(R.id.descriptionTv).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.descriptionTv || view.getId() == R.id.root) {
                // The item is read by the holder's current adapter position at click time, and the
                // clicked view is passed on to the listener as well.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
            }
        }
    }

    class CompleteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView descriptionTv;

        public CompleteViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.descriptionTv).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.descriptionTv || view.getId() == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
            }
        }
    }

    class DiscountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView descriptionTv;
        private final ObrinixTextView levelTv;
        private final CountDownView countDownView;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            countDownView = itemView.findViewById(R.id.countDownView);
            levelTv = itemView.findViewById(R.id.levelTv);
            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.descriptionTv).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.descriptionTv || view.getId() == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
            }
        }
    }

    class DiscountDoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView descriptionTv;
        private final ObrinixTextView discountCodeTv;

        public DiscountDoneViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            discountCodeTv = itemView.findViewById(R.id.discountCodeTv);
            itemView.findViewById(R.id.root).setOnClickListener(this);
            // The copy view gets the same listener; onClick tests for it first, before the root
            // and description branch.
            itemView.findViewById(R.id.copyView).setOnClickListener(this);
            itemView.findViewById(R.id.descriptionTv).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.copyView) {
                // Copies the discount code of the row's current item as plain text under the label
                // "text label", then confirms with a success toast; this branch does not notify
                // the IBaseAdapter listener.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", list.get(getBindingAdapterPosition()).getDiscountCode());
                clipboard.setPrimaryClip(clip);
                Toasts.makeTextSuccess(context, context.getString(R.string.text_copied));
            } else if (view.getId() == R.id.descriptionTv || view.getId() == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
            }
        }
    }
}
