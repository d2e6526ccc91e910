/*
 * Stand-in for StepView (com.shuhart.stepview), which no registry here serves. Only the members
 * this app calls, written from its callers.
 */
package com.shuhart.stepview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of numbered step circles joined by lines. Steps up to the current one are drawn in the
 * selected colours; {@link #go(int, boolean)} moves the current step.
 */
public class StepView extends View {
    private int stepsNumber = 3;
    private int currentStep;
    private int selectedCircleColor = 0xff2196f3;
    private int selectedStepNumberColor = 0xffffffff;
    private int selectedTextColor = 0xff000000;
    private int unselectedColor = 0xffbdbdbd;
    private float selectedCircleRadius;
    private float stepLineWidth;
    private float stepNumberTextSize;
    /**
     * Stored but never drawn: this stub draws only the step numbers, while the library also draws
     * each step's label text under its circle at this size.
     */
    private float textSize;
    private Typeface typeface;
    private int animationType;
    private long animationDuration = 200;
    private float progress = 1f;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        selectedCircleRadius = dp(14f);
        stepLineWidth = dp(1f);
        stepNumberTextSize = dp(14f);
        textSize = dp(14f);
        numberPaint.setTextAlign(Paint.Align.CENTER);
    }

    public State getState() {
        return new State();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Makes the step (clamped to the steps there are) the current one. */
    public void go(int step, boolean animate) {
        int target = Math.max(0, Math.min(stepsNumber - 1, step));
        if (target == currentStep)
            return;
        currentStep = target;
        if (animate && animationType != 0 && isLaidOut()) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = Math.round(selectedCircleRadius * 2 + stepLineWidth * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepsNumber <= 0)
            return;
        float left = getPaddingLeft() + selectedCircleRadius + stepLineWidth;
        float right = getWidth() - getPaddingRight() - selectedCircleRadius - stepLineWidth;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float spacing = stepsNumber > 1 ? (right - left) / (stepsNumber - 1) : 0;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        linePaint.setStrokeWidth(stepLineWidth);
        for (int i = 0; i < stepsNumber - 1; i++) {
            float x1 = x(i, left, right, spacing, rtl);
            float x2 = x(i + 1, left, right, spacing, rtl);
            linePaint.setColor(i < currentStep ? selectedCircleColor : unselectedColor);
            float dir = Math.signum(x2 - x1);
            canvas.drawLine(x1 + dir * selectedCircleRadius, cy, x2 - dir * selectedCircleRadius, cy, linePaint);
        }

        numberPaint.setTypeface(typeface);
        numberPaint.setTextSize(stepNumberTextSize);
        for (int i = 0; i < stepsNumber; i++) {
            float cx = x(i, left, right, spacing, rtl);
            // Done steps here get a filled circle with their number, whereas the library draws a
            // done step with a check mark instead of its number.
            boolean done = i < currentStep;
            boolean current = i == currentStep;
            float radius = current ? selectedCircleRadius * (0.6f + 0.4f * progress) : selectedCircleRadius;
            if (done || current) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(selectedCircleColor);
                numberPaint.setColor(selectedStepNumberColor);
            } else {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(stepLineWidth);
                circlePaint.setColor(unselectedColor);
                numberPaint.setColor(current ? selectedTextColor : unselectedColor);
            }
            canvas.drawCircle(cx, cy, radius, circlePaint);
            float baseline = cy - (numberPaint.descent() + numberPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(i + 1), cx, baseline, numberPaint);
        }
    }

    private static float x(int index, float left, float right, float spacing, boolean rtl) {
        return rtl ? right - index * spacing : left + index * spacing;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The view's settings, applied together by {@link #commit()}. */
    public class State {
        private int stepsNumber = StepView.this.stepsNumber;
        private int selectedCircleColor = StepView.this.selectedCircleColor;
        private int selectedStepNumberColor = StepView.this.selectedStepNumberColor;
        private int selectedTextColor = StepView.this.selectedTextColor;
        private float selectedCircleRadius = StepView.this.selectedCircleRadius;
        private float stepLineWidth = StepView.this.stepLineWidth;
        private float stepNumberTextSize = StepView.this.stepNumberTextSize;
        private float textSize = StepView.this.textSize;
        private Typeface typeface = StepView.this.typeface;
        private int animationType = StepView.this.animationType;
        private long animationDuration = StepView.this.animationDuration;

        public State stepsNumber(int stepsNumber) {
            this.stepsNumber = stepsNumber;
            return this;
        }

        public State selectedCircleColor(int color) {
            this.selectedCircleColor = color;
            return this;
        }

        public State selectedStepNumberColor(int color) {
            this.selectedStepNumberColor = color;
            return this;
        }

        public State selectedTextColor(int color) {
            this.selectedTextColor = color;
            return this;
        }

        /** In pixels. */
        public State selectedCircleRadius(int radius) {
            this.selectedCircleRadius = radius;
            return this;
        }

        /** In pixels. */
        public State stepLineWidth(int width) {
            this.stepLineWidth = width;
            return this;
        }

        /** In pixels. */
        public State stepNumberTextSize(int size) {
            this.stepNumberTextSize = size;
            return this;
        }

        /** In pixels. */
        public State textSize(int size) {
            this.textSize = size;
            return this;
        }

        public State typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** 0 moves between steps at once; any other value animates the new current step. */
        public State animationType(int animationType) {
            this.animationType = animationType;
            return this;
        }

        public State animationDuration(int duration) {
            this.animationDuration = duration;
            return this;
        }

        public void commit() {
            StepView.this.stepsNumber = stepsNumber;
            StepView.this.selectedCircleColor = selectedCircleColor;
            StepView.this.selectedStepNumberColor = selectedStepNumberColor;
            StepView.this.selectedTextColor = selectedTextColor;
            StepView.this.selectedCircleRadius = selectedCircleRadius;
            StepView.this.stepLineWidth = stepLineWidth;
            StepView.this.stepNumberTextSize = stepNumberTextSize;
            StepView.this.textSize = textSize;
            StepView.this.typeface = typeface;
            StepView.this.animationType = animationType;
            StepView.this.animationDuration = animationDuration;
            StepView.this.currentStep = Math.min(StepView.this.currentStep, Math.max(0, stepsNumber - 1));
            requestLayout();
            invalidate();
        }
    }
}
