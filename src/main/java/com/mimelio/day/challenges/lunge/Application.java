/*
 * Keeps a static handle on the running Application, set in onCreate, so code without a Context can
 * still reach it.
 */
package com.mimelio.day.challenges.lunge;

/**
 * The app's process-wide context. The host creates it; getInstance returns it from then on.
 */
public class Application extends android.app.Application {
    /**
     * Stays null until the host calls onCreate, so getInstance returns null before then.
     */
    private static Application mInstance = null;

    public static Application getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
