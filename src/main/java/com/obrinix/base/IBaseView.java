/*
 * Contract for screens, given default behaviour by FragmentMaster: permission results, loading
 * indicators, user feedback, click wiring and registration of Retrofit calls.
 */
package com.obrinix.base;

import android.view.View;

import com.obrinix.modelDAO.CustomViewModel;

import retrofit2.Call;

public interface IBaseView {
    void onBackPress();

    void permissionGranted();

    void permissionNotGranted();

    void checkPermission(String[] permissions);

    void onViewModelChange(CustomViewModel viewModelDTO);

    void onChangeLanguage(String language, boolean isRight);

    void unAuthorize();

    void networkWarning();

    void showError(String message);

    void showMessage(String message);

    void initialData(boolean loading);

    void initListeners();

    /**
     * Declared as an array; an implementer may use varargs instead, as FragmentMaster does.
     */
    void onClickListeners(View[] views);

    <R> void callApi(Call<R> r);

    void startLoading();

    void stopLoading();
}
