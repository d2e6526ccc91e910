/*
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry here serves.
 * Only the members this app calls, written from its callers.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A frame that shows its child when expanded and folds it away (to height 0, so nothing of it is
 * drawn or touched) when collapsed, animating the height in between. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final int DURATION = 300;

    /** 0 collapsed, 1 expanded. */
    private float expansion = 0f;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while expanded or expanding. */
    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    /** Collapses at once when animate is false. */
    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded)
            return;
        expanded = expand;
        if (animator != null)
            animator.cancel();
        if (!animate || !isLaidOut()) {
            setExpansion(expand ? 1f : 0f);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
