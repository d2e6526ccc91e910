/*
 * Drives long-press drag reordering of income-type rows in a RecyclerView and reports it to an
 * adapter through ItemTouchHelperContract. Each onMove step is passed at once to onRowMoved so
 * rows move live, and is also appended to list. When the helper returns to the idle state,
 * onSelectedChanged collapses the recorded steps into one start and end position, passes them to
 * onRowDragEnded and empties the list. Drag start and release also notify the adapter through
 * onRowSelected and onRowClear, for IncomeTypeAdapter rows only.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.general.Adapter.IncomeTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncomeTypeItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;
    /**
     * Steps of the drag in progress, as binding adapter positions; filled by onMove and emptied
     * when the drag goes idle.
     */
    private List<DragPositionDAO> list=new ArrayList<>();

    public IncomeTypeItemMoveCallback(ItemTouchHelperContract adapter) {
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
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Vertical drag only; the swipe flags are zero, so rows cannot be swiped away.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // record every step so the whole drag can be reported once it ends
         list.add(new DragPositionDAO(source.getBindingAdapterPosition(),target.getBindingAdapterPosition()));
        mAdapter.onRowMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    /**
     * Exceptions from resetting the row or from onRowClear are logged and swallowed.
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        try {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof IncomeTypeAdapter.ViewHolder) {
                IncomeTypeAdapter.ViewHolder myViewHolder =
                        (IncomeTypeAdapter.ViewHolder) viewHolder;
                mAdapter.onRowClear(myViewHolder);
            }
        }catch (Exception e){
            Log.e("TAG", "clearView: "+e.getMessage() );
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,int actionState) {
        if(actionState==ItemTouchHelper.ACTION_STATE_DRAG) {//drag
            Log.d("TAG", "onSelectedChanged: DRAG");
            rowSelected(viewHolder);
        }else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE){//swipe
            Log.d("TAG", "onSelectedChanged: SWIPE");
            rowSelected(viewHolder);
        }else if(actionState==ItemTouchHelper.ACTION_STATE_IDLE){//idle
            Log.d("TAG", "onSelectedChanged: IDLE");
            // A long press released without moving leaves the list empty, so nothing is reported.
            // Otherwise the span runs from the first step's from to the last step's to: steps 2→3
            // then 3→4 report onRowDragEnded(2, 4), and a single step 2→3 reports (2, 3).
            if(!list.isEmpty()){
                int s=list.get(0).getFrom();
                int e=list.size()==1?list.get(0).getTo():list.get(list.size()-1).getTo();
                mAdapter.onRowDragEnded(s, e);
                // Cleared so the next drag starts with no leftover steps.
                list.clear();
            }
        }
        // super runs for every state, after the adapter has been told.
        super.onSelectedChanged(viewHolder,actionState);
    }



    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    }

    //These methods will trigger on User Actions. like when user starts dragging or swiping the row
    private void rowSelected(RecyclerView.ViewHolder myViewHolder) {
        if (myViewHolder instanceof IncomeTypeAdapter.ViewHolder) {
            IncomeTypeAdapter.ViewHolder mainViewHolder = (IncomeTypeAdapter.ViewHolder) myViewHolder;
            mAdapter.onRowSelected(mainViewHolder);
        }
    }


    public interface ItemTouchHelperContract {
        void onRowMoved(int sourcePosition, int targetPosition);

        void onRowSelected(IncomeTypeAdapter.ViewHolder myViewHolder);

        void onRowClear(IncomeTypeAdapter.ViewHolder myViewHolder);


        void onRowDragEnded(int source, int target);
    }
}
