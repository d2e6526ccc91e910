/*
 * Scales the dim mask linearly with sheet position up to MAX_DIM_ALPHA, leaving transformView for
 * subclasses to supply.
 */
package com.obrinix.ui.general.BSF.BottomSheetFragment;

import android.view.View;

/**
 * Base for all transformers
 */
public abstract class BaseViewTransformer implements ViewTransformer
{
    public static final float MAX_DIM_ALPHA = 0.7f;

    @Override
    public float getDimAlpha( final float position, final float maxPosition, final float peekPosition, final BottomSheetLayout container, final View child)
    {
        // At maxPosition the ratio is 1, so the alpha returned is 0.7; at half of maxPosition it
        // is 0.35.
        final float dimAlpha = position / maxPosition;
        return dimAlpha * MAX_DIM_ALPHA;
    }
}
