package com.obrinix.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.obrinix.config.Constants;
import com.obrinix.model.Language;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Utility {
    private static final String TAG = "Utility";
    /** The FileProvider authority is the application id followed by this. */
    private static final String FILE_PROVIDER_SUFFIX = ".provider";
    private static final int MAX_IMAGE_SIDE = 1280;

    /** Receives the prepared image file, or the error that stopped it. */
    public interface OnCropListener {
        void accept(File file);

        void accept(Throwable throwable);
    }

    // region language

    /** The languages the app offers, in display order. */
    public static List<Language> getLanguageList() {
        return new ArrayList<>(Arrays.asList(
                new Language("fa", "فارسی"),
                new Language("en", "English")));
    }

    /** Makes the language ("fa", "en") the default locale and the context's configuration. */
    @SuppressWarnings("deprecation")
    public static void changeLanguage(String language, Context context) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        for (Context c : new Context[]{context, context.getApplicationContext()}) {
            if (c == null)
                continue;
            Resources resources = c.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    // endregion

    // region device

    /**
     * The device's ANDROID_ID. Where the system has none, an id made once and kept in the app's
     * preferences stands in, so the value stays the same between runs.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(ContentResolver contentResolver) {
        String id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty())
            return id;
        AppController app = AppController.getInstance();
        if (app == null)
            return "";
        DataProcessor dataProcessor = new DataProcessor(app);
        String stored = dataProcessor.getStr("InstallationId");
        if (stored == null || stored.isEmpty() || stored.equals(Constants.DataNotFound)) {
            stored = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            dataProcessor.setStr("InstallationId", stored);
        }
        return stored;
    }

    /** Manufacturer and model, e.g. "Samsung SM-A515F"; the model alone when it names the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US)))
            return capitalize(model);
        return (capitalize(manufacturer) + " " + model).trim();
    }

    /**
     * The 11-character hash the SMS Retriever API expects at the end of a verification SMS: the
     * base64 of the first 9 bytes of SHA-256("packageName signature"). Empty when the app has no
     * signature to read.
     */
    @SuppressWarnings("deprecation")
    public static String GetAppSignature(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0)
                return "";
            String appInfo = packageName + " " + signatures[0].toCharsString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = Arrays.copyOfRange(digest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 0, 9);
            String base64 = Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64.substring(0, 11);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e(TAG, "GetAppSignature: " + e.getMessage());
            return "";
        }
    }

    // endregion

    // region intents

    /** Opens the dialer with the number filled in. */
    public static void dialNumber(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number == null ? "" : number.trim())));
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A speech recognition request in Persian that returns one free-form result. */
    public static Intent getGoogleVoiceIntent(String prompt, String callingPackage) {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa-IR")
                .putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage)
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
    }

    // endregion

    // region files

    /** A content URI for the file through the app's FileProvider ("applicationId.provider"). */
    public static Uri getUriFromFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        } catch (IllegalArgumentException e) {
            // Outside the provider's paths: only this app can open the plain file URI.
            Log.w(TAG, "getUriFromFile: " + e.getMessage());
            return Uri.fromFile(file);
        }
    }

    /**
     * Creates an empty file with a new name, e.g. IMG_1700000000000.jpg, in the folder (made if
     * missing). When the folder cannot be made, the app's own pictures folder is used.
     */
    public static File makeUniqueFile(Context context, String directory, String extension) {
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
            if (dir == null)
                dir = context.getFilesDir();
            dir.mkdirs();
        }
        long stamp = System.currentTimeMillis();
        File file = new File(dir, "IMG_" + stamp + extension);
        while (file.exists())
            file = new File(dir, "IMG_" + (++stamp) + extension);
        try {
            file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "makeUniqueFile: " + e.getMessage());
        }
        return file;
    }

    /** Makes the folder inside the parent (if missing) and returns its path, ending in "/". */
    public static String createFolder(String parent, String name) {
        File folder = new File(parent, name);
        if (!folder.isDirectory() && !folder.mkdirs())
            Log.w(TAG, "createFolder: cannot create " + folder);
        return folder.getAbsolutePath() + File.separator;
    }

    /** The text of an asset, tried as given and then with ".json"; null when there is none. */
    public static String loadJSONFromAsset(Context context, String name) {
        for (String fileName : new String[]{name, name + ".json"}) {
            try (InputStream in = context.getAssets().open(fileName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1)
                    out.write(buffer, 0, read);
                return out.toString("UTF-8");
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Reads the picked or captured image, turns it upright, scales it to at most 1280 px on its
     * longer side and writes it as a JPEG in the cache. The listener gets the file, or the error.
     */
    public static void handleCrop(Uri uri, Context context, OnCropListener listener) {
        try {
            if (uri == null)
                throw new IOException("no image");
            ContentResolver resolver = context.getContentResolver();

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_IMAGE_SIDE)
                sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null)
                throw new IOException("not an image: " + uri);

            int degrees = rotationOf(resolver, uri);
            float scale = Math.min(1f, (float) MAX_IMAGE_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (degrees != 0 || scale < 1f) {
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            File dir = new File(context.getCacheDir(), "images");
            if (!dir.isDirectory() && !dir.mkdirs())
                throw new IOException("cannot create " + dir);
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out))
                    throw new IOException("cannot write " + file);
            }
            listener.accept(file);
        } catch (IOException | RuntimeException e) {
            listener.accept(e);
        }
    }

    private static int rotationOf(ContentResolver resolver, Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return 0;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null)
                return 0;
            android.media.ExifInterface exif = new android.media.ExifInterface(in);
            switch (exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL)) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    // endregion

    // region text and numbers

    /**
     * Avatar letters: the first letter of the first word, and of the second word when there is
     * one (kept apart by a zero-width non-joiner). Empty for null or blank text.
     */
    public static String getFirstLetterWord(String text) {
        if (text == null)
            return "";
        String[] words = text.trim().split("\\s+");
        StringBuilder letters = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty())
                continue;
            if (letters.length() > 0)
                letters.append('\u200C');
            letters.appendCodePoint(word.codePointAt(0));
            if (letters.codePointCount(0, letters.length()) >= 3)
                break;
        }
        return letters.toString();
    }

    /**
     * Groups the digits of an amount field in thousands while typing, e.g. 1234567 becomes
     * "1,234,567". Persian digits are turned into ASCII ones; an emptied field stays empty.
     */
    public static void setFormatForPrice(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.removeTextChangedListener(this);
                try {
                    String text = s.toString();
                    String formatted = text.trim().isEmpty() ? "" : formatPrice(TextFieldUtil.getLongPrice(text));
                    if (!formatted.equals(text)) {
                        editText.setText(formatted);
                        editText.setSelection(formatted.length());
                    }
                } finally {
                    editText.addTextChangedListener(this);
                }
            }
        });
    }

    private static String formatPrice(long value) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Whether the text is a whole number (int range); empty text counts as 0 and passes. */
    public static boolean isInt(String text) {
        if (text == null)
            return false;
        if (text.trim().isEmpty())
            return true;
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether the text is a whole number (long range); empty text counts as 0 and passes. */
    public static boolean isLong(String text) {
        if (text == null)
            return false;
        if (text.trim().isEmpty())
            return true;
        try {
            Long.parseLong(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Whether the text is a number, with thousands commas allowed; empty text counts as 0 and
     * passes.
     */
    public static boolean isFloat(String text) {
        if (text == null)
            return false;
        String plain = text.replace(",", "").trim();
        if (plain.isEmpty())
            return true;
        try {
            float value = Float.parseFloat(plain);
            return !Float.isNaN(value) && !Float.isInfinite(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String convertToEnglishDigits(String value) {
        return KeyboardUtil.convertToEnglishDigits(value);
    }

    public static String convertExceptionToStackTraceString(Throwable throwable) {
        if (throwable == null)
            return "";
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    private static String capitalize(String s) {
        if (s == null || s.isEmpty())
            return "";
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    // endregion
}
