// Stand-in for com.android.support:support-v4 27.0.1, which no registry here serves: only the
// member that Material Dialogs' DialogUtils.getColor calls on the builder's path.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        // This stub always does the themed lookup, while the support library does so only from API
        // 23 and uses the unthemed one below that.
        return context.getResources().getColor(id, context.getTheme());
    }
}
