/*
 * Uncaught-exception handler that writes the throwable's full stack trace to the error log; get()
 * returns one shared instance.
 */
package com.quavavex.quavavex.model;

import android.util.Log;

import com.google.common.base.Throwables;

/**
 * An Exception Handler which uses Android's Log.e if there is an unhandled exception.
 */
public class QuavavexExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static QuavavexExceptionHandler get() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        String stackTrace =  Throwables.getStackTraceAsString(e);
        Log.e("TutorApp", stackTrace);
    }

    /**
     * Holder class, so the instance is created only when get() first touches it.
     */
    private static class SingletonHolder {
        private static final QuavavexExceptionHandler INSTANCE = new QuavavexExceptionHandler();
    }
}
