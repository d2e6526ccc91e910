package com.obrinix.ui.general.BSF.BottomSheetFragment;

import android.view.View;

/**
 * A class to be used with {@link BottomSheetLayout}
 * that will transform the views.
 */
public interface ViewTransformer
{
    /**
     * Transform the child of the {@link BottomSheetLayout}.
     *
     * @param position     position of this container (in pixels)
     * @param maxPosition  max position of this container (in pixels)
     * @param peekPosition peekPosition of this container (in pixels)
     * @param container    the {@link BottomSheetLayout} that is being dealt with.
     * @param child        the child to transform.
     */
    void transformView( final float position, final float maxPosition, final float peekPosition, final BottomSheetLayout container, final View child);

    /**
     * Correct the alpha value to be used on the dimming mask.
     *
     * @param position     position of this container (in pixels)
     * @param maxPosition  max position of this container (in pixels)
     * @param peekPosition peekPosition of this container (in pixels)
     * @param container    the {@link BottomSheetLayout} that is being dealt with.
     * @param child        the child to transform.
     * @return the alpha value as a {@code float} to use for dimming
     */
    float getDimAlpha( final float position, final float maxPosition, final float peekPosition, final BottomSheetLayout container, final View child);

}
