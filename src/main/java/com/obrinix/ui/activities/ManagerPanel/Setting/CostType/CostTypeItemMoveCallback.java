/*
 * Lets the user reorder cost-type rows by long-press dragging up or down, with swiping turned off.
 * Each step of a drag is forwarded to the adapter at once through onRowMoved and is also recorded.
 * When the drag goes idle, the recorded steps are collapsed into one onRowDragEnded call with the
 * first from position and the last to position, and the record is emptied for the next drag.
 * Selection and clearing of rows reach the adapter only for CostTypeAdapter view holders.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CostType;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.general.Adapter.CostTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CostTypeItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract mAdapter;
    /**
     * Steps of the drag in progress, in order; onMove adds to it and the idle state empties it.
     */
    private List<DragPositionDAO> list = new ArrayList<>();

    public CostTypeItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows only vertical drags; a zero swipe mask gives rows no swipe direction.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Both positions are read before onRowMoved runs, so the recorded step holds the positions
        // as they were before this swap.
        DragPositionDAO dragPositionDAO = new DragPositionDAO(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        list.add(dragPositionDAO);
        mAdapter.onRowMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so the drag continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            Log.d("TAG", "onSelectedChanged: DRAG");
            rowSelected(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            Log.d("TAG", "onSelectedChanged: SWIPE");
            rowSelected(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            Log.d("TAG", "onSelectedChanged: IDLE");
            // The drag is over: report its first start and last target position once
            if (!list.isEmpty()) {
                // Example: steps 2→3, 3→4 and 4→5 give onRowDragEnded(2, 5), and a single step 2→3
                // gives (2, 3); both branches read the last entry, since with one entry that entry
                // is index 0.
                int from = list.get(0).getFrom();
                int to;
                if (list.size() == 1) {
                    to = list.get(0).getTo();
                } else
                    to = list.get(list.size() - 1).getTo();
                mAdapter.onRowDragEnded(from, to);
                list.clear();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    private void rowSelected(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof CostTypeAdapter.ViewHolder) {
            CostTypeAdapter.ViewHolder myViewHolder = (CostTypeAdapter.ViewHolder) viewHolder;
            mAdapter.onRowSelected(myViewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Any exception from resetting the view or from the adapter's onRowClear is logged and
        // swallowed, so it does not escape the touch helper.
        try {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof CostTypeAdapter.ViewHolder) {
                CostTypeAdapter.ViewHolder myViewHolder = (CostTypeAdapter.ViewHolder) viewHolder;
                mAdapter.onRowClear(myViewHolder);
            }
        } catch (Exception e) {
            Log.e("TAG", "clearView: " + e.getMessage());
        }
    }

    /**
     * Implemented by the adapter passed to the constructor: onRowMoved fires on every step and
     * onRowDragEnded once per finished drag.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(CostTypeAdapter.ViewHolder myViewHolder);

        void onRowClear(CostTypeAdapter.ViewHolder myViewHolder);

        void onRowDragEnded(int from, int to);
    }
}
