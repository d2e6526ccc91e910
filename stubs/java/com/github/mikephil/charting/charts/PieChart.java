/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0.x API), which no registry
 * here serves. Only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A pie (or donut) chart of one data set. Slices start at the top and run clockwise, each sized by
 * its share of the total. A tap on a slice selects it (drawn pushed out) and reports it to the
 * listener; a tap on the selected slice or outside the pie clears the selection.
 */
public class PieChart extends View {
    private static final float START_ANGLE = 270f;

    private PieData data;
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private Description description = new Description();
    private OnChartValueSelectedListener listener;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();

    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private boolean drawSlicesUnderHole;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float holeRadiusPercent = 50f;
    private float selectionShift;
    private float phase = 1f;
    private int selectedIndex = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF circleBox = new RectF();
    private float centerX;
    private float centerY;
    private float radius;
    private float downX;
    private float downY;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        selectionShift = dp(12f);
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(0xffffffff);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        entryLabelPaint.setColor(0xffffffff);
        entryLabelPaint.setTextSize(dp(13f));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(0xff000000);
        centerTextPaint.setTextSize(dp(12f));
        legendPaint.setTextSize(dp(11f));
        descriptionPaint.setTextAlign(Paint.Align.RIGHT);
        descriptionPaint.setTextSize(dp(8f));
        descriptionPaint.setColor(0xff000000);
    }

    // region data and style

    public void setData(PieData data) {
        this.data = data;
        selectedIndex = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Values are drawn as the slice's percentage of the total instead of its amount. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
        invalidate();
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelPaint.setTextSize(dp(size));
        invalidate();
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
        invalidate();
    }

    /** With the hole, the whole slices are drawn and the hole covers their inner part. */
    public void setDrawSlicesUnderHole(boolean enabled) {
        // This flag is stored but never read, so slices are always drawn whole. In the library,
        // leaving it off draws each slice as a ring around the hole, which is visible when the
        // hole color is transparent.
        this.drawSlicesUnderHole = enabled;
        invalidate();
    }

    /** Text in the hole; lines are separated by "\n". */
    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
        invalidate();
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        centerTextPaint.setTextSize(dp(size));
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
        invalidate();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
        invalidate();
    }

    /** Grows the slices from nothing to their full angles over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    // endregion

    // region drawing

    private boolean hasData() {
        return data != null && data.getDataSet() != null && data.getDataSet().getEntryCount() > 0 && data.getYValueSum() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                centerTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, centerTextPaint);
            }
            return;
        }
        computeGeometry();
        drawSlices(canvas);
        // Only the opaque hole is drawn. The library also draws a translucent circle just outside
        // the hole by default, at 55% of the radius, which this stub has no support for.
        if (drawHole)
            canvas.drawCircle(centerX, centerY, holeRadius(), holePaint);
        drawValues(canvas);
        if (drawHole && drawCenterText)
            drawCenterText(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Places the pie in the view, leaving room for a legend beside or below it. */
    private void computeGeometry() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                float legendWidth = legendWidth();
                if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT)
                    right -= legendWidth;
                else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT)
                    left += legendWidth;
            } else {
                float legendHeight = legendPaint.getTextSize() * 1.8f;
                if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP)
                    top += legendHeight;
                else
                    bottom -= legendHeight;
            }
        }
        viewPortHandler.setContentRect(left, top, right, bottom);
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - selectionShift);
        circleBox.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    private float holeRadius() {
        return radius * holeRadiusPercent / 100f;
    }

    private float sliceAngle(int index) {
        return Math.abs(data.getDataSet().getEntryForIndex(index).getValue()) / data.getYValueSum() * 360f;
    }

    private void drawSlices(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sliceAngle(i) * phase;
            slicePaint.setColor(set.getColor(i));
            RectF box = circleBox;
            if (i == selectedIndex) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = (float) Math.cos(mid) * selectionShift;
                float dy = (float) Math.sin(mid) * selectionShift;
                box = new RectF(circleBox.left + dx, circleBox.top + dy, circleBox.right + dx, circleBox.bottom + dy);
            }
            if (sweep > 0)
                canvas.drawArc(box, angle, sweep, true, slicePaint);
            angle += sweep;
        }
    }

    private void drawValues(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        IValueFormatter formatter = set.getValueFormatter();
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTypeface(data.getValueTypeface());
        float labelRadius = drawHole ? (radius + holeRadius()) / 2f : radius * 0.7f;
        float sum = data.getYValueSum();
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sliceAngle(i) * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) Math.cos(mid) * labelRadius;
            float y = centerY + (float) Math.sin(mid) * labelRadius;
            float value = usePercentValues ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
            String text = formatter != null
                    ? formatter.getFormattedValue(value, entry, 0, viewPortHandler)
                    : String.valueOf(value);
            if (sweep > 0 && text != null) {
                canvas.drawText(text, x, y, valuePaint);
                if (drawEntryLabels && entry.getLabel() != null)
                    canvas.drawText(entry.getLabel(), x, y + entryLabelPaint.getTextSize(), entryLabelPaint);
            }
            angle += sweep;
        }
    }

    private void drawCenterText(Canvas canvas) {
        String[] lines = centerText.toString().split("\n");
        float lineHeight = centerTextPaint.getTextSize() * 1.2f;
        float y = centerY - lineHeight * (lines.length - 1) / 2f - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, centerX, y, centerTextPaint);
            y += lineHeight;
        }
    }

    private float legendWidth() {
        PieDataSet set = data.getDataSet();
        float widest = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null)
                widest = Math.max(widest, legendPaint.measureText(label));
        }
        return widest + legendPaint.getTextSize() * 2.5f;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled())
            return;
        PieDataSet set = data.getDataSet();
        legendPaint.setColor(legend.getTextColor());
        float box = legendPaint.getTextSize();
        float gap = box * 0.5f;
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float rowHeight = box * 1.6f;
            float totalHeight = rowHeight * set.getEntryCount();
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                    ? getWidth() - getPaddingRight() - legendWidth() + gap
                    : getPaddingLeft() + gap;
            float y;
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP)
                y = getPaddingTop();
            else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM)
                y = getHeight() - getPaddingBottom() - totalHeight;
            else
                y = (getHeight() - totalHeight) / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                drawLegendItem(canvas, set, i, x, y + i * rowHeight, box, gap);
            }
        } else {
            // Horizontal legends always start at the left padding and stay on one row that can run
            // past the view's edge. The library honours the horizontal alignment and wraps entries
            // onto further rows when they don't fit.
            float x = getPaddingLeft() + gap;
            float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                    ? getPaddingTop() + gap
                    : getHeight() - getPaddingBottom() - box * 1.4f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                drawLegendItem(canvas, set, i, x, y, box, gap);
                x += box + gap + (label == null ? 0 : legendPaint.measureText(label)) + box;
            }
        }
    }

    private void drawLegendItem(Canvas canvas, PieDataSet set, int index, float x, float y, float box, float gap) {
        slicePaint.setColor(set.getColor(index));
        canvas.drawRect(x, y, x + box, y + box, slicePaint);
        String label = set.getEntryForIndex(index).getLabel();
        if (label != null)
            canvas.drawText(label, x + box + gap, y + box * 0.9f, legendPaint);
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || description.getText() == null || description.getText().isEmpty())
            return;
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4f),
                getHeight() - getPaddingBottom() - dp(4f), descriptionPaint);
    }

    // endregion

    // region touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData())
            return super.onTouchEvent(event);
        // Only taps are handled here, so a drag does nothing. The library's pie rotates when
        // dragged unless rotation is turned off.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        computeGeometry();
        int index = indexAt(x, y);
        if (index < 0 || index == selectedIndex) {
            selectedIndex = -1;
            invalidate();
            if (listener != null)
                listener.onNothingSelected();
            return;
        }
        selectedIndex = index;
        invalidate();
        PieEntry entry = data.getDataSet().getEntryForIndex(index);
        if (listener != null)
            listener.onValueSelected(entry, new Highlight(index, entry.getValue(), 0));
    }

    /** The slice under the point (by the slices' final angles), or -1 outside the pie. */
    private int indexAt(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        if (Math.sqrt(dx * dx + dy * dy) > radius)
            return -1;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        float end = 0;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += sliceAngle(i);
            if (fromStart < end)
                return i;
        }
        return -1;
    }

    // endregion

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
