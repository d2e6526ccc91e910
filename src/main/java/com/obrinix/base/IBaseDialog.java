/*
 * Callback a dialog uses to report a selection with its enum type, data and view.
 */
package com.obrinix.base;

import android.view.View;

public interface IBaseDialog {
    <E> void onDialogSelect(Enum type, E data, View view);
}
