/*
 * Drives drag-to-reorder for the cash type list: a long press lets rows be dragged up or down, and
 * swiping is off. Each step of a drag is passed at once to the adapter through onRowMoved and also
 * recorded. When the drag settles to idle, the recorded steps are collapsed into a single
 * onRowDragEnded(start, end) call and then cleared. Selection and clearing of CashTypeAdapter rows
 * are forwarded so the adapter can react to them.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CashType;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.general.Adapter.CashTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashTypeItemMoveCallback extends ItemTouchHelper.Callback {


    private final ItemTouchHelperContract mAdapter;
    /**
     * Steps of the current drag, each a (from, to) pair of binding-adapter positions. It is
     * emptied when the drag ends.
     */
    private List<DragPositionDAO> list = new ArrayList<>();


    public CashTypeItemMoveCallback(ItemTouchHelperContract adapter) {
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
        // Up and down only, with a swipe flag of zero, so rows can be reordered but never swiped
        // away.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Recorded before onRowMoved runs, so the pair holds the positions as they were before
        // this step. Returning true tells ItemTouchHelper that the move happened.
        list.add(new DragPositionDAO(source.getBindingAdapterPosition(), target.getBindingAdapterPosition()));
        mAdapter.onRowMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }


    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {
    }


    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            Log.d("TAG", "onSelectedChanged: DRAG");
            rowSelected(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            Log.d("TAG", "onSelectedChanged: SWIPE");
            rowSelected(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            Log.d("TAG", "onSelectedChanged: IDLE");
            // The list is empty when a drag ends without any move, and then no drag-end is
            // reported.
            if (!list.isEmpty()) {
                int start = list.get(0).getFrom();
                // Start is the first step's from, and end is the last step's to. For example,
                // dragging row 2 down three places records (2,3), (3,4) and (4,5), and reports
                // onRowDragEnded(2, 5). With a single step, both branches give the same pair.
                int end = list.size() == 1 ? list.get(0).getTo() : list.get(list.size() - 1).getTo();
                mAdapter.onRowDragEnded(start, end);
                // Cleared so the next drag starts with no steps left over from this one.
                list.clear();
            }
        }

        // The base class is still called for every state, after the custom handling above.
        super.onSelectedChanged(viewHolder, actionState);
    }

    private void rowSelected(@Nullable RecyclerView.ViewHolder viewHolder) {
        // Only CashTypeAdapter rows are forwarded. Any other holder, or null, is ignored.
        if (viewHolder instanceof CashTypeAdapter.ViewHolder) {
            CashTypeAdapter.ViewHolder myViewHolder =
                    (CashTypeAdapter.ViewHolder) viewHolder;

            mAdapter.onRowSelected(myViewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Any exception from the base reset or from the adapter callback is logged and not
        // rethrown.
        try {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof CashTypeAdapter.ViewHolder) {
                CashTypeAdapter.ViewHolder myViewHolder =
                        (CashTypeAdapter.ViewHolder) viewHolder;
                mAdapter.onRowClear(myViewHolder);
            }
        } catch (Exception E) {
            Log.e("TAG", "clearView: " + E.getMessage());
        }

    }

    /**
     * Callbacks the adapter must provide. onRowMoved fires on every step of a drag, while
     * onRowDragEnded fires once per drag with the overall start and end.
     */
    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(CashTypeAdapter.ViewHolder myViewHolder);

        void onRowClear(CashTypeAdapter.ViewHolder myViewHolder);

        void onRowDragEnded(int oldPosition, int newPosition);

    }
}
