/*
 * Stand-in for ZigzagView (ir.beigirad.zigzagview), which no registry here serves. Only what this
 * app uses: the view itself, as a layout container.
 */
package ir.beigirad.zigzagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A receipt-like frame: a white sheet whose bottom edge is cut in zigzag teeth. The child is laid
 * out inside the sheet, kept clear of the teeth by the frame's padding.
 */
public class ZigzagView extends FrameLayout {
    private final Paint paperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float zigzagHeight;
    private int contentPadding;

    public ZigzagView(Context context) {
        super(context);
        init();
    }

    public ZigzagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZigzagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        zigzagHeight = dp(6f);
        contentPadding = Math.round(dp(8f));
        paperPaint.setColor(0xffffffff);
        paperPaint.setStyle(Paint.Style.FILL);
        setPadding(getPaddingLeft() + contentPadding, getPaddingTop() + contentPadding,
                getPaddingRight() + contentPadding, getPaddingBottom() + contentPadding + Math.round(zigzagHeight));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    /** The sheet's outline: straight top and sides, teeth along the bottom. */
    private void buildPath(int width, int height) {
        path.reset();
        float bottom = height - zigzagHeight;
        float toothWidth = zigzagHeight * 2f;
        int teeth = Math.max(1, Math.round(width / toothWidth));
        float step = (float) width / teeth;
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, bottom);
        for (int i = teeth; i > 0; i--) {
            float right = i * step;
            path.lineTo(right - step / 2f, height);
            path.lineTo(right - step, bottom);
        }
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paperPaint);
        super.onDraw(canvas);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
