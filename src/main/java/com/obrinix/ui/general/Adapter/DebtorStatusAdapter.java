/*
 * Lists debtor groups as rows whose header shows the group name and its total with the user's
 * currency, and whose body is an expandable panel holding a nested list of that group's bill items
 * built by UnitDetailBillAdapter. Tapping either of two header views opens or closes the panel and
 * turns the arrow icon to 180 or back to 0 degrees. A selection in a nested list is tagged with
 * the outer row's position via setParentId and then passed to the adapter-level IBaseAdapter with
 * a null action and view, so the listener can tell which group the bill came from.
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
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitBills;
import com.obrinix.utils.AppController;
import com.obrinix.utils.ScreenUtil;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DebtorStatusAdapter extends RecyclerView.Adapter<DebtorStatusAdapter.ViewHolder> {

    private final List<UnitBills.ItemsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Passed unchanged to each nested UnitDetailBillAdapter; this adapter does not read it itself.
     */
    private final boolean haveAccess;

    public DebtorStatusAdapter(List<UnitBills.ItemsDTO> list, Context context, IBaseAdapter iBaseAdapter, boolean haveAccess) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.haveAccess = haveAccess;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_debtor_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final UnitBills.ItemsDTO model = list.get(position);

        holder.description.setText(model.getDebtorTypeName());
        // %,d inserts the locale's grouping separators, e.g. a total of 1250000 shows as 1,250,000
        // in an English locale, with the currency text appended directly after it. %d needs
        // getTotalAmount to return an integral value; a floating value would throw when formatted.
        holder.price.setText(String.format("%,d", model.getTotalAmount()) + AppController.getInstance().userData.getCurrency());

        // Whether the panel is open is kept only by the holder's ExpandableLayout, not stored on
        // the item.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.expandableLayout.isExpanded()) {
                    holder.expandableLayout.collapse();
                    ScreenUtil.rotateImage(holder.imageView, 0);
                } else {
                    holder.expandableLayout.expand();
                    ScreenUtil.rotateImage(holder.imageView, 180);
                }
            }
        });
        // Second tap target running the same toggle as root, so both header areas behave alike.
        holder.root2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.expandableLayout.isExpanded()) {
                    holder.expandableLayout.collapse();
                    ScreenUtil.rotateImage(holder.imageView, 0);
                } else {
                    holder.expandableLayout.expand();
                    ScreenUtil.rotateImage(holder.imageView, 180);
                }
            }
        });

        // A new nested adapter is built on every bind and wraps the caller's listener. The
        // callback captures the final position parameter, so it reports the outer index this row
        // had when it was bound.
        UnitDetailBillAdapter adapter = new UnitDetailBillAdapter(model.getItems(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum actions, E model, View view) {
                // The cast assumes the nested adapter only reports ItemListDTO objects; any other
                // type throws ClassCastException.
                UnitBills.ItemsDTO.ItemListDTO model1 = (UnitBills.ItemsDTO.ItemListDTO) model;
                model1.setParentId(position);
                iBaseAdapter.onAdapterItemSelect(null, model1, null);
            }
        }, haveAccess);
        holder.recyclerView.setAdapter(adapter);
        // Each bind also gets a fresh vertical LinearLayoutManager, and nested scrolling is turned
        // off so the inner list does not start nested scrolls with its scrolling parent.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the header text, price, both tap areas, the arrow icon, the expandable panel and
     * the nested list once per inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView description;
        private final ObrinixTextView price;
        private final View root;
        private final View root2;
        private final ImageView imageView;
        private final ExpandableLayout expandableLayout;
        private final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            description = (ObrinixTextView) itemView.findViewById(R.id.model_cash_desk_txt_title);
            price = (ObrinixTextView) itemView.findViewById(R.id.model_cash_desk_txt_price);
            root = itemView.findViewById(R.id.root);
            root2 = itemView.findViewById(R.id.frameLayout5);
            imageView = (ImageView) itemView.findViewById(R.id.model_cash_desk_txt_imgg);
            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout_0);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.model_record_orders_rec);
        }
    }
}
