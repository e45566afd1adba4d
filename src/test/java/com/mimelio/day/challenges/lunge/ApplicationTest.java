/*
 * Checks that Robolectric builds the app from its manifest and runs Application.onCreate, so
 * getInstance returns the very object the runtime holds.
 */
package com.mimelio.day.challenges.lunge;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void hostCreatesApplicationFromManifest() {
        assertSame(RuntimeEnvironment.getApplication(), Application.getInstance());
    }
}
