/*
 * A date field widget: a rounded, bordered box holds a text view, optional icons on each side and
 * an optional label that overlaps the top border. Constructors read XML attributes first, then
 * init builds and adds the child views. Tapping the box hides the keyboard and, after a 200 ms
 * delay, opens a single-date DateRangePicker in solar or Gregorian mode according to the user's
 * language setting. A chosen date is checked against mustPast, written into the text view and into
 * the shared persianDate, and passed to the listener. setFragmentManager and
 * setDateSelectedListener must be called before a tap, because the dialog is shown on that manager
 * and the listener is called without a null check.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.obrinix.R;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.UnitUtil;

import java.lang.reflect.Field;
import java.util.Calendar;

public class CustomDatePicker extends LinearLayout implements View.OnClickListener {

    /**
     * Outer bordered box: it is the click target for the picker, and every child view is placed in
     * it with RelativeLayout rules.
     */
    private final RelativeLayout relativeLayout = new RelativeLayout(getContext());
    private final ObrinixTextView textView = new ObrinixTextView(getContext());
    private final AppCompatImageView imageViewLeft = new AppCompatImageView(getContext());
    private final AppCompatImageView imageViewRight = new AppCompatImageView(getContext());
    private final ObrinixTextView labelTv = new ObrinixTextView(getContext());
    /**
     * View ids for the two icons; initEditText refers to them in START_OF and END_OF rules, so
     * they must differ from each other and from the box id 666666.
     */
    private static final int IMAGE_ID_LEFT = 1;
    private static final int IMAGE_ID_RIGHT = 2;

    /**
     * Theme codes used by the color and background switches; the theme field, the XML theme
     * attribute and setError all use these values.
     */
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;

    private Typeface typeface;

    private Context context;

    /**
     * Defaults that setAttributes overrides when the XML supplies a value; the single-argument
     * constructor keeps them as they are.
     */
    private Integer inputType = 1;
    private Integer maxLength = 100;
    private Integer gravity = 8388611;
    private Integer lines = 1;
    private Integer maxLines = 1;
    private Integer imeOptions = 5;
    private Integer theme = 2;
    /**
     * 0 means no left icon view is added; the default -1 adds and positions the view but sets no
     * image on it.
     */
    private Integer imageLeft = -1;
    /**
     * A nonzero value only decides whether the right icon exists; the image shown is always the
     * calendar drawable.
     */
    private Integer imageRight = 0;
    private String text;
    private boolean isEnabled = true;
    private String hint;
    /**
     * -1 skips date validation; 1 passes true to PersianDateHelper.isValidate and any other value
     * passes false.
     */
    private int mustPast = 1;
    private boolean hasError = true;
    private FragmentManager fragmentManager;
    /**
     * Current selection; the picker opens on it and writes each valid choice back into this same
     * object.
     */
    private PersianDate persianDate;
    private CustomDatePickerInterface customDatePickerInterface;
    private Integer textColor;
    private Integer textColorHint;
    /**
     * Held in pixels and applied with COMPLEX_UNIT_PX, so the XML dimension is not converted
     * again.
     */
    private float textSize = UnitUtil.dpToPx(14f);
    private String label;
    private int labelBackground;
    private final Integer paddingRight = UnitUtil.dpToPx(14f);
    private final Integer paddingLeft = UnitUtil.dpToPx(14f);
    private final Integer paddingTop = UnitUtil.dpToPx(14f);
    private final Integer paddingBottom = UnitUtil.dpToPx(14f);
    /**
     * Its year is the picker's upper year bound; when null at tap time it becomes the current
     * date.
     */
    private PersianDate maxPersianDate;
    /**
     * Number of years before the current year that the picker allows as its lower bound.
     */
    private int timeSpan = 20;

    public interface CustomDatePickerInterface {
        void date(int day, int month, int year);

        void cancel();
    }

    /**
     * No attributes are read here, so the text and hint colors come from the default theme (2,
     * LIGHT); labelBackground stays 0, which has no effect because label is null.
     */
    public CustomDatePicker(Context context) {
        super(context);
        textColor = getTextColor(theme);
        textColorHint = getTextColorHint(theme);
        init();
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setAttributes(context, attrs);
        init();
    }

    /**
     * Indices are positions in the CustomEditText styleable. theme is read before the colors
     * because each color's fallback depends on it; for example theme 1 with no text color
     * attribute yields textColorPrimaryDark. The finally block recycles the array even when a read
     * throws.
     */
    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);

        try {
            text = typedArray.getString(6);
            label = typedArray.getString(17);
            hint = typedArray.getString(7);
            theme = typedArray.getInt(20, theme);
            labelBackground = typedArray.getColor(18, getLabelBackgroundColor(theme));
            textColor = typedArray.getColor(2, getTextColor(theme));
            textColorHint = typedArray.getColor(3, getTextColorHint(theme));

            imageLeft = typedArray.getResourceId(15, imageLeft);
            imageRight = typedArray.getResourceId(16, imageRight);

            textSize = typedArray.getDimensionPixelSize(1, (int) textSize);
            inputType = typedArray.getInt(11, inputType);
            imeOptions = typedArray.getInt(12, imeOptions);
            gravity = typedArray.getInt(4, gravity);
            lines = typedArray.getInt(9, lines);
            // maxLines reads the same index as lines, so both take the same XML value.
            maxLines = typedArray.getInt(9, maxLines);
            maxLength = typedArray.getInt(10, maxLength);

            isEnabled = typedArray.getBoolean(0, isEnabled);
            hasError = typedArray.getBoolean(14, hasError);

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * The init* calls configure the views before they are added, and initEditText adds rules that
     * refer to icon ids set later. The relative order of those rules does not matter, because
     * RelativeLayout resolves ids during layout.
     */
    public void init() {
        this.context = getContext();
        if (!isInEditMode()) {
            typeface = ResourcesCompat.getFont(getContext(), R.font.iran_sans);
        }
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        initEditText();
        initImageViewLeft();
        initImageViewRight();
        initLabel();
        initError();
        relativeLayout.addView(textView);
        // onClick checks for this fixed id to tell a tap on the box from taps on the icons.
        relativeLayout.setId(666666);
        relativeLayout.setOnClickListener(this);
        if (imageLeft != 0)
            relativeLayout.addView(imageViewLeft);
        if (imageRight != 0)
            relativeLayout.addView(imageViewRight);
        // When a label exists, an empty text view is added above the box, and the label goes
        // inside the box with a negative top margin.
        if (label != null) {
            relativeLayout.addView(labelTv);
            this.addView(new ObrinixTextView(getContext()));
        }
        // Without this the label, shifted upward out of the box's bounds, would be clipped at the
        // box edge.
        this.setClipChildren(false);
        this.addView(relativeLayout);

    }

    /**
     * Caps the width at 320dp and keeps the parent's mode; for example, where 320dp is 960px, a
     * 1080px spec becomes a 960px spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = widthMeasureSpec;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int maxSize = UnitUtil.dpToPx(320f);

        // Limit the width to 320dp
        if (maxSize < widthSize) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxSize, widthMode);
        }

        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    /**
     * The icons also register this listener, but their ids are 1 and 2, so only a tap on the box
     * (666666) opens the picker.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == 666666) {

            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // The picker is built after a 200 ms delay on the main thread, giving the keyboard
            // time to hide before the dialog appears.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Fills in missing dates lazily, so the picker opens on today and caps the
                    // year at the current year when nothing was set.
                    if (persianDate == null)
                        persianDate = new PersianDate();
                    if (maxPersianDate == null)
                        maxPersianDate = new PersianDate();

                    PersianDate persianDateNow = new PersianDate();
                    Calendar now = Calendar.getInstance();
                    // Calendar months are zero-based, so one is subtracted from the 1-based
                    // Gregorian month; for example month 3 becomes index 2.
                    now.set(persianDate.getGrgYear(), persianDate.getGrgMonth() - 1, persianDate.getGrgDay());

                    // A separate typeface is loaded from assets for the dialog; it shadows the
                    // field of the same name.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf");

                    // Both year bounds follow the user's calendar; with timeSpan 20 and a current
                    // year Y, the range starts at Y-20 and ends at maxPersianDate's year in the
                    // same calendar.
                    new DateRangePicker()
                            .setCurrentFromDate(now)
                            .setSingleMode(true)
                            .setMinYear(AppController.getInstance().userData.isFa() ? (persianDateNow.getShYear() - timeSpan) : (persianDateNow.getGrgYear() - timeSpan))
                            .setMaxYear(AppController.getInstance().userData.isFa() ? maxPersianDate.getShYear() : maxPersianDate.getGrgYear())
                            .setSolarDate(AppController.getInstance().userData.isFa())
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                            .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                            .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                            .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                            .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                            .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                            .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                            .setWheelTextSize((int) context.getResources().getDimension(R.dimen.date_picker_text_size))
                            .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                            .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                            .setTypeface(typeface)
                            .setPositiveText(context.getString(R.string.ok))
                            .setNegativeText(context.getString(R.string.cansell))
                            .setTabText(context.getString(R.string.date))
                            .setOnChooseListener(new OnChoose() {
                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void fromDate(Calendar calendar, boolean isSolar, int year, int month, int dayOfMonth, String dayOfWeek) {
                                    // On failed validation an error toast is shown and the method
                                    // returns, so the text, persianDate and listener are left
                                    // unchanged.
                                    if (mustPast != -1 && !PersianDateHelper.isValidate((mustPast == 1), dayOfMonth, month,
                                            year, AppController.getInstance().userData.isFa())) {
                                        Toasts.makeTextError(context, context.getString(R.string.Please_enter_the_correct_time_format_correctly_future));
                                        return;
                                    }
                                    // Written as year/month/day without zero padding; for example
                                    // month 3, day 7 of year Y shows as "Y/3/7".
                                    textView.setText(String.format("%d/%d/%d", year, month, dayOfMonth));
                                    // Picker values are stored through the setters of the calendar
                                    // that matches the user's language setting.
                                    if (AppController.getInstance().userData.isFa())
                                        persianDate.setShDate(year, month, dayOfMonth);
                                    else {
                                        persianDate.setGrgYear(year);
                                        persianDate.setGrgMonth(month);
                                        persianDate.setGrgDay(dayOfMonth);
                                    }
                                    // The listener receives the solar getters, in day, month, year
                                    // order, whatever the language setting.
                                    customDatePickerInterface.date(persianDate.getShDay(), persianDate.getShMonth(), persianDate.getShYear());
                                }

                                @Override
                                public void toDate(Calendar calendar, boolean isSolar, int year, int month, int dayOfMonth, String dayOfWeek) {

                                }
                            }).show(fragmentManager, "PersianDateRangePicker");


                }
            }, 200);
        }
    }

    /**
     * Setting a hint also restores the normal theme colors and border.
     */
    public void setHint(String hint) {
        this.hint = hint;
        textView.setHint(hint);
        clearError();
    }

    /**
     * Applies the error theme (3) to text, hint and border only when hasError is true; padding is
     * reapplied with the usual 14dp values.
     */
    public void setError(String error) {
        if (hasError) {
            textView.setTextColor(getTextColor(3));
            textView.setHintTextColor(getTextColorHint(3));
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            relativeLayout.setBackground(getBackgroundEdt(3));
        }
    }

    public void setDateSelectedListener(CustomDatePickerInterface customDatePickerInterface) {
        this.customDatePickerInterface = customDatePickerInterface;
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
        textView.setText(text);
    }

    /**
     * Trims before counting, so text made only of spaces gives 0, and isEmpty treats it as empty.
     */
    public Integer getLength() {
        return textView.getText().toString().trim().length();
    }

    public boolean isEmpty() {
        return textView.getText().toString().trim().isEmpty();
    }

    /**
     * Applies the XML settings to the text view and sets the box background, which is the theme
     * border or the disabled border.
     */
    private void initEditText() {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        textView.setLayoutParams(layoutParams);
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
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        textView.setBackgroundColor(Color.TRANSPARENT);
        if (!isInEditMode()) {
            textView.setTypeface(typeface);
        }
        textView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        // Measuring with spec 0 (UNSPECIFIED) gives the view an early size before it is attached.
        textView.measure(0, 0);
        // These rules are added to the params object already set on the view, keeping the text
        // between the icons; the later setLayoutParams call pushes the change.
        if (imageLeft != 0)
            layoutParams.addRule(RelativeLayout.START_OF, IMAGE_ID_LEFT);

        if (imageRight != 0)
            layoutParams.addRule(RelativeLayout.END_OF, IMAGE_ID_RIGHT);

        // With a numeric input type, the key listener accepts only the ten ASCII digits.
        if (inputType == InputType.TYPE_CLASS_NUMBER)
            textView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        if (!isEnabled) {
            textView.setEnabled(false);
            relativeLayout.setBackground(getBackgroundEdt(DISABLED));
        } else {
            relativeLayout.setBackground(getBackgroundEdt(theme));
        }

        textView.setLayoutParams(layoutParams);

        // Bold is applied last, on top of whatever typeface the view holds at that point.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    /**
     * Places the left icon against the parent's end edge, vertically centered, with a 14dp end
     * margin.
     */
    private void initImageViewLeft() {

        if (imageLeft != 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageViewLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageViewLeft.setPadding(UnitUtil.dpToPx(4f), UnitUtil.dpToPx(4f), UnitUtil.dpToPx(4f), UnitUtil.dpToPx(4f));
            imageViewLeft.measure(0, 0);
            imageViewLeft.setId(IMAGE_ID_LEFT);
            if (imageLeft != 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.setMarginEnd(paddingLeft);
                if (imageLeft != -1)
                    imageViewLeft.setImageResource(imageLeft);
            }
            imageViewLeft.setOnClickListener(this);
            imageViewLeft.setLayoutParams(layoutParams);
        }
    }

    /**
     * Places the right icon against the parent's start edge with a 14dp start margin.
     */
    private void initImageViewRight() {

        if (imageRight != 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageViewRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageViewRight.setPadding(UnitUtil.dpToPx(4f), UnitUtil.dpToPx(4f), UnitUtil.dpToPx(4f), UnitUtil.dpToPx(4f));
            imageViewRight.measure(0, 0);
            imageViewRight.setId(IMAGE_ID_RIGHT);
            if (imageRight != 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.setMarginStart(paddingRight);
                imageViewRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calendar));
            }
            imageViewRight.setOnClickListener(this);
            imageViewRight.setLayoutParams(layoutParams);
        }
    }

    private void initLabel() {
        if (label != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            labelTv.setTextColor(textColor);
            labelTv.setText(label);
            labelTv.setPadding(paddingLeft, 0, paddingRight, 0);
            labelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            labelTv.setBackgroundColor(labelBackground);
            if (!isInEditMode())
                labelTv.setTypeface(typeface);
            labelTv.measure(0, 0);
            layoutParams.rightMargin = paddingRight;
            // Moves the label up by half its height plus 5px, so it sits across the top border; a
            // measured height of 40 gives a margin of -25.
            layoutParams.topMargin = ((labelTv.getMeasuredHeight() / 2) + 5) * -1;
            labelTv.setLayoutParams(layoutParams);
        }
    }

    private void initError() {

    }

    /**
     * Builds a new 1dp stroked rectangle with 8dp corners and a transparent fill. It also recolors
     * the cursor as a side effect, except for DISABLED; a code outside 1–4 gives no stroke at all.
     */
    private Drawable getBackgroundEdt(Integer theme) {

        final GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        switch (theme) {
            case DARK:
                shape.setStroke(UnitUtil.dpToPx(1f), ContextCompat.getColor(getContext(), R.color.black));
                setCursorColor(R.color.black);
                break;
            case LIGHT:
                shape.setStroke(UnitUtil.dpToPx(1f), ContextCompat.getColor(getContext(), R.color.white));
                setCursorColor(R.color.white);
                break;
            case ERROR:
                shape.setStroke(UnitUtil.dpToPx(1f), ContextCompat.getColor(getContext(), R.color.red));
                setCursorColor(R.color.red);
                break;
            case DISABLED:
                shape.setStroke(UnitUtil.dpToPx(1f), ContextCompat.getColor(getContext(), R.color.disableColor));
                break;
        }
        shape.setCornerRadius(UnitUtil.dpToPx(8f));
        shape.setColor(Color.TRANSPARENT);
        return shape;
    }

    /**
     * Unknown theme codes fall back to the LIGHT color, so only 1 to 4 change the result.
     */
    public Integer getTextColor(Integer theme) {

        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark);
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            default:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
        }
    }

    public Integer getTextColorHint(Integer theme) {
        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondaryDark);
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondary);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            default:
                return ContextCompat.getColor(getContext(), R.color.textColorSecondary);
        }
    }

    /**
     * Only DARK and LIGHT differ; every other code, including ERROR and DISABLED, gets the DARK
     * value.
     */
    public Integer getLabelBackgroundColor(Integer theme) {
        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.windowBackgroundColor);
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.windowBackgroundColorDark);
            default:
                return ContextCompat.getColor(getContext(), R.color.windowBackgroundColor);
        }
    }

    /**
     * Tints the text cursor by reaching the private TextView and Editor fields through reflection,
     * and uses the same tinted drawable for both cursor slots. Any exception is swallowed, so
     * where these fields are absent the cursor keeps its default color.
     */
    private void setCursorColor(int color) {
        try {
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(textView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(textView);
            Drawable drawable = ContextCompat.getDrawable(textView.getContext(), mCursorDrawableRes);
            drawable.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            fCursorDrawable.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null argument stores a fresh current date and leaves the text unchanged. Otherwise the
     * caller's object is kept by reference, so later picks change it directly.
     */
    public void setInitDate(PersianDate persianDate) {
        if (persianDate == null) {
            this.persianDate = new PersianDate();
            return;
        }
        textView.setText(PersianDateHelper.convertIntToShamsiDate(persianDate.getShDay(), persianDate.getShMonth(), persianDate.getShYear()));
        this.persianDate = persianDate;
    }

    /**
     * Only changes the text of the label; the label view exists in the layout only if the XML gave
     * a label before init.
     */
    public void setLabel(String label) {
        this.labelTv.setText(label);
    }

    /**
     * Read on each tap, so a change applies the next time the picker opens.
     */
    public void setTimeSpan(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Clears the shown text only; persianDate keeps its last value, so the next tap opens on that
     * date.
     */
    public void clearInput() {
        this.textView.setText("");
        clearError();
    }

    /**
     * Restores the configured theme's colors and border when hasError is true; with hasError
     * false, neither this nor setError changes anything.
     */
    public void clearError() {
        if (hasError) {
            textView.setTextColor(getTextColor(theme));
            textView.setHintTextColor(getTextColorHint(theme));
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            relativeLayout.setBackground(getBackgroundEdt(theme));
        }
    }

    public int isMustPast() {
        return mustPast;
    }

    public void setMustPast(int mustPast) {
        this.mustPast = mustPast;
    }

    public PersianDate getMaxPersianDate() {
        return maxPersianDate;
    }

    /**
     * The year of this date becomes the picker's maximum year at the next tap; null falls back to
     * the current date.
     */
    public void setMaxPersianDate(PersianDate maxPersianDate) {
        this.maxPersianDate = maxPersianDate;
    }
}
