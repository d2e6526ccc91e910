/*
 * Handles horizontal swipes on chat rows through ItemTouchHelper. During a swipe, onChildDraw
 * clamps the row's offset, draws the fading arrow, records the row once it is far enough and
 * installs a touch listener on the RecyclerView. On lift or cancel that listener sets swipeBack,
 * which the next convertToAbsoluteDirection consumes to report no direction so the row animates
 * back, and passes the recorded row's position to the callback.
 */
package com.obrinix.components.SwipeToReply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;

/**
 * Swipe-to-reply for chat rows: a row dragged sideways follows the finger up to 100dp with a
 * reply arrow fading in behind it, and springs back when released. If it was dragged past 60dp
 * the row's adapter position goes to the actions callback. Rows are never removed.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    public interface SwipeControllerActions {
        void onSwipePerformed(int position);
    }

    private final Context context;
    private final SwipeControllerActions actions;
    private final Drawable replyIcon;
    private boolean swipeBack = false;
    private boolean replyTriggered = false;
    private RecyclerView.ViewHolder currentHolder;

    public SwipeController(Context context, SwipeControllerActions actions) {
        this.context = context;
        this.actions = actions;
        this.replyIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_back_24);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions, so rows cannot be reordered.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // The row always comes back, so a swipe never completes.
        if (swipeBack) {
            // Reset on read, so only the first check after release reports no direction.
            swipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Runs on every swipe frame, each time replacing the RecyclerView's listener with one
            // that captures this holder.
            setTouchListener(recyclerView, viewHolder);
        }
        int max = DimensionUtils.getDP(100, context);
        // At density 2 max is 200px, so dX 350 becomes 200 and dX -50 stays -50.
        float limited = Math.max(-max, Math.min(max, dX));
        // Checked only while the finger is down, so the spring-back animation does not trigger it;
        // once set, the flag stays until release even if the row returns under 60dp.
        if (Math.abs(limited) > DimensionUtils.getDP(60, context) && isCurrentlyActive) {
            replyTriggered = true;
            currentHolder = viewHolder;
        }
        super.onChildDraw(c, recyclerView, viewHolder, limited, dY, actionState, isCurrentlyActive);
        drawReplyIcon(c, viewHolder.itemView, limited, max);
    }

    private void drawReplyIcon(Canvas c, View itemView, float dX, int max) {
        if (replyIcon == null || dX == 0)
            return;
        int size = DimensionUtils.getDP(24, context);
        int top = itemView.getTop() + (itemView.getHeight() - size) / 2;
        int margin = DimensionUtils.getDP(12, context);
        // Sits 12dp in from the edge the row moves away from, in the gap the row leaves.
        int left = dX > 0 ? itemView.getLeft() + margin : itemView.getRight() - margin - size;
        replyIcon.setBounds(left, top, left + size, top + size);
        // At 100px of a 200px max the alpha is 127, and 255 at the limit.
        replyIcon.setAlpha((int) (255 * Math.min(1f, Math.abs(dX) / max)));
        replyIcon.draw(c);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            // Every event rewrites swipeBack: true only on lift or cancel, false otherwise.
            swipeBack = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP;
            if (swipeBack && replyTriggered) {
                replyTriggered = false;
                // Prefers the row recorded at the threshold, falling back to the holder this
                // listener was installed for.
                RecyclerView.ViewHolder holder = currentHolder != null ? currentHolder : viewHolder;
                currentHolder = null;
                int position = holder.getBindingAdapterPosition();
                // A row no longer bound to the adapter reports NO_POSITION and sends nothing.
                if (position != RecyclerView.NO_POSITION)
                    actions.onSwipePerformed(position);
            }
            // Returning false leaves every event to the RecyclerView and ItemTouchHelper.
            return false;
        });
    }
}
