/*
 * Paints the bubble behind the children: onDraw builds one Path from the body rectangle, inset by
 * arrowHeight on the arrow's side, plus a triangle whose tip reaches the view's edge there. The
 * attribute values are read once in the constructor, which also widens the padding. No method
 * changes them later, so the shape depends only on the view's current size.
 */
package com.obrinix.components.bubbleView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.obrinix.R;

/**
 * LinearLayout drawn as a chat bubble: a rounded rectangle in bubbleColor with a triangular
 * arrow on one side (arrowLocation: 0 left, 1 right, 2 top, 3 bottom). The arrow sits
 * arrowPosition from the start of its side, or in the middle when arrowCenter is set. The
 * padding on the arrow's side grows by arrowHeight so the content stays inside the body.
 */
public class BubbleLinearLayout extends LinearLayout {

    /**
     * Numeric values of the arrowLocation attribute.
     */
    private static final int LEFT = 0, RIGHT = 1, TOP = 2, BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by onDraw, which resets the path and sets the rectangle on each pass.
     */
    private final Path path = new Path();
    private final RectF body = new RectF();

    /**
     * Corner radius of the body, used for both x and y.
     */
    private float angle;
    private float arrowWidth;
    /**
     * How far the triangle's tip reaches beyond the body; arrowWidth is the length of its base.
     */
    private float arrowHeight;
    /**
     * Offset of the triangle's base from the body's top for left or right arrows, or from its left
     * for top or bottom arrows.
     */
    private float arrowPosition;
    private boolean arrowCenter;
    private int arrowLocation = LEFT;
    private int bubbleColor = Color.WHITE;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One dp in pixels, so the defaults below stay 8, 8, 8 and 12 dp at any density.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        angle = 8 * dp;
        arrowWidth = 8 * dp;
        arrowHeight = 8 * dp;
        arrowPosition = 12 * dp;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
            try {
                angle = a.getDimension(R.styleable.BubbleView_angle, angle);
                arrowWidth = a.getDimension(R.styleable.BubbleView_arrowWidth, arrowWidth);
                arrowHeight = a.getDimension(R.styleable.BubbleView_arrowHeight, arrowHeight);
                arrowPosition = a.getDimension(R.styleable.BubbleView_arrowPosition, arrowPosition);
                arrowCenter = a.getBoolean(R.styleable.BubbleView_arrowCenter, false);
                arrowLocation = a.getInt(R.styleable.BubbleView_arrowLocation, LEFT);
                bubbleColor = a.getColor(R.styleable.BubbleView_bubbleColor, bubbleColor);
            } finally {
                a.recycle();
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bubbleColor);
        // ViewGroups skip onDraw by default, so without this the bubble is never painted.
        setWillNotDraw(false);
        // Truncated to whole pixels; e.g. 8 dp at density 2.75 is 22 px of extra padding on the
        // arrow's side, keeping children off the triangle.
        int extra = (int) arrowHeight;
        setPadding(getPaddingLeft() + (arrowLocation == LEFT ? extra : 0),
                getPaddingTop() + (arrowLocation == TOP ? extra : 0),
                getPaddingRight() + (arrowLocation == RIGHT ? extra : 0),
                getPaddingBottom() + (arrowLocation == BOTTOM ? extra : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        body.set(arrowLocation == LEFT ? arrowHeight : 0, arrowLocation == TOP ? arrowHeight : 0,
                w - (arrowLocation == RIGHT ? arrowHeight : 0), h - (arrowLocation == BOTTOM ? arrowHeight : 0));
        path.reset();
        path.addRoundRect(body, angle, angle, Path.Direction.CW);
        boolean vertical = arrowLocation == LEFT || arrowLocation == RIGHT;
        float side = vertical ? body.height() : body.width();
        // Start of the base along the side: centred, or arrowPosition clamped so the base fits;
        // e.g. side 100, arrowWidth 20, arrowPosition 120 gives min(120, 80) = 80, base 80..100.
        float start = arrowCenter ? (side - arrowWidth) / 2f : Math.min(arrowPosition, Math.max(0, side - arrowWidth));
        // The triangle is closed and added to the body path so both fill in a single drawPath.
        Path arrow = new Path();
        switch (arrowLocation) {
            case LEFT:
                // Base on the body's edge, tip on the view's outer edge halfway along the base.
                arrow.moveTo(body.left, body.top + start);
                arrow.lineTo(0, body.top + start + arrowWidth / 2f);
                arrow.lineTo(body.left, body.top + start + arrowWidth);
                break;
            case RIGHT:
                arrow.moveTo(body.right, body.top + start);
                arrow.lineTo(w, body.top + start + arrowWidth / 2f);
                arrow.lineTo(body.right, body.top + start + arrowWidth);
                break;
            case TOP:
                arrow.moveTo(body.left + start, body.top);
                arrow.lineTo(body.left + start + arrowWidth / 2f, 0);
                arrow.lineTo(body.left + start + arrowWidth, body.top);
                break;
            default:
                arrow.moveTo(body.left + start, body.bottom);
                arrow.lineTo(body.left + start + arrowWidth / 2f, h);
                arrow.lineTo(body.left + start + arrowWidth, body.bottom);
                break;
        }
        arrow.close();
        path.addPath(arrow);
        canvas.drawPath(path, paint);
        // Children are drawn after onDraw, so they sit on top of the bubble.
        super.onDraw(canvas);
    }
}
