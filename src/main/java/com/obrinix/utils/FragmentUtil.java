package com.obrinix.utils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {

    /**
     * Puts a fragment into the container. With replace, whatever the container shows is replaced;
     * otherwise the fragment is added on top. With addToBackStack, Back removes it again.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             @IdRes int frameId,
                                             boolean replace,
                                             boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = fragment.getClass().getSimpleName();
        if (replace)
            transaction.replace(frameId, fragment, tag);
        else
            transaction.add(frameId, fragment, tag);
        if (addToBackStack)
            transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }
}
