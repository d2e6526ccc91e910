/*
 * Shows CostType titles in model_cost_type rows that the user can reorder by dragging through
 * CostTypeItemMoveCallback. During a drag, onRowMoved reorders the backing list in place and
 * animates the move. When the drag ends, onRowDragEnded sends the item now at the drop index and
 * its 1-based position to the IBaseAdapter as a ReOrdering DragPositionDAO. Each row's menu icon
 * opens Edit, Delete and Displacement options, which go to the same listener with the item and the
 * tapped view.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.util.Log;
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
import com.obrinix.config.Enums;
import com.obrinix.model.CostType;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.activities.ManagerPanel.Setting.CostType.CostTypeItemMoveCallback;

import java.util.Collections;
import java.util.List;

/**
 * Implements the contract that CostTypeItemMoveCallback calls for drag events.
 */
public class CostTypeAdapter extends RecyclerView.Adapter<CostTypeAdapter.ViewHolder> implements CostTypeItemMoveCallback.ItemTouchHelperContract {
    private final List<CostType> list;
    private final IBaseAdapter iBaseAdapter;
    private Context context;

    public CostTypeAdapter(Context context, List<CostType> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public CostTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_cost_type, parent, false);
        return new ViewHolder(v);
    }

    //binding value to view
    @Override
    public void onBindViewHolder(final CostTypeAdapter.ViewHolder holder, final int position) {
        final CostType obj = list.get(position);
        holder.titleTv.setText(obj.getTitle());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moving by adjacent swaps shifts each item between the two slots by one, so the list
        // matches what notifyItemMoved shows. For example, moving from 1 to 3 on [A,B,C,D] swaps
        // 1-2 and then 2-3, giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            // Moving up swaps toward the front instead: from 3 to 1 on [A,B,C,D] gives [A,D,B,C].
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        Log.d("TAG", "onRowMoved: " + fromPosition + " " + toPosition);
        // A move notice, rather than a full refresh, keeps the dragged view attached while the
        // drag goes on.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {

    }

    /**
     * Expects to be a valid index after the moves above; the item at that index is sent. Adding 1
     * makes the order 1-based, so a drop at index 0 sends position 1.
     */
    @Override
    public void onRowDragEnded(int from, int to) {
        Log.d("TAG", "onRowDragEnded: from:" + from + " to: " + to);
        Log.d("TAG", "onRowDragEnded: from:" + list.get(to).getTitle() + " " + (to + 1));
        iBaseAdapter.onAdapterItemSelect(Enums.Actions.ReOrdering, new DragPositionDAO(list.get(to).getId(), to + 1), null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private View menuImg;
        private View root, moveBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            root = itemView.findViewById(R.id.root);
            moveBtn = itemView.findViewById(R.id.moveBtn);
            menuImg = itemView.findViewById(R.id.menuImg);
            // Only the menu icon gets a click listener in this holder.
            menuImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.menuImg) {
                // The popup is themed by wrapping the context in R.style.style, the same way as in
                // the other adapters.
                ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style); // style code
                PopupMenu popupMenu = new PopupMenu(ctw, view); // popupmenu menu init
                popupMenu.getMenu().add(context.getString(R.string.edit)); // name menu
                popupMenu.getMenu().add(context.getString(R.string.delete)); // name menu
                popupMenu.getMenu().add(context.getString(R.string.displacement)); // name menu
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Items are matched by title against their string resources. The position
                        // is read when the item is picked, so it reflects any reordering since the
                        // popup opened.
                        if (item.getTitle().equals(context.getString(R.string.delete))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(CostTypeAdapter.ViewHolder.this.getBindingAdapterPosition()), view);
                        } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(CostTypeAdapter.ViewHolder.this.getBindingAdapterPosition()), view);
                        } else if (item.getTitle().equals(context.getString(R.string.displacement))) {
                            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Displacement, list.get(CostTypeAdapter.ViewHolder.this.getBindingAdapterPosition()), view);
                        }
                        // Returning false reports the pick as not consumed.
                        return false;
                    }
                });
            }
        }


    }
}
