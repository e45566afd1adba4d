/*
 * Exercises DataManager on Robolectric's Android runtime through its single shared instance. It
 * covers the bundled 30-day plan and about text, the bounds on day numbers, and per-repetition
 * progress stored in SharedPreferences. It also covers reminder on/off and time formatting, and
 * the remove-ads flag written here but read back through Shared.
 */
package com.mimelio.day.challenges.lunge.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mimelio.day.challenges.lunge.Application;
import com.mimelio.day.challenges.lunge.model.ChallengeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private final DataManager data = DataManager.getInstance();

    @Test
    public void planAndAbout() {
        assertEquals(30, data.getDayCount());
        assertEquals("DAY 8", data.getChallengeTitle(8));
        // Days are numbered from 1, so day 16 is looked up as 16 and reports mDay 16.
        ChallengeData restDay = data.getChallengeData(16);
        assertEquals(16, restDay.mDay);
        assertEquals("60aqjItV_ic", restDay.mYoutubeID);
        assertEquals("REST DAY", restDay.mRepetitions.get(0));
        assertEquals("150 LUNGES", data.getChallengeData(30).mRepetitions.get(0));
        assertEquals(1, data.getRepetitionCount(30));
        assertTrue(data.getAboutString().startsWith("Welcome and congratulations"));
        assertEquals("60aqjItV_ic", data.getAboutYoutubeID());
    }

    @Test
    public void dayOutsidePlanThrows() {
        // Valid days run from 1 to 30; day 0 and day 31 both fall outside the list and throw.
        assertThrows(IndexOutOfBoundsException.class, () -> data.getChallengeData(0));
        assertThrows(IndexOutOfBoundsException.class, () -> data.isCompletedDay(31));
    }

    @Test
    public void progressIsStoredPerRepetition() {
        // Marking only repetition 2 leaves day 3 incomplete with a count of 0; marking repetition
        // 1 then completes the day.
        data.completeRepetition(3, 2);
        assertFalse(data.isCompletedDay(3));
        assertEquals(0, data.getCompletedCount(3));

        data.completeRepetition(3, 1);
        assertTrue(data.isCompletedRepetition(3, 1));
        assertTrue(data.isCompletedDay(3));
        assertEquals(1, data.getCompletedCount(3));
        // Progress lands in the "Crunch" preferences under a "day_repetition" key, here "3_1".
        assertTrue(Application.getInstance().getSharedPreferences("Crunch", Context.MODE_PRIVATE)
                .getBoolean("3_1", false));

        data.uncompleteRepetition(3, 1);
        assertFalse(data.isCompletedRepetition(3, 1));
        assertFalse(data.isCompletedDay(3));
    }

    @Test
    public void reminderSettings() {
        // The reminder starts enabled at 09:00.
        assertTrue(data.isEnabledReminder());
        data.enableReminder(false);
        assertFalse(data.isEnabledReminder());

        assertEquals(9, data.reminderHour());
        assertEquals(0, data.reminderMinute());
        assertEquals("09:00 AM", data.getReminderTimeString());
        data.setReminderHour(15);
        data.setReminderMinute(5);
        // Hour 15 is formatted on a 12-hour clock, giving "03:05 PM".
        assertEquals("03:05 PM", data.getReminderTimeString());
        data.setReminderHour(12);
        // Hour 12 shows as "12", not "00", and stays PM.
        assertEquals("12:05 PM", data.getReminderTimeString());
    }

    @Test
    public void removeAdsIsOffUntilStored() {
        // The flag reads false until stored, and DataManager's write is visible through Shared.
        assertFalse(Shared.getInstance().isRemoveAds());
        data.setRemoveAds(true);
        assertTrue(Shared.getInstance().isRemoveAds());
    }
}
