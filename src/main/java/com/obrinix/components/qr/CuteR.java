package com.obrinix.components.qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes with a product logo in the middle. The code is made by ZXing at the highest error
 * correction level (H), so the logo, which covers at most a fifth of the side, leaves it
 * readable.
 */
public class CuteR {

    private static final int SIZE = 800;

    /**
     * Encodes text as a QR code SIZE pixels square with the logo on a white rounded plate in the
     * centre. When colorful, the dark modules take color; otherwise they are black. Returns null
     * if the text cannot be encoded.
     */
    public static Bitmap ProductLogo(Bitmap logo, String text, boolean colorful, int color) {
        BitMatrix matrix;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int dark = colorful ? color : Color.BLACK;
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++)
                pixels[row + x] = matrix.get(x, y) ? dark : Color.WHITE;
        }
        Bitmap qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        qr.setPixels(pixels, 0, width, 0, 0, width, height);

        if (logo != null) {
            Canvas canvas = new Canvas(qr);
            int side = width / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            int plate = side / 8;
            Paint platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            platePaint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(left - plate, top - plate, left + side + plate, top + side + plate), plate, plate, platePaint);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + side, top + side), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return qr;
    }
}
