/*
 * Opens the public settings screen as a signed-in user and exercises two sheets it opens. For font
 * size, taps at points along the seek bar and checks that the stored preference and the in-memory
 * user data both hold the size the tap snapped to. For the invite code, sets it on the app's start
 * data before the screen opens, decodes the QR image pixel by pixel, then copies the code and
 * shares the image. Native graphics mode gives the QR bitmap real pixels to decode.
 */
package com.obrinix.ui.activities.Public.Setting.PublicSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.model.Start;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The font size and the invite code (QR image, copy, share), from the public settings screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicSettingViewTest {
    private PublicSettingView open() {
        AppRunner.signIn("09120000004");
        PublicSettingView view = Robolectric.buildActivity(PublicSettingView.class).setup().visible().get();
        AppRunner.idleFor(300);
        return view;
    }

    @Test
    public void theChosenFontSizeIsStored() {
        PublicSettingView view = open();
        view.findViewById(R.id.typeFaceSettingItem).findViewById(R.id.root).performClick();
        AppRunner.idleFor(200);
        DialogFragment sheet = (DialogFragment) view.getSupportFragmentManager().getFragments().get(0);
        IndicatorSeekBar bar = sheet.getView().findViewById(R.id.ratingBar);
        // A finger anywhere on the track lands on one of the three sizes.
        float[][] touches = {{0.98f, 1.2f}, {0.02f, 0.8f}, {0.5f, 1.0f}};
        for (float[] touch : touches) {
            float x = bar.getWidth() * touch[0], y = bar.getHeight() / 2f;
            // A down and then an up at the same point, 10 ms apart, make a tap at x on the bar's
            // vertical middle.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            // The delta is 0, so the stored value must equal the expected size exactly.
            assertEquals(touch[1], new DataProcessor(view).getFloat("FontSize"), 0f);
            assertEquals(touch[1], AppController.getInstance().userData.getTextSize(), 0f);
        }
    }

    @Test
    public void theInviteCodeSheetShowsItAsAQrImageToCopyAndShare() throws Exception {
        // Set before the screen opens so that the sheet reads this code.
        AppController.getInstance().checkUpdate = new Gson().fromJson("{\"userInviteCode\":\"K7Q2M9\"}", Start.class);
        PublicSettingView view = open();
        view.findViewById(R.id.inviteCodeSettingItem).findViewById(R.id.root).performClick();
        AppRunner.idleFor(300);
        DialogFragment sheet = (DialogFragment) view.getSupportFragmentManager().getFragments().get(0);
        // The QR drawable is a BitmapDrawable; its ARGB pixels go through ZXing's luminance
        // source, binarizer and reader, which must return the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) sheet.getView().findViewById(R.id.qrImg)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("K7Q2M9", decoded);

        sheet.getView().findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the code as text in the clipboard's first item.
        assertEquals("K7Q2M9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        sheet.getView().findViewById(R.id.shareBtn).performClick();
        // The sheet shares its image once 200 ms have passed on the screen's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Sharing starts a chooser; the send intent is its EXTRA_INTENT, an image type carrying a
        // stream extra.
        Intent send = AppRunner.nextStarted(2000).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
