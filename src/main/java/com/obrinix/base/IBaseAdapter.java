/*
 * Callback through which an adapter reports a selected item, its enum type and view.
 */
package com.obrinix.base;

import android.view.View;

public interface IBaseAdapter {
    <E> void onAdapterItemSelect(Enum type, E data, View view);
}
