/*
 * Declares a callback to run once an ad has finished.
 */
package com.mimelio.day.challenges.lunge.common;

public interface AdCompleteListner {
    void onAdCompleted();
}
