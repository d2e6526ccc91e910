/*
 * Shows a list of BuildingBill items as rows of model_building_bills and reports user actions to
 * an IBaseAdapter callback. Each row's bill type, an int from 1 to 5, picks an icon, a tint colour
 * and, when the bill has no title of its own, a fallback label. Any other type keeps the type-1
 * icon and colour and gets only the label prefix. The ViewHolder sends taps on the row, the pay
 * button and the popup menu's items to onAdapterItemSelect as Show, Approve, Edit or Delete,
 * together with the bill at the tapped position.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.BuildingBill;

import java.util.List;

public class BuildingBillsAdapter extends RecyclerView.Adapter<BuildingBillsAdapter.ViewHolder> {

    /**
     * Stored as given, not copied, so later changes to the list show up after the adapter is
     * notified; click handlers index into it by binding position.
     */
    private final List<BuildingBill> list;
    /**
     * Used to resolve drawables, colours and strings, and as the base for the themed popup menu.
     */
    private final Context context;
    /**
     * Gets every row action as an action constant, the bill and the clicked view.
     */
    private final IBaseAdapter iBaseAdapter;

    public BuildingBillsAdapter(List<BuildingBill> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public BuildingBillsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = layoutInflater.inflate(R.layout.model_building_bills, parent, false);
        return new BuildingBillsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingBillsAdapter.ViewHolder holder, int position) {

        BuildingBill model = list.get(position);

        // getTitle() must not return null, since isEmpty is called on it. Only the first part
        // changes: an empty title is replaced by the type label, and the type name is always added
        // in parentheses, e.g. type 3 with type name X gives the type-3 label followed by " (X)".
        if (model.getTitle().isEmpty()) {
            holder.titleTv.setText(String.format("%s (%s)",
                    getTitle(model.getType()), model.getTypeName()));
        } else {
            holder.titleTv.setText(String.format("%s (%s)",
                    model.getTitle(), model.getTypeName()));
        }

        // Icon and tint are set again on every bind, so a recycled holder never keeps the previous
        // bill's look.
        holder.billTypeImg.setImageDrawable(getDrawable(model.getType()));

        // getColor gives a resource id, which ContextCompat.getColor turns into a colour value;
        // MULTIPLY tints the background image while keeping its shading.
        holder.backgroundImg.setColorFilter(ContextCompat.getColor(context, getColor(model.getType())), PorterDuff.Mode.MULTIPLY);

        // Appending "" turns the id into its decimal text, so setText gets a CharSequence.
        holder.billNoTv.setText(model.getBillId() + "");
    }

    /**
     * Starts from the type-1 icon, so a type outside 1 to 5 falls back to that icon instead of
     * returning null.
     */
    private Drawable getDrawable(int type) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_ab);
        switch (type) {
            case 1: {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_ab);
                break;
            }
            case 2: {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_bargh);
                break;
            }
            case 3: {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_gas);
                break;
            }
            case 4: {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_mokhaberat);
                break;
            }
            case 5: {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_mobile);
                break;
            }
        }
        return drawable;
    }

    /**
     * Appends type-specific characters one at a time after a shared prefix. For types 1 to 5 the
     * result equals the literal label BuildingBillsHistoryAdapter.getBillName uses for the same
     * type; any other type yields only the prefix, trailing space included.
     */
    private String getTitle(int type) {
        String title;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("قبض ");
        switch (type) {
            case 1: {
                stringBuilder.append("آ");
                stringBuilder.append("ب");
                break;
            }
            case 2: {
                stringBuilder.append("ب");
                stringBuilder.append("ر");
                stringBuilder.append("ق");
                break;
            }
            case 3: {
                stringBuilder.append("گ");
                stringBuilder.append("ا");
                stringBuilder.append("ز");
                break;
            }
            case 4: {
                stringBuilder.append("ت");
                stringBuilder.append("ل");
                stringBuilder.append("ف");
                stringBuilder.append("ن");
                break;
            }
            case 5: {
                stringBuilder.append("م");
                stringBuilder.append("و");
                stringBuilder.append("ب");
                stringBuilder.append("ا");
                stringBuilder.append("ی");
                stringBuilder.append("ل");
                break;
            }
        }
        title = stringBuilder.toString();
        return title;
    }

    @Override
    public int getItemCount() {
        // Counts rows directly from the backing list, so it always matches what onBindViewHolder
        // can index.
        return list.size();
    }

    /**
     * Returns a colour resource id, not a colour value; type 1's blue is the default, so unknown
     * types are tinted like type 1.
     */
    private int getColor(int type) {
        int color = R.color.blue_background;
        switch (type) {
            case 1: {
                color = R.color.blue_background;
                break;
            }
            case 2: {
                color = R.color.orange_background;
                break;
            }
            case 3: {
                color = R.color.yellow_background;
                break;
            }
            case 4: {
                color = R.color.forestgreen;
                break;
            }
            case 5: {
                color = R.color.purple_background;
                break;
            }
        }
        return color;
    }

    /**
     * Non-static inner class, so its handlers can reach the adapter's list, context and callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv, billNoTv;
        private final ImageView billTypeImg;
        private final MaterialButton payBtn;
        private final ImageView backgroundImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            billNoTv = itemView.findViewById(R.id.billNoTv);
            billTypeImg = itemView.findViewById(R.id.billTypeImg);
            payBtn = itemView.findViewById(R.id.payBtn);
            backgroundImg = itemView.findViewById(R.id.backgroundImg);
            // The holder itself is the one listener for the root, the menu icon and the pay
            // button; onClick tells them apart by view id.
            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.menuImg).setOnClickListener(this);
            payBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root: {
                    // The bill is looked up at tap time through getBindingAdapterPosition, so it
                    // matches the row's current place in the list rather than its place when
                    // bound.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), v);
                    break;
                }
                case R.id.payBtn: {
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Approve, list.get(getBindingAdapterPosition()), v);
                    break;
                }
                case R.id.menuImg: {
                    // Applies R.style.style to the popup only, leaving the row's own context
                    // unchanged.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popupMenu = new PopupMenu(ctw, v);
                    // Items are added with titles only and no ids, so the listener below tells
                    // them apart by comparing titles with the same string resources.
                    popupMenu.getMenu().add(context.getString(R.string.edit));
                    popupMenu.getMenu().add(context.getString(R.string.delete));
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The popup can outlive the row's binding; if the row was unbound or
                            // its item removed while the menu was open, the choice is ignored.
                            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                                return false;
                            }
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), v);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), v);
                            }
                            // Returning false reports the item click as not consumed by this
                            // listener.
                            return false;
                        }
                    });
                    break;
                }
            }
        }
    }
}
