/*
 * Shows a themed, bordered text field that opens a 24-hour time dialog when its container is
 * tapped, and writes the chosen time back into the field. Each constructor first reads XML
 * attributes into fields, then init builds the text view, optional icons and an optional label
 * inside one RelativeLayout, so every init step depends on those fields. The theme code picks
 * stroke, text, hint and label colors through switch helpers, and setError and clearError swap
 * between the error look and the theme look. The dialog's starting time comes from the date given
 * to setInitDate, and the chosen hour and minute go to the listener from setDateSelectedListener,
 * so both must be set before the first tap.
 */
package com.obrinix.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obrinix.R;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.UnitUtil;

import java.lang.reflect.Field;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CustomTimePicker extends LinearLayout implements View.OnClickListener {

    /**
     * Child views are built in field initializers, which run after the LinearLayout super
     * constructor, so getContext() already returns the context passed to whichever constructor was
     * used.
     */
    private final RelativeLayout relativeLayout = new RelativeLayout(getContext());
    private final ObrinixTextView textView = new ObrinixTextView(getContext());
    private final AppCompatImageView imageViewLeft = new AppCompatImageView(getContext());
    private final AppCompatImageView imageViewRight = new AppCompatImageView(getContext());
    private final ObrinixTextView labelTv = new ObrinixTextView(getContext());

    /**
     * Theme codes shared by getBackgroundEdt, getTextColor, getTextColorHint and
     * getLabelBackgroundColor; ERROR and DISABLED are chosen only by code in this class, not by
     * the theme field's default.
     */
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;

    /**
     * Ids given to the icons so that the text view's RelativeLayout rules can refer to them.
     */
    private static final int IMAGE_ID_LEFT = 1;
    private static final int IMAGE_ID_RIGHT = 2;

    private Context context;
    private Typeface typeface;
    /**
     * One 14 dp inset, reused for the text view padding on every state change, for the label's
     * side padding and for the icon margins.
     */
    private final Integer paddingRight = UnitUtil.dpToPx(14f);
    private final Integer paddingLeft = UnitUtil.dpToPx(14f);
    private final Integer paddingTop = UnitUtil.dpToPx(14f);
    private final Integer paddingBottom = UnitUtil.dpToPx(14f);

    /**
     * Default title for the time dialog; setDialogTitle replaces it for later taps.
     */
    private String dialogTitle = "زمان را تنظیم نمایید";

    //     properties from attrs
    private String text;
    private String label;
    private String hint;
    private Integer textColor;
    private Integer textColorHint;
    /**
     * The defaults below apply when an attribute is absent; the one-argument constructor reads no
     * attributes, so it keeps all of them.
     */
    private Integer inputType = 1;
    private int labelBackground;
    private boolean isPassShow;
    private Integer maxLength = 100;
    private Integer gravity = Gravity.START;
    private Integer lines = 1;
    private Integer maxLines = 1;
    private Integer imeOptions = EditorInfo.IME_ACTION_NEXT;
    /**
     * 2 is LIGHT, so a field without the theme attribute gets the light colors.
     */
    private Integer theme = 2;
    /**
     * -1 is nonzero, so by default the left icon view is added and placed but gets no image,
     * because setImageResource runs only for positive ids; imageRight starts at 0 and stays hidden
     * unless the attribute sets it.
     */
    private Integer imageLeft = -1;
    private Integer imageRight = 0;
    private float textSize;
    private boolean isEnabled = true;
    /**
     * When false, setError and clearError leave the look unchanged.
     */
    private boolean hasError = true;

    private PersianDate persianDate;
    private CustomTimePickerInterface customTimePickerInterface;


    /**
     * No attributes are read here, so init builds the view from the field defaults alone.
     */
    public CustomTimePicker(Context context) {
        super(context);
        textSize = UnitUtil.dpToPx(14);
        init();
    }

    /**
     * textSize is set before setAttributes because it is the fallback passed to
     * getDimensionPixelSize, and init runs last because it reads every attribute field.
     */
    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = UnitUtil.dpToPx(14);
        setAttributes(context, attrs);
        init();
    }

    public CustomTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = UnitUtil.dpToPx(14);
        setAttributes(context, attrs);
        init();
    }

    public CustomTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        textSize = UnitUtil.dpToPx(14);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        // Reads the CustomEditText styleable with no default style attribute or resource, so only
        // values from the XML tag or its style apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
        try {
            text = typedArray.getString(R.styleable.CustomEditText_android_text);
            label = typedArray.getString(R.styleable.CustomEditText_label);
            hint = typedArray.getString(R.styleable.CustomEditText_android_hint);
            // The theme is read before the colors because their fallbacks come from it; for
            // example theme 1 makes the text color default to textColorPrimaryDark.
            theme = typedArray.getInt(R.styleable.CustomEditText_themeEditTex, theme);
            labelBackground = typedArray.getColor(R.styleable.CustomEditText_labelBackground, getLabelBackgroundColor(theme));
            textColor = typedArray.getColor(R.styleable.CustomEditText_android_textColor, getTextColor(theme));
            textColorHint = typedArray.getColor(R.styleable.CustomEditText_android_textColorHint, getTextColorHint(theme));
            imageLeft = typedArray.getResourceId(R.styleable.CustomEditText_imageLeft, imageLeft);
            imageRight = typedArray.getResourceId(R.styleable.CustomEditText_imageRight, imageRight);
            textSize = typedArray.getDimensionPixelSize(R.styleable.CustomEditText_android_textSize, (int) textSize);
            inputType = typedArray.getInt(R.styleable.CustomEditText_android_inputType, inputType);
            imeOptions = typedArray.getInt(R.styleable.CustomEditText_android_imeOptions, imeOptions);
            gravity = typedArray.getInt(R.styleable.CustomEditText_android_gravity, gravity);
            lines = typedArray.getInt(R.styleable.CustomEditText_android_lines, lines);
            maxLines = typedArray.getInt(R.styleable.CustomEditText_android_maxLines, maxLines);
            maxLength = typedArray.getInt(R.styleable.CustomEditText_android_maxLength, maxLength);
            isEnabled = typedArray.getBoolean(R.styleable.CustomEditText_android_enabled, isEnabled);
            hasError = typedArray.getBoolean(R.styleable.CustomEditText_hasError, hasError);

        } finally {
            // The TypedArray is recycled even if a read throws.
            typedArray.recycle();
        }
    }


    public void init() {
        context = getContext();
        // The font is not loaded in the layout editor, so typeface stays null there, and every
        // setTypeface call that passes it uses the same check.
        if (!isInEditMode())
            typeface = ResourcesCompat.getFont(getContext(), R.font.iran_sans);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initEditText();
        initImageViewLeft();
        initImageViewRight();
        initLabel();
        initError();

        relativeLayout.addView(textView);
        // onClick compares against this id, so only taps on the container open the dialog; the
        // icons share this listener but carry ids 1 and 2.
        relativeLayout.setId(666666);
        relativeLayout.setOnClickListener(this);
        // Icons are attached only when their resource field is nonzero, the same test used inside
        // the icon init methods.
        if (imageLeft != 0) relativeLayout.addView(imageViewLeft);
        if (imageRight != 0) relativeLayout.addView(imageViewRight);
        // With a label, an empty ObrinixTextView is added to this layout ahead of the container,
        // so it sits above the field, while the label itself goes inside the container.
        if (label != null) {
            relativeLayout.addView(labelTv);
            ObrinixTextView obrinixTextView = new ObrinixTextView(getContext());
            addView(obrinixTextView);
        }
        setClipChildren(false);
        addView(relativeLayout);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the width measurement
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Example: if the parent offers more than dpToPx(320) pixels, the spec is rebuilt with
        // dpToPx(320) and the parent's mode, so the field is never measured wider than 320 dp.
        int maxWidth = UnitUtil.dpToPx(320);
        // Check if the calculated width is greater than 320dp
        if (maxWidth < widthSize) {
            // If so, cap it at 320dp while keeping the original measure mode.
            int limitedWidthSize = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(limitedWidthSize, heightMeasureSpec);
        } else {
            // If it's not greater than 320dp, use the original measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    @Override
    public void onClick(View view) {
        // Uses the isEnabled field read from the enabled attribute, not View.isEnabled(), so
        // calling setEnabled on this view does not change it.
        if (view.getId() == 666666 && isEnabled) {

            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(
                        view.getWindowToken(), 2);
            }

            // The dialog is built 200 ms later on the looper of the thread that handled the click;
            // the hour and minute are read from persianDate at that moment, so setInitDate must
            // have run before the tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int hour = persianDate.getHour();
                    int minute = persianDate.getMinute();
                    // The last argument, true, makes the dialog 24-hour. On set, the field shows
                    // the time without zero padding, e.g. 9 and 5 become "9:5", and the listener
                    // from setDateSelectedListener is called, so one must be set.
                    TimePickerDialog dialog = new TimePickerDialog(context, (timePicker, selectedHour, selectedMinute) -> {
                        textView.setText(String.format("%d:%d", selectedHour, selectedMinute));
                        customTimePickerInterface.time(selectedHour, selectedMinute);
                    }, hour, minute, true);

                    dialog.setTitle(dialogTitle);
                    // Passing the dialog as the listener keeps its own button handling, so the
                    // positive button still delivers the time to the lambda above.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "تایید", dialog);
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "انصراف", dialog);
                    dialog.show();

                    // The buttons are fetched after show() because an AlertDialog creates them
                    // only when shown; before that getButton returns null.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.green));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.red));
                }

            }, 200);
        }

    }

    private void initError() {

    }


    /**
     * Setting a hint also resets any error look to the theme colors.
     */
    public void setHint(String hint) {
        this.hint = hint;
        this.textView.setHint(hint);
        clearError();
    }

    /**
     * Switches to the ERROR text, hint and stroke colors only when hasError is true; the padding
     * is reapplied with the same 14 dp insets.
     */
    public void setError(String message) {
        if (hasError) {
            this.textView.setTextColor(getTextColor(ERROR));
            this.textView.setHintTextColor(getTextColorHint(ERROR));
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            relativeLayout.setBackground(getBackgroundEdt(ERROR));
        }
    }

    public void setDateSelectedListener(CustomTimePickerInterface customTimePickerInterface) {
        this.customTimePickerInterface = customTimePickerInterface;
    }

    public ImageView getRightIcon() {
        return imageViewRight;
    }

    public ImageView getLeftIcon() {
        return imageViewLeft;
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setText(String text) {
        this.text = text;
        this.textView.setText(text);
    }

    /**
     * Counts characters after trimming, e.g. " 9:5 " gives 3.
     */
    public Integer getLength() {
        return textView.getText().toString().trim().length();
    }

    /**
     * Text made only of whitespace counts as empty.
     */
    public boolean isEmpty() {
        return this.textView.getText().toString().trim().isEmpty();

    }


    private void initEditText() {
        // The width fills the container and the height wraps, as -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        RelativeLayout.LayoutParams paramsEditText = new RelativeLayout.LayoutParams(-1, -2);
        textView.setLayoutParams(paramsEditText);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setHint(hint);
        textView.setHintTextColor(textColorHint);
        textView.setInputType(inputType);
        textView.setImeOptions(imeOptions);
        textView.setGravity(gravity);
        textView.setLines(lines);
        textView.setMaxLines(maxLines);
        // maxLength, 100 by default, caps the text length through a length filter.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        textView.setBackgroundColor(Color.TRANSPARENT);
        if (!isInEditMode())
            textView.setTypeface(typeface);
        // Any right-to-left character in the text makes the whole paragraph right-to-left;
        // otherwise it is left-to-right.
        textView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        textView.measure(0, 0);

        // The text view is kept beside each icon that is shown. The icon ids are set later in the
        // icon init methods, but RelativeLayout resolves the rules at layout time, so the order of
        // setup does not matter.
        if (imageLeft != 0) paramsEditText.addRule(RelativeLayout.START_OF, IMAGE_ID_LEFT);
        if (imageRight != 0) paramsEditText.addRule(RelativeLayout.END_OF, IMAGE_ID_RIGHT);
        // With inputType 3, key input is limited to the ten digits.
        if (this.inputType == 3) {
            textView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        }
        // A disabled field gets the DISABLED stroke instead of the theme stroke, and its text view
        // is disabled too.
        if (!isEnabled) {
            textView.setEnabled(false);
            relativeLayout.setBackground(getBackgroundEdt(DISABLED));
        } else
            relativeLayout.setBackground(getBackgroundEdt(theme));
        // The params object was already set, so setting it again after adding rules makes the view
        // apply the changed rules.
        textView.setLayoutParams(paramsEditText);

        // Bold is layered on the current typeface, which is iran_sans outside the editor.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }


    private void initImageViewLeft() {

        if (imageLeft != 0) {
            RelativeLayout.LayoutParams paramsImageViewLeft = new RelativeLayout.LayoutParams(-2, -2);
            imageViewLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageViewLeft.setPadding(UnitUtil.dpToPx(4), UnitUtil.dpToPx(4), UnitUtil.dpToPx(4), UnitUtil.dpToPx(4));
            imageViewLeft.measure(0, 0);
            imageViewLeft.setId(IMAGE_ID_LEFT);
            if (imageLeft != 0) {
                // The left icon sits at the parent's end edge, vertically centered, with a 14 dp
                // end margin; in a right-to-left layout the end edge is the left side.
                paramsImageViewLeft.addRule(RelativeLayout.ALIGN_PARENT_END);
                paramsImageViewLeft.addRule(RelativeLayout.CENTER_VERTICAL);
                paramsImageViewLeft.setMarginEnd(paddingLeft);
                if (imageLeft > 0) imageViewLeft.setImageResource(imageLeft);
            }
            imageViewLeft.setOnClickListener(this);
            imageViewLeft.setLayoutParams(paramsImageViewLeft);
        }
    }


    private void initImageViewRight() {
        if (imageRight != 0) {
            RelativeLayout.LayoutParams paramsImageViewRight = new RelativeLayout.LayoutParams(-2, -2);
            imageViewRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageViewRight.setPadding(UnitUtil.dpToPx(4), UnitUtil.dpToPx(4), UnitUtil.dpToPx(4), UnitUtil.dpToPx(4));
            imageViewRight.measure(0, 0);
            imageViewRight.setId(IMAGE_ID_RIGHT);
            if (imageRight != 0) {
                // The right icon sits at the start edge, vertically centered, with a 14 dp start
                // margin.
                paramsImageViewRight.addRule(RelativeLayout.ALIGN_PARENT_START);
                paramsImageViewRight.addRule(RelativeLayout.CENTER_VERTICAL);
                paramsImageViewRight.setMarginStart(paddingRight);
                // The icon always shows ic_calendar; the imageRight id only decides whether the
                // icon exists.
                imageViewRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calendar));
            }
            imageViewRight.setOnClickListener(this);
            imageViewRight.setLayoutParams(paramsImageViewRight);
        }
    }

    private void initLabel() {
        if (label != null) {
            RelativeLayout.LayoutParams paramsLabel = new RelativeLayout.LayoutParams(-2, -2);
            labelTv.setTextColor(textColor);
            labelTv.setText(label);
            labelTv.setPadding(paddingLeft, 0, paddingRight, 0);
            labelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            labelTv.setBackgroundColor(labelBackground);
            if (!isInEditMode())
                labelTv.setTypeface(typeface);
            labelTv.measure(0, 0);
            paramsLabel.rightMargin = paddingRight;
            // The negative top margin lifts the label by half its measured height plus 5 px, so it
            // sits across the container's top edge; e.g. a height of 40 px gives -(20 + 5) = -25.
            paramsLabel.topMargin = ((((labelTv.getMeasuredHeight()) / 2) + 5) * -1);
            labelTv.setLayoutParams(paramsLabel);

        }
    }


    @SuppressLint("NewApi")
    private Drawable getBackgroundEdt(Integer theme) {
        // Builds a new rounded rectangle each call, with a transparent fill and a 1 dp stroke
        // colored by theme; codes outside 1 to 4 get no stroke.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);

        switch (theme) {
            case LIGHT:
                shape.setStroke(UnitUtil.dpToPx(1), ContextCompat.getColor(getContext(), R.color.white));
                // Choosing a background also tints the cursor, except for DISABLED, which leaves
                // the cursor as it was.
                setCursorColor(R.color.white);
                break;
            case DARK:
                shape.setStroke(UnitUtil.dpToPx(1), ContextCompat.getColor(getContext(), R.color.black));
                setCursorColor(R.color.black);

                break;
            case ERROR:
                shape.setStroke(UnitUtil.dpToPx(1), ContextCompat.getColor(getContext(), R.color.red));
                setCursorColor(R.color.red);
                break;
            case DISABLED:
                shape.setStroke(UnitUtil.dpToPx(1), ContextCompat.getColor(getContext(), R.color.disableColor));
                break;

        }
        shape.setCornerRadius(UnitUtil.dpToPx(8));
        shape.setColor(Color.TRANSPARENT);

        return shape;
    }

    /**
     * Codes other than 1 to 4 fall back to the LIGHT color.
     */
    public Integer getTextColor(Integer theme) {

        switch (theme) {
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark);

            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);

            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);

            default:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);

        }
    }


    /**
     * Codes other than 1 to 4 fall back to the LIGHT hint color.
     */
    public Integer getTextColorHint(Integer theme) {

        switch (theme) {
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondary);
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondaryDark);

            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);

            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);

            default:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondary);
        }
    }

    /**
     * Only LIGHT differs: it gets the dark window background, and every other code gets the normal
     * window background.
     */
    public Integer getLabelBackgroundColor(Integer theme) {

        switch (theme) {
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.windowBackgroundColorDark);
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.windowBackgroundColor);
            default:
                return ContextCompat.getColor(getContext(), R.color.windowBackgroundColor);
        }
    }

    /**
     * Reads the cursor drawable id and the editor object from private TextView fields through
     * reflection, tints that drawable, and stores it as both cursor drawables; any exception is
     * swallowed, so where those fields are missing the cursor keeps its look.
     */
    private void setCursorColor(@ColorRes int color) {
        try {
            Field mCursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableResField.setAccessible(true);
            int mCursorDrawableRes = mCursorDrawableResField.getInt(textView);

            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object mEditor = mEditorField.get(textView);

            Drawable drawable = ContextCompat.getDrawable(textView.getContext(), mCursorDrawableRes);
            drawable.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};

            Field mCursorDrawableField = mEditor.getClass().getDeclaredField("mCursorDrawable");
            mCursorDrawableField.setAccessible(true);
            mCursorDrawableField.set(mEditor, drawables);
        } catch (Exception ignored) {
        }
    }

    public void setInitDate(PersianDate persianDate) {
        // The field shows the converted text, and the date is kept as the dialog's starting hour
        // and minute.
        this.textView.setText(PersianDateHelper.convertPersianDateToTime(persianDate));
        this.persianDate = persianDate;
    }

    public void setLabel(String label) {
        // Only the label text changes; init attaches the label view only when a label attribute
        // was given.
        this.labelTv.setText(label);
    }

    public void setDialogTitle(String title) {
        this.dialogTitle = title;
    }

    /**
     * The hour comes from a 24-hour dialog, so it ranges from 0 to 23.
     */
    public interface CustomTimePickerInterface {
        void time(int hour, int minute);

        void cancel();
    }

    /**
     * Empties the text and resets the error look.
     */
    public void clearInput() {
        textView.setText("");
        clearError();
    }

    /**
     * Restores the theme colors, padding and stroke, which also re-tints the cursor for DARK or
     * LIGHT.
     */
    public void clearError() {
        if (hasError) {
            this.textView.setTextColor(getTextColor(theme));
            this.textView.setHintTextColor(getTextColorHint(theme));
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            relativeLayout.setBackground(getBackgroundEdt(theme));
        }
    }


}
