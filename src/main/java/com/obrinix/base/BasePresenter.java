/*
 * Base presenter holding its IBaseView; nothing here assigns the field.
 */
package com.obrinix.base;

public class BasePresenter<T extends IBaseView> {
    protected T view;
}
