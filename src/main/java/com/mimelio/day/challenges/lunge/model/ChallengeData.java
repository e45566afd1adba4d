/*
 * Holds one plan day as public mutable fields: its number, video ID, title and repetition lines,
 * which start empty rather than null.
 */
package com.mimelio.day.challenges.lunge.model;

import java.util.ArrayList;

/**
 * One day of the plan, filled in by DataManager.loadData.
 */
public class ChallengeData {
    public int mDay;
    public String mYoutubeID;
    public String mTitle;
    public ArrayList<String> mRepetitions = new ArrayList<>();
}
