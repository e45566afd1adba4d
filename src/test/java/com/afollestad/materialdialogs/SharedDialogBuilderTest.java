/*
 * Checks that Shared.createDialogBuilder presets a MaterialDialog.Builder's title, content,
 * button, ripple and background colours from the app's colour resources. Each field is compared
 * with the value the same Context resolves for that resource id.
 */
package com.afollestad.materialdialogs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mimelio.day.challenges.lunge.Application;
import com.mimelio.day.challenges.lunge.R;
import com.mimelio.day.challenges.lunge.common.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// In the library's package to read the Builder's protected colour fields.
@RunWith(RobolectricTestRunner.class)
public class SharedDialogBuilderTest {
    @Test
    public void builderCarriesAppColours() {
        // Robolectric has already run Application.onCreate, so this is the live app Context rather
        // than null.
        Context context = Application.getInstance();
        MaterialDialog.Builder builder = Shared.createDialogBuilder(context);
        int theme = context.getColor(R.color.secondThemeColor);
        assertEquals(theme, builder.titleColor);
        assertEquals(context.getColor(R.color.darkGrayColor), builder.contentColor);
        // The button colours are held as ColorStateLists, so only their default colour is
        // compared.
        assertEquals(theme, builder.positiveColor.getDefaultColor());
        assertEquals(context.getColor(R.color.red), builder.neutralColor.getDefaultColor());
        assertEquals(theme, builder.buttonRippleColor);
        assertEquals(context.getColor(R.color.dialogBackgroundColor), builder.backgroundColor);
    }
}
