/*
 * Compound view showing a label, an amount and a currency side by side, all in one colour and text
 * size. Values come from XML attributes when the view is inflated from a layout, or from set at
 * runtime. The colour is the explicit textColor attribute or, failing that, the colour chosen for
 * the theme number by getTextColor. init runs after setAttributes in each constructor so the
 * attribute values reach the three child views.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class AmountTextView extends FrameLayout {
    /**
     * Theme codes match the constants below; 2 (LIGHT) is the default when no attribute supplies
     * one.
     */
    private Integer theme = 2;
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;
    private float textSize = UnitUtil.dpToPx(14.0F);
    private String title = "";
    private Integer textColor;
    private ObrinixTextView titleTv, amountTv, currencyTv;
    private String text, amount, currency;

    public AmountTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public AmountTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public AmountTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet set) {
        // Attributes are read by index within the styleable: 0 size, 1 colour, 2 amount, 3
        // currency, 4 label, 5 theme; theme is read before colour because the colour fallback
        // depends on it.
        final TypedArray attributes = context.obtainStyledAttributes(set, R.styleable.AmountTextView);
        try {
            theme = attributes.getInt(5, theme);
            text = attributes.getString(4);
            amount = attributes.getString(2);
            currency = attributes.getString(3);
            // getDimension returns pixels, and the int cast truncates the fallback to whole
            // pixels.
            textSize = attributes.getDimension(0, (int) textSize);
            textColor = attributes.getColor(1, getTextColor(theme));
        } finally {
            attributes.recycle();
        }
    }

    public void init() {

        // Inflated without a parent, then added as this layout's single child at the end of init.
        View root = inflate(getContext(), R.layout.view_amount_text_view, null);

        titleTv = root.findViewById(R.id.titleTv);
        amountTv = root.findViewById(R.id.amountTv);
        currencyTv = root.findViewById(R.id.currencyTv);

        // set title
        titleTv.setText(text == null ? "" : text + ": ");
        // textColor is null only for the code-only constructor, which skips setAttributes, so the
        // theme colour is used there.
        titleTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // set amount
        amountTv.setText(amount);
        amountTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        amountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // set currency
        currencyTv.setText(currency);
        currencyTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        currencyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        addView(root);
    }

    /**
     * Codes 1 to 4 pick a colour resource, e.g. 3 gives red; any other code, including 0, falls
     * back to black.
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
        }
        return ContextCompat.getColor(getContext(), R.color.black);
    }

    /**
     * The label gets ": " appended, e.g. set("Total", "1,200", "USD") shows "Total: ", "1,200" and
     * "USD"; only the title is stored for getText.
     */
    public void set(String title, String amount, String currency) {
        this.title = title;
        titleTv.setText(title + ": ");
        amountTv.setText(amount);
        currencyTv.setText(currency);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.titleTv.setTextColor(color);
        this.amountTv.setTextColor(color);
        this.currencyTv.setTextColor(color);
    }

    /**
     * Returns the title last passed to set, or "" before any call; the label read from XML is not
     * stored in this field.
     */
    public String getText() {
        return title;
    }
}
