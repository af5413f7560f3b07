/*
 * Uncaught-exception handler, shared through a lazily created singleton, that logs the throwable's
 * full stack trace as a warning.
 */
package com.quavavex.common.model;

import com.google.common.base.Throwables;

import timber.log.Timber;

public class QuavavexExceptionHandler implements Thread.UncaughtExceptionHandler {
    public static QuavavexExceptionHandler get() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Only logs and does not stop the thread or rethrow.
        Timber.w(Throwables.getStackTraceAsString(e));
    }

    private static class SingletonHolder {
        private static final QuavavexExceptionHandler INSTANCE = new QuavavexExceptionHandler();
    }
}
