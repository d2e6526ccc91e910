package com.obrinix.ui.fragments.ManagerGroupNews;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.general.Adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of {@link ItemTouchHelper.Callback} that enables drag & drop reordering.
 * Drag events are automatically started by an item long-press.
 */
public class NewsItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract mAdapter;
    /**
     * Steps of the current drag, one per onMove call. The list is emptied when the drag ends.
     */
    private List<DragPositionDAO> list = new ArrayList<>();
    /**
     * Creates a Callback for dragging the items of a {@link RecyclerView}
     *
     * @param adapter The adapter which contains the list of items
     */
    public NewsItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    /**
     * Defines the enabled move directions in each state (idle, swiping, dragging).
     *
     * @return A bitmask of supported directions.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only vertical drags are allowed, and swipe flags of 0 turn swiping off.
        final int dragFlags = ItemTouchHelper.UP  | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Called when a {@link RecyclerView.ViewHolder} is dragged over another one.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Both positions are read before onRowMoved, that is, before the adapter is told of the
        // move.
        list.add(new DragPositionDAO(source.getBindingAdapterPosition(), target.getBindingAdapterPosition()));
        // Notify the adapter of the move
        mAdapter.onRowMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    /**
     * Called when the {@link RecyclerView.ViewHolder} is swiped or dragged by the ItemTouchHelper.
     */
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
            // Report the whole drag as one move from its first start to its last target
            if (!list.isEmpty()) {
                int from = list.get(0).getFrom();
                // A row dragged from 2 over 3 and then 4 records (2,3) and (3,4) and reports
                // (2,4). A drag back to its start, (2,3) then (3,2), still reports (2,2). With one
                // entry, both branches pick the same value.
                int to = list.size() == 1 ? list.get(0).getTo() : list.get(list.size() - 1).getTo();
                mAdapter.onRowDragEnded(from, to);
                list.clear();
            }
        }
        // Fire the event through to super
        super.onSelectedChanged(viewHolder, actionState);
    }

    private void rowSelected(RecyclerView.ViewHolder viewHolder) {
        // Holders of any other type are ignored.
        if (viewHolder instanceof NewsAdapter.WithoutPic) {
            NewsAdapter.WithoutPic itemViewHolder = (NewsAdapter.WithoutPic) viewHolder;
            mAdapter.onRowSelected(itemViewHolder);
        } else if (viewHolder instanceof NewsAdapter.WithPic) {
            NewsAdapter.WithPic itemViewHolder = (NewsAdapter.WithPic) viewHolder;
            mAdapter.onRowSelected(itemViewHolder);
        }
    }

    /**
     * Called when the {@link RecyclerView.ViewHolder} has been dragged or swiped and the interaction is over.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Exceptions here are only logged, so they do not propagate out of the touch callback.
        try {
            // The base class resets the item view before the adapter's onRowClear runs.
            super.clearView(recyclerView, viewHolder);

            if (viewHolder instanceof NewsAdapter.WithoutPic) {
                NewsAdapter.WithoutPic itemViewHolder = (NewsAdapter.WithoutPic) viewHolder;
                mAdapter.onRowClear(itemViewHolder);
            } else if (viewHolder instanceof NewsAdapter.WithPic) {
                NewsAdapter.WithPic itemViewHolder = (NewsAdapter.WithPic) viewHolder;
                mAdapter.onRowClear(itemViewHolder);
            }
        } catch (Exception ex) {
            Log.e("TAG", "clearView: " + ex.getMessage());
        }
    }

    /**
     * Tell whether {@link ItemTouchHelper} should start a drag  when the user long presses on the {@link RecyclerView} item for drag support.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Swiping of {@link RecyclerView} items is disabled.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * Interface to notify the adapter about movement; the adapter implements this interface.
     */
    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowDragEnded(int fromPosition, int toPosition);

        void onRowSelected(NewsAdapter.WithPic myViewHolder);

        void onRowSelected(NewsAdapter.WithoutPic myViewHolder);

        void onRowClear(NewsAdapter.WithPic myViewHolder);

        void onRowClear(NewsAdapter.WithoutPic myViewHolder);

    }
}
