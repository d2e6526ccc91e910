package com.obrinix.ui.activities.ManagerPanel.Group.SavePoll;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.ui.general.Adapter.PollCreateAdapter;

/**
 * Drag-to-reorder for the poll options. A long press starts a vertical drag and swiping is off.
 * Unlike the cost, cash and income type callbacks, the options are only reordered locally and are
 * sent in their new order on save, so no end-of-drag report is made.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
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
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onRowMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof PollCreateAdapter.ViewHolder) {
            mAdapter.onRowSelected((PollCreateAdapter.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof PollCreateAdapter.ViewHolder) {
            mAdapter.onRowClear((PollCreateAdapter.ViewHolder) viewHolder);
        }
    }

    /**
     * Implemented by PollCreateAdapter. onRowMoved fires once for every slot the dragged row
     * crosses.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(PollCreateAdapter.ViewHolder myViewHolder);

        void onRowClear(PollCreateAdapter.ViewHolder myViewHolder);
    }
}
