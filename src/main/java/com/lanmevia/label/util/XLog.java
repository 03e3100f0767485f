package com.lanmevia.label.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanmevia.label.bean.LogBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log. Every line goes to logcat and to the operation log that Home's LogView shows
 * (info lines count as successes, warnings and errors as failures). With saving on, lines are also
 * appended to a file of the day in FileUtils.getSaveLogDir.
 */
public class XLog {

    private static final String TAG = "XLog";

    /**
     * The application context, whatever context init is given.
     */
    public static Context sContext;
    /**
     * Whether callers also log their detailed inventory messages.
     */
    public static boolean sShowLog;
    private static boolean sSaveLog;
    private static OnLogListener sListener;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public interface OnLogListener {
        void onLog(LogBean bean);
    }

    public static void init(Context context, boolean showLog, boolean saveLog) {
        sContext = context.getApplicationContext();
        sShowLog = showLog;
        sSaveLog = saveLog;
    }

    /**
     * The listener gets each new line on the main thread; null removes it.
     */
    public static void setOnLogListener(OnLogListener listener) {
        sListener = listener;
    }

    /**
     * SimpleDateFormat is not thread-safe, so each caller gets its own instance.
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
        write(true, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        write(true, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
        write(false, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        write(false, msg);
    }

    /**
     * The flag puts the line into the operation log; without it the line goes to logcat only.
     */
    public static void e(String tag, String msg, boolean operate) {
        if (operate) {
            e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    private static void write(boolean success, String msg) {
        long now = System.currentTimeMillis();
        LogBean bean = new LogBean(now, success, msg);
        sMainHandler.post(() -> {
            if (sListener != null) {
                sListener.onLog(bean);
            }
        });
        if (sSaveLog && sContext != null) {
            Date date = new Date(now);
            File file = new File(FileUtils.getSaveLogDir(sContext),
                    getSafeDateFormat("yyyy-MM-dd").format(date) + ".txt");
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(getSafeDateFormat("HH:mm:ss.SSS").format(date) + " " + msg + "\n");
            } catch (IOException ignored) {
            }
        }
    }
}
