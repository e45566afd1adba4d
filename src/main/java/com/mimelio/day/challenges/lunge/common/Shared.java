/*
 * Offers one shared access point for the remove-ads flag, which it reads from DataManager's stored
 * setting. It also has a static helper that starts MaterialDialog builders preset with the app's
 * colours.
 */
package com.mimelio.day.challenges.lunge.common;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimelio.day.challenges.lunge.R;

public class Shared {
    private static Shared mInstance = null;

    /**
     * Created on the first call; the instance holds no state of its own.
     */
    public static Shared getInstance() {
        if (mInstance == null) {
            mInstance = new Shared();
        }

        return mInstance;
    }

    public boolean isRemoveAds() {
        return DataManager.getInstance().isRemoveAds();
    }   

    /**
     * Returns a new builder with only the colours set, so callers still add the title, content and
     * buttons and then build or show the dialog.
     */
    public static MaterialDialog.Builder createDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.titleColorRes(R.color.secondThemeColor);
        builder.contentColorRes(R.color.darkGrayColor);
        builder.positiveColorRes(R.color.secondThemeColor);
        builder.neutralColorRes(R.color.red);
        builder.buttonRippleColorRes(R.color.secondThemeColor);
        builder.backgroundColorRes(R.color.dialogBackgroundColor);
        return builder;
    }

}
