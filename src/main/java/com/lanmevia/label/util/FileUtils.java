/*
 * Locates the crash file and the log folder under one root, reads whole files as text, and formats
 * sizes. The root is the external files folder, or the internal one when getExternalFilesDir
 * returns null.
 */
package com.lanmevia.label.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * The app's log files, kept under its external files folder (its internal one when there is no
 * external storage).
 */
public class FileUtils {

    private static File getRoot(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getCrashFile(Context context) {
        return new File(getRoot(context), "crash.txt");
    }

    public static File getSaveLogDir(Context context) {
        File dir = new File(getRoot(context), "log");
        // The folder is made on each call if it is missing, and the path is returned either way.
        dir.mkdirs();
        return dir;
    }

    public static String readFile2String(File file, String charsetName) {
        // Any IOException, including a missing file or an unknown charset name, yields null rather
        // than an exception.
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toString(charsetName);
        } catch (IOException e) {
            return null;
        }
    }

    public static String formatFileSize(long size) {
        // Binary units: 1023 gives "1023 B", 1536 gives "1.50 KB" and 3145728 gives "3.00 MB". The
        // decimal sign follows the default locale.
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2f KB", size / 1024f);
        }
        return String.format(Locale.getDefault(), "%.2f MB", size / 1024f / 1024f);
    }
}
