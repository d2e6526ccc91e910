package com.obrinix.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies the content behind the URI into the app's files directory under its display name. A
     * failed copy is logged and its file deleted, so the returned file may be missing. If building the
     * path throws, for example when the query gives no cursor, the path from getRealPathFromURI is
     * used instead.
     */
    public static File getFile(Context context, Uri contentUri) throws IOException {
        File file = null;
        try {
            file = new File(context.getFilesDir().getPath() + File.separatorChar + queryName(context, contentUri));
            try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri)) {
                createFileFromStream(inputStream, file);
            } catch (Exception e) {
                Log.d("Save File", e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e1) {
            return new File(getRealPathFromURI(context, contentUri));
        }
        return file;
    }

    /**
     * With no cursor, the URI's own path is returned. Otherwise the DATA column of the first row
     * is read.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);

        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                @SuppressLint("Range") int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Copies in 4096-byte chunks until read returns no more bytes. Errors are logged, not
     * rethrown, and delete the partial destination; the input stream is left for the caller to close.
     */
    public static void createFileFromStream(InputStream ins, File destination) {
        try (OutputStream os = new FileOutputStream(destination)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = ins.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (Exception e) {
            Log.d("Save File", e.getMessage());
            e.printStackTrace();
            destination.delete();
        }
    }

    /**
     * Only the last path segment of the display name is kept. A null name is returned as is, and
     * getFile's string concatenation then turns it into "null".
     */
    private static String queryName(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        String name;
        try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            name = returnCursor.getString(nameIndex);
        } finally {
            returnCursor.close();
        }
        if (name != null) {
            name = new File(name).getName();
        }
        return name;
    }
}
