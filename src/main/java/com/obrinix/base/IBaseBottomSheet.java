/*
 * Callback a bottom sheet uses to return a selected item of any type.
 */
package com.obrinix.base;

public interface IBaseBottomSheet {
    <E> void onBottomSheetItemSelect(E data);
}
