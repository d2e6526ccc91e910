/*
 * Declares behaviour only. Each of the three span kinds (hashtag, mention, hyperlink) has its own
 * regex pattern, on/off switch, colours given either as a ColorStateList or as one int, click
 * listener and getter for the matched strings. Only hashtags and mentions also take a typing
 * listener.
 */
package com.obrinix.components.socialView.core.widget;

import android.content.res.ColorStateList;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A text view that finds hashtags, mentions and hyperlinks in its text, colours them and can
 * report clicks on them and typing of them.
 */
public interface SocialView {

    /**
     * One click interface serves all three kinds. Which kind a listener hears depends on the
     * setter it is passed to, and text is the clicked span's text.
     */
    interface OnClickListener {
        void onClick(SocialView view, CharSequence text);
    }

    Pattern getHashtagPattern();

    Pattern getMentionPattern();

    Pattern getHyperlinkPattern();

    void setHashtagPattern(Pattern pattern);

    void setMentionPattern(Pattern pattern);

    void setHyperlinkPattern(Pattern pattern);

    boolean isHashtagEnabled();

    boolean isMentionEnabled();

    boolean isHyperlinkEnabled();

    void setHashtagEnabled(boolean enabled);

    void setMentionEnabled(boolean enabled);

    void setHyperlinkEnabled(boolean enabled);

    ColorStateList getHashtagColors();

    ColorStateList getMentionColors();

    ColorStateList getHyperlinkColors();

    void setHashtagColors(ColorStateList colors);

    void setMentionColors(ColorStateList colors);

    void setHyperlinkColors(ColorStateList colors);

    /**
     * Single-int counterpart of getHashtagColors; the two setters are alternative ways to set the
     * hashtag colour.
     */
    int getHashtagColor();

    int getMentionColor();

    int getHyperlinkColor();

    void setHashtagColor(int color);

    void setMentionColor(int color);

    void setHyperlinkColor(int color);

    void setOnHashtagClickListener(OnClickListener listener);

    void setOnMentionClickListener(OnClickListener listener);

    void setOnHyperlinkClickListener(OnClickListener listener);

    /**
     * Takes the OnChangedListener from its own file. No hyperlink counterpart is declared, so
     * typing a link has no such callback here.
     */
    void setHashtagTextChangedListener(OnChangedListener listener);

    void setMentionTextChangedListener(OnChangedListener listener);

    List<String> getHashtags();

    List<String> getMentions();

    List<String> getHyperlinks();
}
