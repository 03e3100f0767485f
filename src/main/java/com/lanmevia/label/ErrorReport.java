/*
 * Process-wide uncaught-exception handler that logs the stack trace, writes it to a crash file and
 * then runs the application's terminate steps. init records the previous default handler and
 * installs the single holder-created instance in its place.
 */
package com.lanmevia.label;

import android.os.SystemClock;
import android.util.Log;

import com.lanmevia.label.util.FileUtils;
import com.lanmevia.label.util.XLog;

import java.io.PrintWriter;

public class ErrorReport implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private ErrorReport() {
    }

    public static void init() {
        ClassHolder.INSTANCE.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(ClassHolder.INSTANCE);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so the saved handler runs just
        // in that case; every other exception takes the terminate path.
        if (!handleException(ex) && this.mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // The one-second pause comes before shutdown; the cast assumes XLog.sContext holds the
            // App instance.
            SystemClock.sleep(1000);
            ((App) XLog.sContext).onTerminate();
        }
    }

    @SuppressWarnings("all")
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        String data = Log.getStackTraceString(ex);
        XLog.e(data);
        try (PrintWriter writer = new PrintWriter(FileUtils.getCrashFile(XLog.sContext))) {
            writer.println(data);
            writer.flush();
        } catch (Throwable e) {
        }
        return true;
    }

    private static class ClassHolder {
        private static final ErrorReport INSTANCE = new ErrorReport();

        private ClassHolder() {
        }
    }
}
