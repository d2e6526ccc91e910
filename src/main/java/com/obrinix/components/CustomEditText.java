/*
 * Builds its whole view tree in code. setAttributes reads the XML attributes into fields; init
 * then fills any colour still null from the theme, creates the children, configures each one from
 * those fields, and stacks them vertically: an optional spacer, the bordered box, then the error
 * line. The box is a RelativeLayout holding the edit text between two icons, plus the label, which
 * a negative top margin lifts over the border. Colours follow one state code at a time, passed to
 * applyState: the theme, ERROR or DISABLED. inError remembers an error, so setEnabled and typing
 * can restore the right state. Icon clicks reach the host through CustomEditTextInterface.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

/**
 * Labelled input: a rounded box holding an edit text, optional left and right icons and a label
 * that overlaps the top border, with an error line under the box. setError paints the box red
 * and shows the message on the error line; clearError, setHint, clearInput and typing restore
 * the theme colours and hide the line. Attributes come from R.styleable.CustomEditText.
 */
public class CustomEditText extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * DARK and LIGHT are the values the themeEditTex attribute takes. ERROR and DISABLED are used
     * only as states for applyState and for the colour getters.
     */
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;

    /**
     * Given to the icons as view ids. They serve as anchors for the edit text's layout rules and
     * let onClick tell the two icons apart.
     */
    private static final int IMAGE_ID_LEFT = 1;
    private static final int IMAGE_ID_RIGHT = 2;

    private RelativeLayout relativeLayout;
    private ObrinixEditText editText;
    private AppCompatImageView imageViewLeft;
    private AppCompatImageView imageViewRight;
    private ObrinixTextView labelTv;
    private ObrinixTextView errorTv;

    private Typeface typeface;
    /**
     * 14 dp, used for the edit text's inner padding, the icon and label margins, and the side
     * padding of the label and error line.
     */
    private final int padding = UnitUtil.dpToPx(14f);

    private String text;
    private String label;
    private String hint;
    /**
     * The constructor without attributes leaves these null, and init then fills them from the
     * theme.
     */
    private Integer textColor;
    private Integer textColorHint;
    private Integer labelBackground;
    /**
     * In pixels; every setTextSize call below passes COMPLEX_UNIT_PX.
     */
    private float textSize = UnitUtil.dpToPx(14f);
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int imeOptions = EditorInfo.IME_ACTION_NEXT;
    private int gravity = Gravity.START;
    private int lines = 1;
    private int maxLines = 1;
    private int maxLength = 100;
    private int theme = LIGHT;
    private int imageLeft = 0;
    private int imageRight = 0;
    private boolean isEnabled = true;
    /**
     * Set from the hasError attribute; when false, setError has no effect at all.
     */
    private boolean hasError = true;
    /**
     * True from setError until clearError runs.
     */
    private boolean inError = false;

    private CustomEditTextInterface customEditTextInterface;

    public interface CustomEditTextInterface {
        void leftIconListener();

        void rightIconListener();
    }

    public CustomEditText(Context context) {
        super(context);
        // Without attributes, every field keeps the default given above.
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        try {
            text = typedArray.getString(R.styleable.CustomEditText_android_text);
            label = typedArray.getString(R.styleable.CustomEditText_label);
            hint = typedArray.getString(R.styleable.CustomEditText_android_hint);
            // Read first, because the colour fallbacks below follow the theme.
            theme = typedArray.getInt(R.styleable.CustomEditText_themeEditTex, theme);
            labelBackground = typedArray.getColor(R.styleable.CustomEditText_labelBackground, getLabelBackgroundColor(theme));
            textColor = typedArray.getColor(R.styleable.CustomEditText_android_textColor, getTextColor(theme));
            textColorHint = typedArray.getColor(R.styleable.CustomEditText_android_textColorHint, getTextColorHint(theme));
            imageLeft = typedArray.getResourceId(R.styleable.CustomEditText_imageLeft, imageLeft);
            imageRight = typedArray.getResourceId(R.styleable.CustomEditText_imageRight, imageRight);
            // getDimensionPixelSize rounds the dimension to whole pixels.
            textSize = typedArray.getDimensionPixelSize(R.styleable.CustomEditText_android_textSize, (int) textSize);
            inputType = typedArray.getInt(R.styleable.CustomEditText_android_inputType, inputType);
            imeOptions = typedArray.getInt(R.styleable.CustomEditText_android_imeOptions, imeOptions);
            gravity = typedArray.getInt(R.styleable.CustomEditText_android_gravity, gravity);
            lines = typedArray.getInt(R.styleable.CustomEditText_android_lines, lines);
            // The default is at least lines, so lines=3 with no maxLines gives a three-line box.
            maxLines = typedArray.getInt(R.styleable.CustomEditText_android_maxLines, Math.max(maxLines, lines));
            maxLength = typedArray.getInt(R.styleable.CustomEditText_android_maxLength, maxLength);
            isEnabled = typedArray.getBoolean(R.styleable.CustomEditText_android_enabled, isEnabled);
            hasError = typedArray.getBoolean(R.styleable.CustomEditText_hasError, hasError);
        } finally {
            typedArray.recycle();
        }
    }

    private void init() {
        Context context = getContext();
        if (textColor == null) textColor = getTextColor(theme);
        if (textColorHint == null) textColorHint = getTextColorHint(theme);
        if (labelBackground == null) labelBackground = getLabelBackgroundColor(theme);
        if (!isInEditMode()) {
            // If the font cannot be loaded, typeface stays null and the children keep the default
            // font.
            try {
                typeface = ResourcesCompat.getFont(context, R.font.iran_sans);
            } catch (Exception ignored) {
            }
        }
        setOrientation(VERTICAL);
        // The label reaches above the box, so neither this layout nor the box may clip its
        // children.
        setClipChildren(false);

        relativeLayout = new RelativeLayout(context);
        editText = new ObrinixEditText(context);
        imageViewLeft = new AppCompatImageView(context);
        imageViewRight = new AppCompatImageView(context);
        labelTv = new ObrinixTextView(context);
        errorTv = new ObrinixTextView(context);

        initEditText();
        initImage(imageViewLeft, IMAGE_ID_LEFT, imageLeft, true);
        initImage(imageViewRight, IMAGE_ID_RIGHT, imageRight, false);
        initLabel();
        initError();

        relativeLayout.addView(editText);
        relativeLayout.addView(imageViewLeft);
        relativeLayout.addView(imageViewRight);
        relativeLayout.setClipChildren(false);
        if (label != null) {
            // The label is added after the edit text and icons, so it draws over the border.
            relativeLayout.addView(labelTv);
            // Leaves room above the box for the label's negative top margin.
            addView(new ObrinixTextView(context));
        }
        addView(relativeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The error line joins the tree only when showsErrorLine is true; otherwise setError only
        // recolours the box.
        if (showsErrorLine())
            addView(errorTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A view disabled in XML starts in the DISABLED colours.
        applyState(isEnabled ? theme : DISABLED);
    }

    /**
     * Whether setError shows its message under the box.
     */
    protected boolean showsErrorLine() {
        // init calls this during construction, before a subclass's own fields are set, so an
        // override must not depend on them.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is capped at 320 dp and its mode is kept: an EXACTLY spec of 400 dp becomes
        // EXACTLY 320 dp, while a smaller spec passes as it is.
        int maxWidth = UnitUtil.dpToPx(320f);
        if (maxWidth < MeasureSpec.getSize(widthMeasureSpec))
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initEditText() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The text lies between the two icons, which sit at opposite edges of the box.
        params.addRule(RelativeLayout.START_OF, IMAGE_ID_LEFT);
        params.addRule(RelativeLayout.END_OF, IMAGE_ID_RIGHT);
        // A hidden icon leaves the text running to the box edge.
        params.alignWithParent = true;
        editText.setLayoutParams(params);
        editText.setText(text);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setImeOptions(imeOptions);
        editText.setGravity(gravity);
        // Either attribute above 1 makes the field multi-line, from lines up to the larger of the
        // two values; otherwise it is single-line.
        if (lines > 1 || maxLines > 1) {
            editText.setMinLines(lines);
            editText.setMaxLines(Math.max(lines, maxLines));
        } else {
            editText.setSingleLine(true);
        }
        // Replaces any input filters with a single cap of maxLength characters, 100 by default.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setPadding(padding, padding, padding, padding);
        editText.setBackgroundColor(Color.TRANSPARENT);
        if (typeface != null)
            editText.setTypeface(typeface);
        // The text is laid out right to left as soon as it contains any strong right-to-left
        // character.
        editText.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        // A plain number input, with neither the decimal nor the signed flag, accepts only the ten
        // ASCII digits.
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                && (inputType & (InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED)) == 0)
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        editText.setEnabled(isEnabled);
        // This view is the watcher, so afterTextChanged can end an error on any edit.
        editText.addTextChangedListener(this);
    }

    private void initImage(AppCompatImageView imageView, int id, int resource, boolean left) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left icon sits at the end edge and the right one at the start edge, as in an RTL row.
        params.addRule(left ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // The margin goes on the side facing the text.
        if (left) params.setMarginEnd(padding);
        else params.setMarginStart(padding);
        int p = UnitUtil.dpToPx(4f);
        imageView.setPadding(p, p, p, p);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setId(id);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(this);
        // Without a resource the icon is GONE and takes no room.
        if (resource != 0) {
            imageView.setImageResource(resource);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    private void initLabel() {
        if (label == null)
            return;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelTv.setText(label);
        labelTv.setTextColor(textColor);
        labelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        labelTv.setPadding(padding, 0, padding, 0);
        labelTv.setBackgroundColor(labelBackground);
        if (typeface != null)
            labelTv.setTypeface(typeface);
        // Measured unconstrained here, before any layout, because its height sets the margin
        // below: a 40 px label gives -(20 + 5) = -25 px.
        labelTv.measure(0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.setMarginStart(padding);
        // Half the label height plus 5 px above the box, so it straddles the top border.
        params.topMargin = -((labelTv.getMeasuredHeight() / 2) + 5);
        labelTv.setLayoutParams(params);
    }

    private void initError() {
        errorTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        // The error line uses 85% of the text size, so 40 px text gives 34 px.
        errorTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.85f);
        errorTv.setPadding(padding, UnitUtil.dpToPx(2f), padding, 0);
        if (typeface != null)
            errorTv.setTypeface(typeface);
        errorTv.setVisibility(GONE);
    }

    /**
     * Colours the text, hint, label and border for the given state (a theme code or ERROR or
     * DISABLED).
     */
    private void applyState(int state) {
        // Only the theme state uses the stored colours, which XML may have overridden. ERROR and
        // DISABLED take their colours from the getters' fixed palette.
        int color = state == theme ? textColor : getTextColor(state);
        int hintColor = state == theme ? textColorHint : getTextColorHint(state);
        editText.setTextColor(color);
        editText.setHintTextColor(hintColor);
        relativeLayout.setBackground(getBackgroundEdt(state));
    }

    private Drawable getBackgroundEdt(int state) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        int stroke;
        // stroke holds a colour resource id, which is resolved to a colour after the switch.
        switch (state) {
            case DARK:
                stroke = R.color.black;
                break;
            case ERROR:
                stroke = R.color.red;
                break;
            case DISABLED:
                stroke = R.color.disableColor;
                break;
            case LIGHT:
            default:
                stroke = R.color.white;
                break;
        }
        shape.setStroke(UnitUtil.dpToPx(1f), ContextCompat.getColor(getContext(), stroke));
        shape.setCornerRadius(UnitUtil.dpToPx(8f));
        // The fill is transparent, so the parent's background shows inside the box.
        shape.setColor(Color.TRANSPARENT);
        return shape;
    }

    public Integer getTextColor(Integer theme) {
        // The switch unboxes its argument, so it must not be null. Any unknown code gets the LIGHT
        // colours.
        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            case LIGHT:
            default:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
        }
    }

    public Integer getTextColorHint(Integer theme) {
        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondaryDark);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            case LIGHT:
            default:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondary);
        }
    }

    public Integer getLabelBackgroundColor(Integer theme) {
        // Only DARK has its own label background; every other code gets the light one.
        if (theme == DARK)
            return ContextCompat.getColor(getContext(), R.color.windowBackgroundColorDark);
        return ContextCompat.getColor(getContext(), R.color.windowBackgroundColor);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, icon clicks are ignored.
        if (customEditTextInterface == null)
            return;
        if (v.getId() == IMAGE_ID_LEFT)
            customEditTextInterface.leftIconListener();
        else if (v.getId() == IMAGE_ID_RIGHT)
            customEditTextInterface.rightIconListener();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Any edit ends the error state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Programmatic changes such as setText and clearInput come through here too, so they also
        // end an error.
        if (inError)
            clearError();
    }

    /**
     * Does nothing when the hasError attribute is false. Otherwise the box turns red and, when
     * this view has an error line, the message shows under it.
     */
    public void setError(String message) {
        if (!hasError)
            return;
        inError = true;
        applyState(ERROR);
        // A null or empty message only recolours the box; the error line keeps whatever it showed
        // before.
        if (showsErrorLine() && message != null && !message.isEmpty()) {
            errorTv.setText(message);
            errorTv.setVisibility(VISIBLE);
        }
    }

    public void clearError() {
        inError = false;
        // A disabled view goes back to the DISABLED colours, not to the theme.
        applyState(isEnabled ? theme : DISABLED);
        errorTv.setText("");
        errorTv.setVisibility(GONE);
    }

    public ObrinixEditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(String text) {
        this.text = text;
        editText.setText(text);
        // Puts the cursor after the new text.
        if (text != null && editText.getText() != null)
            editText.setSelection(editText.getText().length());
    }

    /**
     * Characters after trimming, so whitespace-only text gives 0.
     */
    public Integer getLength() {
        // Example: "  ab " gives 2.
        return getText().trim().length();
    }

    public boolean isEmpty() {
        return getText().trim().isEmpty();
    }

    /**
     * Setting a hint also clears any error.
     */
    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
        clearError();
    }

    /**
     * Changes the label text, adding the label over the border if the layout gave none.
     */
    public void setLabel(String label) {
        this.label = label;
        // Only a label first set after construction takes this path. It is configured and put over
        // the border, and a spacer is inserted at index 0, above the box, as init does for a label
        // from XML.
        if (labelTv.getParent() == null && label != null) {
            initLabel();
            relativeLayout.addView(labelTv);
            addView(new ObrinixTextView(getContext()), 0);
        }
        labelTv.setText(label);
    }

    public void clearInput() {
        // Emptying the text already ends an active error through afterTextChanged; the explicit
        // call also resets the colours and the error line when there was no error.
        editText.setText("");
        clearError();
    }

    public void setIconListener(CustomEditTextInterface customEditTextInterface) {
        this.customEditTextInterface = customEditTextInterface;
    }

    /**
     * null hides the left icon.
     */
    public void setImageLeftDrawable(Drawable drawable) {
        imageViewLeft.setImageDrawable(drawable);
        imageViewLeft.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        isEnabled = enabled;
        editText.setEnabled(enabled);
        // inError is kept while the view is disabled, so re-enabling a field that is still in
        // error shows red again.
        applyState(enabled ? (inError ? ERROR : theme) : DISABLED);
    }
}
