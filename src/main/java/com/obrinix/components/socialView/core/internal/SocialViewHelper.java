/*
 * Adds hashtag, mention and hyperlink handling to an existing TextView through the SocialView
 * interface. A TextWatcher installed by the constructor drives the work. onTextChanged reports the
 * #word or @word just typed to the changed listeners, and afterTextChanged reruns colorize.
 * colorize strips the spans this helper set before and spans every current match again. Each
 * setter that changes a pattern, colour, enabled kind or click listener also reruns colorize, so
 * spans follow the current settings. The editing flag keeps the watcher from recolouring while
 * colorize itself swaps in a spannable text.
 */
package com.obrinix.components.socialView.core.internal;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrinix.R;
import com.obrinix.components.socialView.core.widget.OnChangedListener;
import com.obrinix.components.socialView.core.widget.SocialView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SocialView work for a TextView: it watches the text, colours every hashtag (#word),
 * mention (@word) and hyperlink that is enabled, makes them clickable when a click listener is
 * set, and reports the hashtag or mention being typed at the cursor. Colours and enabled kinds
 * come from R.styleable.SocialView (socialFlags: 1 hashtag, 2 mention, 4 hyperlink).
 */
public final class SocialViewHelper implements SocialView {

    /**
     * Bits of socialFlags. Without the attribute, all three kinds are enabled.
     */
    private static final int FLAG_HASHTAG = 1;
    private static final int FLAG_MENTION = 2;
    private static final int FLAG_HYPERLINK = 4;

    private final TextView view;
    /**
     * Group 1 is the word without its # or @ and is the value that is reported, while the span
     * covers the whole match.
     */
    private Pattern hashtagPattern = Pattern.compile("#(\\w+)");
    private Pattern mentionPattern = Pattern.compile("@(\\w+)");
    private Pattern hyperlinkPattern = Patterns.WEB_URL;
    private int flags;
    private ColorStateList hashtagColors;
    private ColorStateList mentionColors;
    private ColorStateList hyperlinkColors;
    private SocialView.OnClickListener hashtagClickListener;
    private SocialView.OnClickListener mentionClickListener;
    private SocialView.OnClickListener hyperlinkClickListener;
    private OnChangedListener hashtagChangedListener;
    private OnChangedListener mentionChangedListener;
    /**
     * Raised only while colorize calls setText, so the afterTextChanged that call fires does not
     * recurse into colorize.
     */
    private boolean editing;

    /**
     * Marks the spans this helper adds, so they can be told from the user's own.
     */
    private interface SocialSpan {
    }

    /**
     * Used for a kind that has no click listener.
     */
    private static final class ColorSpan extends ForegroundColorSpan implements SocialSpan {
        ColorSpan(int color) {
            super(color);
        }
    }

    /**
     * Used when a click listener is set; for "#android" the listener receives "android".
     */
    private final class LinkSpan extends ClickableSpan implements SocialSpan {
        private final SocialView.OnClickListener listener;
        private final int color;
        private final String text;

        LinkSpan(SocialView.OnClickListener listener, int color, String text) {
            this.listener = listener;
            this.color = color;
            this.text = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.onClick(SocialViewHelper.this, text);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws in the chosen colour and turns off the underline ClickableSpan would otherwise
            // draw.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    private SocialViewHelper(TextView view, AttributeSet attrs) {
        this.view = view;
        // Values come from the layout attributes, then the socialViewStyle theme attribute, then
        // the Widget_SocialView style.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.SocialView, R.attr.socialViewStyle, R.style.Widget_SocialView);
        try {
            flags = a.getInt(R.styleable.SocialView_socialFlags, FLAG_HASHTAG | FLAG_MENTION | FLAG_HYPERLINK);
            // Colours not set in attributes fall back to the view's link colours, or to its text
            // colours when it has none.
            ColorStateList fallback = view.getLinkTextColors() != null ? view.getLinkTextColors() : view.getTextColors();
            hashtagColors = a.getColorStateList(R.styleable.SocialView_hashtagColor);
            mentionColors = a.getColorStateList(R.styleable.SocialView_mentionColor);
            hyperlinkColors = a.getColorStateList(R.styleable.SocialView_hyperlinkColor);
            if (hashtagColors == null) hashtagColors = fallback;
            if (mentionColors == null) mentionColors = fallback;
            if (hyperlinkColors == null) hyperlinkColors = fallback;
        } finally {
            a.recycle();
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 skips pure deletions, and start + count is the position just after the
                // inserted text.
                if (count > 0 && start + count <= s.length())
                    reportTyping(s, start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!editing)
                    colorize();
            }
        });
        // Colours text already present when the helper is installed.
        colorize();
    }

    public static SocialViewHelper install(TextView view, AttributeSet attrs) {
        return new SocialViewHelper(view, attrs);
    }

    /**
     * Reports the word that ends at cursor if it is a hashtag or mention being typed.
     */
    private void reportTyping(CharSequence s, int cursor) {
        // Walks back from the cursor to the previous whitespace to find the current word. Example:
        // "hi #and" with cursor 7 gives start 3, first '#' and word "and".
        int start = cursor;
        while (start > 0 && !Character.isWhitespace(s.charAt(start - 1)))
            start--;
        // Nothing to report when the character before the cursor is whitespace.
        if (start >= cursor)
            return;
        char first = s.charAt(start);
        CharSequence word = s.subSequence(start + 1, cursor);
        if (first == '#' && isHashtagEnabled() && hashtagChangedListener != null)
            hashtagChangedListener.onChanged(this, word);
        else if (first == '@' && isMentionEnabled() && mentionChangedListener != null)
            mentionChangedListener.onChanged(this, word);
    }

    private void colorize() {
        CharSequence text = view.getText();
        if (!(text instanceof Spannable)) {
            // Empty text or no enabled kind needs no spans, so a plain text is left as it is.
            if (text == null || text.length() == 0 || (flags == 0))
                return;
            editing = true;
            // BufferType.SPANNABLE makes the view hold text that spans can be set on.
            view.setText(text, TextView.BufferType.SPANNABLE);
            editing = false;
            text = view.getText();
            if (!(text instanceof Spannable))
                return;
        }
        Spannable spannable = (Spannable) text;
        // Only SocialSpan instances are removed, so spans from other code survive. Without this
        // step each edit would add another span on every match.
        for (CharacterStyle span : spannable.getSpans(0, spannable.length(), CharacterStyle.class)) {
            if (span instanceof SocialSpan)
                spannable.removeSpan(span);
        }
        // Hashtags and mentions report group 1, and hyperlinks report the whole match.
        if (isHashtagEnabled())
            span(spannable, hashtagPattern, hashtagColors, hashtagClickListener, 1);
        if (isMentionEnabled())
            span(spannable, mentionPattern, mentionColors, mentionClickListener, 1);
        if (isHyperlinkEnabled())
            span(spannable, hyperlinkPattern, hyperlinkColors, hyperlinkClickListener, 0);
    }

    private void span(Spannable spannable, Pattern pattern, ColorStateList colors, SocialView.OnClickListener listener, int group) {
        // One colour per pass, picked for the view's current drawable state; a later state change
        // shows only after colorize runs again.
        int color = colors.getColorForState(view.getDrawableState(), colors.getDefaultColor());
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Falls back to the whole match when the pattern lacks that group or the group took no
            // part, as with a custom pattern without groups.
            String value = group <= matcher.groupCount() && matcher.group(group) != null ? matcher.group(group) : matcher.group();
            Object span = listener != null ? new LinkSpan(listener, color, value) : new ColorSpan(color);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a match from joining the span
            // until colorize spans it again.
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns every match in text order, duplicates included, or an empty list when the kind is
     * disabled.
     */
    private List<String> find(Pattern pattern, boolean enabled, int group) {
        List<String> list = new ArrayList<>();
        if (!enabled)
            return list;
        Matcher matcher = pattern.matcher(view.getText());
        while (matcher.find())
            list.add(group <= matcher.groupCount() && matcher.group(group) != null ? matcher.group(group) : matcher.group());
        return list;
    }

    private void updateMovement() {
        // LinkMovementMethod is what passes taps to ClickableSpan; it is set when any of the three
        // listeners is present.
        if (hashtagClickListener != null || mentionClickListener != null || hyperlinkClickListener != null) {
            if (!(view.getMovementMethod() instanceof LinkMovementMethod))
                view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Recolouring switches existing matches between ColorSpan and LinkSpan to match the new
        // listener.
        colorize();
    }

    private void setFlag(int flag, boolean enabled) {
        // Sets or clears a single bit and leaves the other kinds as they are.
        flags = enabled ? (flags | flag) : (flags & ~flag);
        colorize();
    }

    @Override
    public Pattern getHashtagPattern() {
        return hashtagPattern;
    }

    @Override
    public Pattern getMentionPattern() {
        return mentionPattern;
    }

    @Override
    public Pattern getHyperlinkPattern() {
        return hyperlinkPattern;
    }

    @Override
    public void setHashtagPattern(Pattern pattern) {
        // Null keeps the previous pattern but still recolours.
        if (pattern != null) hashtagPattern = pattern;
        colorize();
    }

    @Override
    public void setMentionPattern(Pattern pattern) {
        if (pattern != null) mentionPattern = pattern;
        colorize();
    }

    @Override
    public void setHyperlinkPattern(Pattern pattern) {
        if (pattern != null) hyperlinkPattern = pattern;
        colorize();
    }

    @Override
    public boolean isHashtagEnabled() {
        return (flags & FLAG_HASHTAG) != 0;
    }

    @Override
    public boolean isMentionEnabled() {
        return (flags & FLAG_MENTION) != 0;
    }

    @Override
    public boolean isHyperlinkEnabled() {
        return (flags & FLAG_HYPERLINK) != 0;
    }

    @Override
    public void setHashtagEnabled(boolean enabled) {
        setFlag(FLAG_HASHTAG, enabled);
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        setFlag(FLAG_MENTION, enabled);
    }

    @Override
    public void setHyperlinkEnabled(boolean enabled) {
        setFlag(FLAG_HYPERLINK, enabled);
    }

    @Override
    public ColorStateList getHashtagColors() {
        return hashtagColors;
    }

    @Override
    public ColorStateList getMentionColors() {
        return mentionColors;
    }

    @Override
    public ColorStateList getHyperlinkColors() {
        return hyperlinkColors;
    }

    @Override
    public void setHashtagColors(ColorStateList colors) {
        // Null keeps the previous colours; the same rule holds for mentions and hyperlinks.
        if (colors != null) hashtagColors = colors;
        colorize();
    }

    @Override
    public void setMentionColors(ColorStateList colors) {
        if (colors != null) mentionColors = colors;
        colorize();
    }

    @Override
    public void setHyperlinkColors(ColorStateList colors) {
        if (colors != null) hyperlinkColors = colors;
        colorize();
    }

    @Override
    public int getHashtagColor() {
        // Returns only the default colour of the state list, not the colour for the current state.
        return hashtagColors.getDefaultColor();
    }

    @Override
    public int getMentionColor() {
        return mentionColors.getDefaultColor();
    }

    @Override
    public int getHyperlinkColor() {
        return hyperlinkColors.getDefaultColor();
    }

    @Override
    public void setHashtagColor(int color) {
        // Wraps the single colour in a state list that uses it for every state.
        setHashtagColors(ColorStateList.valueOf(color));
    }

    @Override
    public void setMentionColor(int color) {
        setMentionColors(ColorStateList.valueOf(color));
    }

    @Override
    public void setHyperlinkColor(int color) {
        setHyperlinkColors(ColorStateList.valueOf(color));
    }

    @Override
    public void setOnHashtagClickListener(SocialView.OnClickListener listener) {
        // Null clears the listener, and the following colorize then uses ColorSpan for hashtags.
        hashtagClickListener = listener;
        updateMovement();
    }

    @Override
    public void setOnMentionClickListener(SocialView.OnClickListener listener) {
        mentionClickListener = listener;
        updateMovement();
    }

    @Override
    public void setOnHyperlinkClickListener(SocialView.OnClickListener listener) {
        hyperlinkClickListener = listener;
        updateMovement();
    }

    @Override
    public void setHashtagTextChangedListener(OnChangedListener listener) {
        // No colorize here, because these listeners only receive typing reports from reportTyping.
        hashtagChangedListener = listener;
    }

    @Override
    public void setMentionTextChangedListener(OnChangedListener listener) {
        mentionChangedListener = listener;
    }

    @Override
    public List<String> getHashtags() {
        // Group 1 makes the result hold the words without their # sign.
        return find(hashtagPattern, isHashtagEnabled(), 1);
    }

    @Override
    public List<String> getMentions() {
        return find(mentionPattern, isMentionEnabled(), 1);
    }

    @Override
    public List<String> getHyperlinks() {
        return find(hyperlinkPattern, isHyperlinkEnabled(), 0);
    }
}
