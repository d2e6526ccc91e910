/*
 * Lists MultiViewModel rows in two layouts, chosen per item by isActionable. Actionable rows show
 * a description line and an extra action view; the others show only name, title and icon.
 * getItemViewType and onBindViewHolder read the same flag, so the bind casts to the holder type
 * that was created for that position. Taps go to the IBaseAdapter listener with an Enums.Actions
 * value and the item, with two exceptions: the actionable row's action view dials the row's title
 * through Utility.dialNumber, and a non-actionable row whose title matches the
 * leaveFromThisApartment string reports Delete instead of Edit.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.MultiViewModel;
import com.obrinix.utils.Utility;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int ACTIONABLE = 0;
    private static final int NOTACTIONABLE = 1;
    private final List<MultiViewModel> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ContactAdapter(List<MultiViewModel> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item whose isActionable() is true gets type 0 and is inflated from
        // model_contact_actionable.
        return list.get(position).isActionable() ? ACTIONABLE : NOTACTIONABLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case ACTIONABLE:
                view = layoutInflater.inflate(R.layout.model_contact_actionable, parent, false);
                holder = new Actionable(view);
                break;
            case NOTACTIONABLE:
                view = layoutInflater.inflate(R.layout.model_contact_not_actionable, parent, false);
                holder = new NotActionable(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiViewModel model = list.get(position);
        // The cast below is valid only while the item's isActionable value still matches the one
        // getItemViewType saw when the holder was created.
        if (model.isActionable()) {
            Actionable item = ((Actionable) holder);
            item.name.setText(model.getName());
            item.unitNameTv.setText(model.getDescription());
            item.title.setText(model.getTitle());
            item.imageView.setImageDrawable(model.getIcon());
        } else {
            NotActionable item = ((NotActionable) holder);
            item.name.setText(model.getName());
            item.title.setText(model.getTitle());
            item.imageView.setImageDrawable(model.getIcon());
            try {
                // The title is compared with the localized leaveFromThisApartment string, and that
                // row shows its title in red. Every other row resets the color to
                // textColorPrimary, because a recycled holder may still carry the red from an
                // earlier binding.
                if (model.getTitle().equals(context.getString(R.string.leaveFromThisApartment))) {
                    item.title.setTextColor(ContextCompat.getColor(context, R.color.red_background));
                } else {
                    item.title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for actionable rows: a tap on the row asks the listener to edit the item, and a tap
     * on the action view dials the item's title.
     */
    class Actionable extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView name;
        private final ImageView imageView;
        private final ObrinixTextView title;
        private final ObrinixTextView unitNameTv;

        public Actionable(View itemView) {
            super(itemView);
            View root = itemView.findViewById(R.id.root);
            imageView = itemView.findViewById(R.id.iconTv);
            name = itemView.findViewById(R.id.nameTv);
            title = itemView.findViewById(R.id.titleTv);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            View actionView = itemView.findViewById(R.id.actionView);
            root.setOnClickListener(this);
            actionView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    // The item is looked up from the binding position at click time rather than
                    // captured at bind, so it matches the row even after items move.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), v);
                    break;
                case R.id.actionView:
                    // The row's title text is what gets passed as the number to dial.
                    Utility.dialNumber(context, list.get(getBindingAdapterPosition()).getTitle());
                    break;
            }
        }
    }

    /**
     * Holder for rows without the action view; only the whole row is clickable.
     */
    class NotActionable extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView name;
        private final ImageView imageView;
        private final ObrinixTextView title;

        public NotActionable(View itemView) {
            super(itemView);
            View root = itemView.findViewById(R.id.root);
            imageView = itemView.findViewById(R.id.iconTv);
            name = itemView.findViewById(R.id.nameTv);
            title = itemView.findViewById(R.id.titleTv);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    MultiViewModel selectItem = list.get(getBindingAdapterPosition());
                    // The null checks keep items without a title on the Edit path; only an exact
                    // match with the leave string reports Delete.
                    if (selectItem != null && selectItem.getTitle() != null
                            && selectItem.getTitle().equals(context.getString(R.string.leaveFromThisApartment))) {
                        iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), v);
                    } else {
                        iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), v);
                    }
                    break;
            }
        }
    }
}
