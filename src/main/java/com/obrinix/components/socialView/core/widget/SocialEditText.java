/*
 * Gives an edit-text widget hashtag, mention and hyperlink support by passing each public method
 * straight to a helper object. All pattern, enabled-flag, colour, listener and extracted-list
 * state therefore lives in that helper. The constructors chain down to the three-argument one,
 * which runs the parent constructor and only then installs the helper with the same attributes.
 * The widget keeps no state of its own beyond the helper reference.
 */
package com.obrinix.components.socialView.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.socialView.core.internal.SocialViewHelper;

import java.util.List;
import java.util.regex.Pattern;

public class SocialEditText extends ObrinixEditText implements SocialView {
    /**
     * Created once in the constructor and typed as the interface, so every method below reaches
     * the helper's implementation; it is never reassigned.
     */
    private final SocialView helper;

    public SocialEditText(Context context) {
        // Passes null attributes on, so the helper is installed with no XML settings to read.
        this(context, null);
    }

    public SocialEditText(Context context, AttributeSet attrs) {
        // R here is the AppCompat resource class, so the default style comes from the theme's
        // AppCompat edit-text style attribute.
        this(context, attrs, R.attr.editTextStyle);
    }

    public SocialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Java requires super to run first, so the helper is attached to an already-constructed
        // view and receives the same attributes, which can be null.
        helper = SocialViewHelper.install(this, attrs);
    }

    public Pattern getHashtagPattern() {
        return helper.getHashtagPattern();
    }

    public Pattern getMentionPattern() {
        return helper.getMentionPattern();
    }

    public Pattern getHyperlinkPattern() {
        return helper.getHyperlinkPattern();
    }

    public void setHashtagPattern(Pattern pattern) {
        helper.setHashtagPattern(pattern);
    }

    public void setMentionPattern(Pattern pattern) {
        helper.setMentionPattern(pattern);
    }

    public void setHyperlinkPattern(Pattern pattern) {
        helper.setHyperlinkPattern(pattern);
    }

    public boolean isHashtagEnabled() {
        return helper.isHashtagEnabled();
    }

    public boolean isMentionEnabled() {
        return helper.isMentionEnabled();
    }

    public boolean isHyperlinkEnabled() {
        return helper.isHyperlinkEnabled();
    }

    public void setHashtagEnabled(boolean enabled) {
        helper.setHashtagEnabled(enabled);
    }

    public void setMentionEnabled(boolean enabled) {
        helper.setMentionEnabled(enabled);
    }

    public void setHyperlinkEnabled(boolean enabled) {
        helper.setHyperlinkEnabled(enabled);
    }

    /**
     * The plural colour methods take and return a whole colour state list, while the int methods
     * further down take or return a single colour; both kinds only forward to the helper.
     */
    public ColorStateList getHashtagColors() {
        return helper.getHashtagColors();
    }

    public ColorStateList getMentionColors() {
        return helper.getMentionColors();
    }

    public ColorStateList getHyperlinkColors() {
        return helper.getHyperlinkColors();
    }

    public void setHashtagColors(ColorStateList colors) {
        helper.setHashtagColors(colors);
    }

    public void setMentionColors(ColorStateList colors) {
        helper.setMentionColors(colors);
    }

    public void setHyperlinkColors(ColorStateList colors) {
        helper.setHyperlinkColors(colors);
    }

    public int getHashtagColor() {
        return helper.getHashtagColor();
    }

    public int getMentionColor() {
        return helper.getMentionColor();
    }

    public int getHyperlinkColor() {
        return helper.getHyperlinkColor();
    }

    public void setHashtagColor(int color) {
        helper.setHashtagColor(color);
    }

    public void setMentionColor(int color) {
        helper.setMentionColor(color);
    }

    public void setHyperlinkColor(int color) {
        helper.setHyperlinkColor(color);
    }

    public void setOnHashtagClickListener(SocialView.OnClickListener listener) {
        helper.setOnHashtagClickListener(listener);
    }

    public void setOnMentionClickListener(SocialView.OnClickListener listener) {
        helper.setOnMentionClickListener(listener);
    }

    public void setOnHyperlinkClickListener(SocialView.OnClickListener listener) {
        helper.setOnHyperlinkClickListener(listener);
    }

    /**
     * Only hashtags and mentions have a text-changed listener setter here; hyperlinks offer a
     * click listener only.
     */
    public void setHashtagTextChangedListener(OnChangedListener listener) {
        helper.setHashtagTextChangedListener(listener);
    }

    public void setMentionTextChangedListener(OnChangedListener listener) {
        helper.setMentionTextChangedListener(listener);
    }

    /**
     * The list comes straight from the helper, with no copying or filtering in this class.
     */
    public List<String> getHashtags() {
        return helper.getHashtags();
    }

    public List<String> getMentions() {
        return helper.getMentions();
    }

    public List<String> getHyperlinks() {
        return helper.getHyperlinks();
    }
}
