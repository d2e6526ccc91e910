/*
 * Binds a list of UnitPlaque records into rows that show the plaque owner as the title, an
 * optional description, and a drawn plate, which is either a motor plate or a standard plate.
 * onBindViewHolder reads the record at the position, looks up the display name for its stored
 * center word in DataHelper.getPlaqueWords, and chooses which of the two plate views to show. Each
 * row's menu icon opens an edit/delete popup, and the choice goes back through IBaseAdapter
 * together with the row's record. The menu icon is hidden when AccessUtils.access returns false
 * for the MUnit claim.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.plaqueComponent.PlaqueDAO;
import com.obrinix.components.plaqueComponent.PlaqueView;
import com.obrinix.components.plaqueMororComponent.PlaqueMotorDAO;
import com.obrinix.components.plaqueMororComponent.PlaqueMotorView;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseModel;
import com.obrinix.model.UnitPlaque;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Data.DataHelper;

import java.util.List;

public class UnitPlaqueAdapter extends RecyclerView.Adapter<UnitPlaqueAdapter.ViewHolder> {
    private final Context context;
    /**
     * Read by position both when binding and when a menu item is clicked, so it must stay in step
     * with what the adapter has been told about its size and contents.
     */
    private final List<UnitPlaque> list;
    private final IBaseAdapter iBaseAdapter;

    public UnitPlaqueAdapter(Context context, List<UnitPlaque> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public UnitPlaqueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_unit_plaque, parent, false);
        return new UnitPlaqueAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        UnitPlaque unitPlaque = list.get(position);
        holder.titleTv.setText(unitPlaque.getPlaqueOwner());
        holder.descriptionTv.setText(unitPlaque.getDescription());
        // GONE rather than INVISIBLE, so a null or empty description takes no space; this is set
        // on every bind because a recycled holder keeps the previous row's visibility.
        holder.descriptionTv.setVisibility(unitPlaque.getDescription() != null && !unitPlaque.getDescription().isEmpty() ? View.VISIBLE : View.GONE);


        // Map the stored center word key to its display name
        String centerWord = "";
        // The loop does not break, so if several entries share a key, the last match's name wins;
        // with no match, centerWord stays empty and the plate gets an empty center word. Every
        // entry's object must be a String for the cast to succeed.
        List<BaseModel> dummyCenterWords = DataHelper.getPlaqueWords();
        for (BaseModel baseModel : dummyCenterWords) {
            String iCenter = (String) baseModel.getObject();
            if (iCenter.equals(unitPlaque.getCenterWord())) {
                centerWord = baseModel.getName();
            }
        }

        // Both plate views get their visibility set on each bind because holders are reused
        // between motor and non-motor rows; only the visible view gets new text, so the hidden one
        // may still hold an older row's plate.
        if (unitPlaque.isMotor()) {
            holder.plaqueMotorView.setVisibility(View.VISIBLE);
            holder.plaqueView.setVisibility(View.GONE);
            // The motor plate uses only the top and bottom words; the centerWord lookup above
            // affects only the standard plate.
            holder.plaqueMotorView.setText(new PlaqueMotorDAO(unitPlaque.getMotorTopWord(), unitPlaque.getMotorBottomWord()));
        } else {
            holder.plaqueMotorView.setVisibility(View.GONE);
            holder.plaqueView.setVisibility(View.VISIBLE);
            holder.plaqueView.setText(new PlaqueDAO(unitPlaque.getLeftWord(),
                    unitPlaque.getRightWord(), centerWord, unitPlaque.getIranNumber()));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final PlaqueView plaqueView;
        private final ObrinixTextView titleTv, descriptionTv;
        private final PlaqueMotorView plaqueMotorView;

        public ViewHolder(View itemView) {
            super(itemView);
            plaqueView = itemView.findViewById(R.id.plaqueView);
            titleTv = itemView.findViewById(R.id.titleTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            plaqueMotorView = itemView.findViewById(R.id.plaqueMotorView);
            itemView.findViewById(R.id.menuImg).setOnClickListener(this);

            // Checked once when the holder is created, not on bind, so a change in access shows
            // only on holders created afterwards.
            if (!AccessUtils.access(Enums.Claim.MUnit))
                itemView.findViewById(R.id.menuImg).setVisibility(View.GONE);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.menuImg:
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    final PopupMenu popupMenu = new PopupMenu(ctw, view);
                    popupMenu.getMenu().add(context.getString(R.string.edit));
                    popupMenu.getMenu().add(context.getString(R.string.delete));
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // The chosen item is recognised by comparing its title with the
                            // localized strings, so the edit and delete strings must differ;
                            // delete is tested first. The row position is read when the item is
                            // clicked, not when the menu opened.
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                            }
                            // Returning false reports the click as not consumed by this listener.
                            return false;
                        }
                    });

                    break;
            }
        }
    }
}
