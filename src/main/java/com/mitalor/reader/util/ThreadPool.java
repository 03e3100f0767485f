package com.mitalor.reader.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池: one shared cached pool, so many blocking tasks (connects, subnet probes) can run at
 * once.
 */
public class ThreadPool {
    private static final ThreadPool sThreadPool = new ThreadPool();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static ThreadPool get() {
        return sThreadPool;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
