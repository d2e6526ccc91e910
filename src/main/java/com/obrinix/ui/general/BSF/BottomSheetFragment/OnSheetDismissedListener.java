package com.obrinix.ui.general.BSF.BottomSheetFragment;

/**
 * A listener for Sheet events.
 */
public interface OnSheetDismissedListener
{
    /**
     * Called if the Bottom Sheet has been dismissed.
     *
     * @param bottomSheet the container in action.
     */
    void onDismissed(final BottomSheetLayout bottomSheet);
}
