package com.obrinix.components.guide.listener;

import android.view.View;

/**
 * Told when a guide closes, with the view it pointed at.
 */
public interface GuideListener {
    void onDismiss(View view);
}
