/*
 * Binds the rows of an advanced unit search, one per UnitAdvance.ItemsDTO. Each row fills its text
 * and icon-text views from the item, then builds three nested vertical lists: the unit's people
 * through UnitAdvancedPersonAdapter, its last history entry through UnitAdvancedHistoryAdapter and
 * its plates through UnitAdvancedPlaqueAdapter. The nested adapters and their layout managers are
 * created afresh on every bind, so each reflects the item currently bound to the holder.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ImageTextView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitAdvance;
import com.obrinix.model.UnitHistory;
import com.obrinix.utils.AppController;

import java.util.List;

public class UnitAdvancedSearchAdapter extends RecyclerView.Adapter<UnitAdvancedSearchAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitAdvance.ItemsDTO> list;

    public UnitAdvancedSearchAdapter(Context context, List<UnitAdvance.ItemsDTO> itemsDTO) {
        this.context = context;
        this.list = itemsDTO;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_advanced_search, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        UnitAdvance.ItemsDTO item = list.get(position);
        holder.unitNameTv.setText(item.getResidentName());
        holder.unitPlaqueTv.setText(item.getUnitPlaque());
        holder.descriptionTv.setText(item.getUnitNote());
        // %,d inserts the default locale's grouping separators, so a charge of 1500000 becomes
        // 1,500,000 in an English locale; the user's currency string from AppController follows
        // with no space between.
        holder.chargeImageTv.set(String.format("%,d", item.getDefaultCharge()) + AppController.getInstance().userData.getCurrency());
        holder.residentParkingCountImageTv.set(String.valueOf(item.getParkingCount()));
        // The floor's word stands a space apart from its number; the other labels are joined
        // directly to the numbers, so their spacing has to come from the string resources.
        holder.residentFloorImageTv.set(context.getString(R.string.floor) + " " + item.getFloorNumber());
        holder.residentCountImageTv.set(item.getResidentCount() + context.getString(R.string.people));
        holder.areaImageTv.set(item.getArea() + context.getString(R.string.meter));
        // Every bind gives the three nested lists new LinearLayoutManagers, which scroll
        // vertically by default, replacing any left from a previous item.
        holder.personRv.setLayoutManager(new LinearLayoutManager(context));
        holder.historyRv.setLayoutManager(new LinearLayoutManager(context));
        holder.plaqueRv.setLayoutManager(new LinearLayoutManager(context));

        // The person and plate lists are passed as they are, so those adapters read the same List
        // objects the item holds.
        UnitAdvancedPersonAdapter unitAdvancedPersonAdapter = new UnitAdvancedPersonAdapter(context, item.getPersonList());
        holder.personRv.setAdapter(unitAdvancedPersonAdapter);

        // Only the last element of the history list is handed on; an empty list passes null, which
        // the history adapter turns into zero rows. With three entries, the one at index 2 is
        // shown.
        List<UnitHistory> UnitHistoryList = item.getHistoryList();
        UnitHistory unitHistory = UnitHistoryList.isEmpty() ? null : UnitHistoryList.get(UnitHistoryList.size() - 1);
        UnitAdvancedHistoryAdapter unitAdvancedHistoryAdapter = new UnitAdvancedHistoryAdapter(context, unitHistory);
        holder.historyRv.setAdapter(unitAdvancedHistoryAdapter);

        UnitAdvancedPlaqueAdapter unitAdvancedPlaqueAdapter = new UnitAdvancedPlaqueAdapter(context, item.getPlaqueList());
        holder.plaqueRv.setAdapter(unitAdvancedPlaqueAdapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's three text views, five icon-text views and three nested RecyclerViews found
     * in model_advanced_search.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView unitNameTv, unitPlaqueTv, descriptionTv;
        private final ImageTextView chargeImageTv, residentParkingCountImageTv, residentFloorImageTv, residentCountImageTv, areaImageTv;
        private final RecyclerView personRv, historyRv, plaqueRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            unitPlaqueTv = itemView.findViewById(R.id.unitPlaqueTv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            chargeImageTv = itemView.findViewById(R.id.chargeImageTv);
            residentParkingCountImageTv = itemView.findViewById(R.id.residentParkingCountImageTv);
            residentFloorImageTv = itemView.findViewById(R.id.residentFloorImageTv);
            residentCountImageTv = itemView.findViewById(R.id.residentCountImageTv);
            areaImageTv = itemView.findViewById(R.id.areaImageTv);
            personRv = itemView.findViewById(R.id.personRv);
            historyRv = itemView.findViewById(R.id.historyRv);
            plaqueRv = itemView.findViewById(R.id.plaqueRv);
        }
    }
}
