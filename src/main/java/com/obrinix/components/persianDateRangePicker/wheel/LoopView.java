/*
 * The wheel's whole position is the float offset, in pixels scrolled past the first item, and item
 * i sits exactly in the middle row when offset equals i times itemHeight. Drags move offset
 * directly through the GestureDetector. Flings hand it to the OverScroller, which computeScroll
 * reads each frame. Both paths end in settle, which rounds offset to an index and calls
 * setSelectedIndex, snapping offset back to a whole row. onDraw works out which rows to paint from
 * offset alone. itemHeight comes from setTextSize, which the constructor calls before any offset
 * is used.
 */
package com.obrinix.components.persianDateRangePicker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle row is the selected one; it is drawn in
 * the selected colour between two divider lines. Dragging or flinging turns the wheel, and when
 * it stops it settles on the nearest item and reports it.
 */
public class LoopView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Used only for the measured height, five rows tall; onDraw paints whatever rows fit the real
     * height.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private float itemHeight;
    /**
     * Kept within 0..maxOffset by clampOffset, so 0 shows item 0 in the middle row.
     */
    private float offset;
    private int selectedIndex;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.BLACK);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        setTextSize(16 * sp);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stopping a running fling here lets a new touch grab the wheel where it currently
                // is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so adding it advances to later
                // items, as in a scrolling list.
                offset = clampOffset(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because an upward fling has negative velocity but must raise
                // offset; bounds 0..maxOffset keep the fling inside the items.
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, 0, (int) maxOffset());
                // Requests the next frame, which calls computeScroll to advance the fling.
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the middle row turns the wheel to the tapped item.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                // setSelectedIndex clamps, so a tap past the last item selects the last one.
                // Example: height 250, itemHeight 50, tap at y 230 gives (230 - 125) / 50 = 2.1,
                // which rounds to two rows down.
                setSelectedIndex(selectedIndex + rows, true);
                return true;
            }
        });
    }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null)
            items.addAll(newItems);
        // Keeps the old index when it still fits, else the last item; going from 31 items at index
        // 30 to 28 items gives 27. The listener is not told.
        setSelectedIndex(Math.min(selectedIndex, Math.max(0, items.size() - 1)), false);
        requestLayout();
        invalidate();
    }


    public void setTextSize(float px) {
        // Unselected text is 90% of the selected size; rows are 2.2 times the selected size, so 16
        // px text gives 35.2 px rows.
        textPaint.setTextSize(px * 0.9f);
        selectedPaint.setTextSize(px);
        itemHeight = px * 2.2f;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedPaint.setColor(color);
        dividerPaint.setColor(color);
        // setAlpha after setColor overrides the colour's own alpha, leaving the dividers at 80 of
        // 255.
        dividerPaint.setAlpha(80);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        selectedPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Moves the wheel to index (clamped to the items); notify reports it to the listener.
     */
    public void setSelectedIndex(int index, boolean notify) {
        // With no items the index and offset reset to 0 and the listener is not called, even when
        // notify is true.
        if (items.isEmpty()) {
            selectedIndex = 0;
            offset = 0;
            invalidate();
            return;
        }
        // Without this a running fling would keep moving offset away from the chosen row and
        // settle again on another item.
        scroller.forceFinished(true);
        selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
        // Snaps offset to the exact row, which also ends any partial drag position.
        offset = selectedIndex * itemHeight;
        invalidate();
        if (notify && listener != null)
            listener.onItemSelected(selectedIndex);
    }

    private float maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private float clampOffset(float value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants five rows plus padding; resolveSize lets an exact or at-most height from the
        // parent override it.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps a scrolling parent from taking over the vertical drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Settles on release only when no fling is running; a fling settles itself in
        // computeScroll once it finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished())
                settle();
        }
    }

    private void settle() {
        // Guards the division below when the text size is zero or less.
        if (itemHeight <= 0)
            return;
        // Example: offset 130 with itemHeight 50 is 2.6 rows, which rounds to index 3.
        setSelectedIndex(Math.round(offset / itemHeight), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty() || itemHeight <= 0)
            return;
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two dividers lie half a row above and below the centre, framing the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        // First and last rows that can reach the view. Example: offset 100, centerY 125,
        // itemHeight 50 gives first floor(-0.5) = -1 and last ceil(4.5) = 5, which the loop then
        // clamps to the items.
        int first = (int) Math.floor((offset - centerY) / itemHeight);
        int last = (int) Math.ceil((offset + centerY) / itemHeight);
        // Highlights the item nearest the middle right now rather than selectedIndex, so the
        // highlight follows the finger during a drag.
        int current = Math.round(offset / itemHeight);
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            // Row centre: when offset equals i times itemHeight, item i lands on centerY.
            float y = centerY + i * itemHeight - offset;
            Paint paint = i == current ? selectedPaint : textPaint;
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(items.get(i), centerX, baseline, paint);
        }
    }
}
