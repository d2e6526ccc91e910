/*
 * Text field that scales its font by a user setting and reports when typing starts and stops. Each
 * constructor feeds the current size back through the overridden setTextSize to apply the scale,
 * then registers the view as its own TextWatcher. The first edit reports true, and a delayed
 * Runnable reports false after a quiet period.
 */
package com.obrinix.components;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.obrinix.utils.AppController;

public class ObrinixEditText extends AppCompatEditText implements TextWatcher {

    private OnTypingModified typingChangedListener;
    private boolean currentTypingState = false;
    /**
     * Quiet period in milliseconds; each edit pushes the stop report this far into the future.
     */
    private static final int TypingInterval = 3000;
    private final Handler handler = new Handler();

    /**
     * Resets the flag only when a listener is set, so the next edit after a stop report starts a
     * new typing session.
     */
    private final Runnable stoppedTypingNotifier = new Runnable() {
        @Override
        public void run() {
            if (typingChangedListener != null) {
                typingChangedListener.onIsTypingModified(ObrinixEditText.this, false);
                currentTypingState = false;
            }
        }
    };


    public ObrinixEditText(Context context) {
        super(context);
        run(context);
        addTextChangedListener(this);
    }

    public ObrinixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        run(context);
        addTextChangedListener(this);

    }

    public ObrinixEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        run(context);
        addTextChangedListener(this);

    }

    private void run(Context context) {
        try {

            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
        } catch (Exception e) {
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        try {

            // Every size set is multiplied by the user scale: at 1.2, a 40 px request becomes 48
            // px. If the lookup throws, the size is left as it was.
            super.setTextSize(unit, size * AppController.getInstance().userData.getTextSize());
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (typingChangedListener != null) {
            if (!currentTypingState) {
                typingChangedListener.onIsTypingModified(this, true);
                currentTypingState = true;
            }

            // Cancelling before reposting means only the last edit's timer survives; with edits at
            // 0 s and 2 s, the false report comes at 5 s. Any text change, including setText,
            // counts as an edit.
            handler.removeCallbacks(stoppedTypingNotifier);
            handler.postDelayed(stoppedTypingNotifier, TypingInterval);
        }
    }


    public void setOnTypingModified(OnTypingModified onTypingModified) {
        this.typingChangedListener = onTypingModified;
    }


    public interface OnTypingModified {
        void onIsTypingModified(ObrinixEditText editText, boolean isTyping);
    }


}
