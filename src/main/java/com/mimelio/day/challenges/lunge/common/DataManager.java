/*
 * Holds the fixed 30-day lunge plan in memory and keeps the user's progress and settings in one
 * private SharedPreferences file. The single instance builds the plan once, on first access, and
 * every later read and write goes through that instance. Day numbers are 1-based and map to list
 * index day minus one. Each day's completion flags are keyed by day number and repetition number.
 * The reminder time, the reminder on/off switch and the remove-ads flag live in the same file
 * under fixed keys.
 */
package com.mimelio.day.challenges.lunge.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimelio.day.challenges.lunge.Application;
import com.mimelio.day.challenges.lunge.model.ChallengeData;

import java.util.ArrayList;
import java.util.Locale;

public class DataManager {
    /**
     * Null until the first getInstance call creates it; after that it is kept for the life of the
     * process.
     */
    private static DataManager mInstance = null;

    /**
     * Plan entries in day order, so the entry for day n sits at index n-1; only loadData fills
     * this list.
     */
    private ArrayList<ChallengeData> mChallenges;
    /**
     * This fixed text and the video ID below are set once in loadData and handed out unchanged by
     * the about getters.
     */
    private String mAboutString;
    private String mAboutYoutubeID;

    /**
     * Only the first call creates the instance and loads the plan, so loadData runs once and later
     * calls return the same object without reloading.
     */
    public static DataManager getInstance() {
        if (mInstance == null) {
            mInstance = new DataManager();
            mInstance.loadData();
        }

        return mInstance;
    }

    /**
     * Fills the plan with 30 entries, each holding exactly one repetition line, so every day has a
     * single completion flag keyed as the day followed by "_1". Counts start at 20 and rise by 5
     * per training day. Days 8, 16 and 24 are rest days that do not advance the count, so day 9
     * follows day 7's 50 with 55, and day 30 ends at 150. Every entry and the about text share one
     * video ID.
     */
    private void loadData() {
        mAboutString = "Welcome and congratulations for joining us in the 30 Day Lunge Challenge.Please ensure you review the form video.\n\n******** Warning ********\n\nExercising frequently can cause an increase in energy, good vibes, feelings, improved mood, fat loss, increased immune function and drastic reduction in stress. Your welcome, sharing is caring. You have been warned ;-)\n\nNote: All information provided by this app is of a general nature and is furnished only for educational/entertainment purpose only. No information is to be taken as medical or other health advice pertaining to any individual specific health or medical condition. You agree that use of this information is at your own risk and hold the providers of the application harmless from any and all losses, liabilities, injuries or damages resulting from any and all claims.";
        mAboutYoutubeID = "60aqjItV_ic";

        // Entries must be appended in day order, because lookups index by day minus one and never
        // read mDay.
        mChallenges = new ArrayList<>();

        {
            // Each block has its own scope, so the same local name can hold a fresh object for
            // every day.
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 1;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 1";
            challenge.mRepetitions.add("20 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 2;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 2";
            challenge.mRepetitions.add("25 LUNGES");
            mChallenges.add(challenge);
        }
        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 3;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 3";
            challenge.mRepetitions.add("30 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 4;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 4";
            challenge.mRepetitions.add("35 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 5;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 5";
            challenge.mRepetitions.add("40 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 6;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 6";
            challenge.mRepetitions.add("45 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 7;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 7";
            challenge.mRepetitions.add("50 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 8;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 8";
            // Rest days are ordinary entries with one repetition, so they are tracked and counted
            // like training days.
            challenge.mRepetitions.add("REST DAY");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 9;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 9";
            challenge.mRepetitions.add("55 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 10;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 10";
            challenge.mRepetitions.add("60 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 11;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 11";
            challenge.mRepetitions.add("65 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 12;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 12";
            challenge.mRepetitions.add("70 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 13;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 13";
            challenge.mRepetitions.add("75 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 14;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 14";
            challenge.mRepetitions.add("80 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 15;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 15";
            challenge.mRepetitions.add("85 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 16;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 16";
            challenge.mRepetitions.add("REST DAY");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 17;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 17";
            challenge.mRepetitions.add("90 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 18;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 18";
            challenge.mRepetitions.add("95 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 19;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 19";
            challenge.mRepetitions.add("100 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 20;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 20";
            challenge.mRepetitions.add("105 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 21;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 21";
            challenge.mRepetitions.add("110 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 22;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 22";
            challenge.mRepetitions.add("115 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 23;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 23";
            challenge.mRepetitions.add("120 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 24;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 24";
            challenge.mRepetitions.add("REST DAY");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 25;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 25";
            challenge.mRepetitions.add("125 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 26;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 26";
            challenge.mRepetitions.add("130 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 27;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 27";
            challenge.mRepetitions.add("135 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 28;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 28";
            challenge.mRepetitions.add("140 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 29;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 29";
            challenge.mRepetitions.add("145 LUNGES");
            mChallenges.add(challenge);
        }

        {
            ChallengeData challenge = new ChallengeData();
            challenge.mDay = 30;
            challenge.mYoutubeID = "60aqjItV_ic";
            challenge.mTitle = "DAY 30";
            challenge.mRepetitions.add("150 LUNGES");
            mChallenges.add(challenge);
        }
    }

    /**
     * Gives 30 for the plan that loadData builds.
     */
    public int getDayCount() {
        return mChallenges.size();
    }

    /**
     * Checks repetitions 1 through the day's count and stops at the first one not marked done; a
     * day with no repetitions would count as complete. With one repetition per day, this equals
     * isCompletedRepetition(day, 1). A day outside 1 to 30 makes the list lookup throw
     * IndexOutOfBoundsException.
     */
    public boolean isCompletedDay(int day) {
        int repetitionCount = mChallenges.get(day - 1).mRepetitions.size();
        for (int i = 0; i < repetitionCount; i++) {
            if (!isCompletedRepetition(day, i + 1)) {
                return false;
            }
        }
        return true;
    }

    public boolean isCompletedRepetition(int day, int repetition) {
        // Locale.US keeps the digits ASCII whatever the device locale, so keys stay the same if
        // the locale changes; day 12, repetition 1 gives "12_1". The two setters below build keys
        // the same way and must stay in step with this format.
        String key = String.format(Locale.US, "%d_%d", day, repetition);

        // A key that was never written reads as false, so an untouched repetition counts as not
        // done.
        return getSharedPreferences().getBoolean(key, false);
    }

    public void uncompleteRepetition(int day, int repetition) {
        String key = String.format(Locale.US, "%d_%d", day, repetition);

        // Writes an explicit false, which reads the same as an absent key. apply updates the
        // in-memory values at once and writes to disk in the background, so a read right after
        // this already sees the change.
        getSharedPreferences().edit().putBoolean(key, false).apply();
    }

    public void completeRepetition(int day, int repetition) {
        String key = String.format(Locale.US, "%d_%d", day, repetition);

        // Day and repetition are not checked against the plan; any pair of numbers gets its own
        // key.
        getSharedPreferences().edit().putBoolean(key, true).apply();
    }

    /**
     * Every progress and settings value lives in this one file named "Crunch", so renaming it
     * would make all stored values read as their defaults. The application instance must already
     * exist when this is called.
     */
    private SharedPreferences getSharedPreferences() {
        return Application.getInstance().getSharedPreferences("Crunch", Context.MODE_PRIVATE);
    }

    public String getChallengeTitle(int day) {
        return getChallengeData(day).mTitle;
    }

    /**
     * Counts every completed repetition without stopping early; with the current plan the result
     * is always 0 or 1.
     */
    public int getCompletedCount(int day) {
        int count = 0;
        int repetitionCount = getRepetitionCount(day);
        for (int i = 0; i < repetitionCount; i++) {
            if (isCompletedRepetition(day, i + 1)) count++;
        }

        return count;
    }

    public int getRepetitionCount(int day) {
        return getChallengeData(day).mRepetitions.size();
    }

    /**
     * Shared lookup behind the title and repetition-count getters. Day 1 maps to index 0, and a
     * day outside 1 to 30 throws IndexOutOfBoundsException. The stored entry itself is returned,
     * so changing its fields changes the plan held here.
     */
    public ChallengeData getChallengeData(int day) {
        return mChallenges.get(day - 1);
    }

    public String getAboutString() {
        return mAboutString;
    }

    public String getAboutYoutubeID() {
        return mAboutYoutubeID;
    }

    /**
     * Reminders count as on until the user turns them off.
     */
    public boolean isEnabledReminder() {
        return getSharedPreferences().getBoolean("reminder_enabled", true);
    }

    public void enableReminder(boolean enable) {
        getSharedPreferences().edit().putBoolean("reminder_enabled", enable).apply();
    }

    /**
     * The hour defaults to 9 and the minute to 0, so with nothing stored the reminder is 9:00 and
     * displays as "09:00 AM".
     */
    public int reminderHour() {
        return getSharedPreferences().getInt("reminder_hour", 9);
    }

    public int reminderMinute() {
        return getSharedPreferences().getInt("reminder_minute", 0);
    }

    /**
     * The hour is stored as given with no range check; getReminderTimeString expects an hour from
     * 0 to 23.
     */
    public void setReminderHour(int hour) {
        getSharedPreferences().edit().putInt("reminder_hour", hour).apply();
    }

    public void setReminderMinute(int minute) {
        getSharedPreferences().edit().putInt("reminder_minute", minute).apply();
    }

    /**
     * Converts the stored 24-hour time to 12-hour text. 9:05 gives "09:05 AM", 0:10 gives
     * "12:10 AM", 12:30 gives "12:30 PM", and 15:05 gives "03:05 PM".
     */
    public String getReminderTimeString() {
        int hour = reminderHour();
        int minute = reminderMinute();
        String timeString;
        if (hour >= 12) {
            // Noon keeps 12, because subtracting 12 would show 00.
            if (hour == 12) {
                timeString = String.format(Locale.US, "%02d:%02d PM", hour, minute);
            } else {
                // Hours 13 to 23 drop by 12, so 23:45 becomes "11:45 PM".
                timeString = String.format(Locale.US, "%02d:%02d PM", hour - 12, minute);
            }
        } else {
            // Midnight shows as 12 AM rather than 00.
            timeString = String.format(Locale.US, "%02d:%02d AM", hour == 0 ? 12 : hour, minute);
        }
        return timeString;
    }

    public void setRemoveAds(boolean removeAds) {
        getSharedPreferences().edit().putBoolean("remove_ads", removeAds).apply();
    }

    /**
     * Ads count as shown until setRemoveAds(true) has been stored.
     */
    public boolean isRemoveAds() {
        return getSharedPreferences().getBoolean("remove_ads", false);
    }
}
