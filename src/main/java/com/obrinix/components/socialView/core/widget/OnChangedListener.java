package com.obrinix.components.socialView.core.widget;

/**
 * Told, while the user types a hashtag or a mention, the text typed so far after '#' or '@'.
 */
public interface OnChangedListener {
    void onChanged(SocialView view, CharSequence text);
}
