package io.sentry.config;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Stands in for a class a shrinker merged from several libraries' statics; here AppCompat's
 * colour-state-list lookup by resource id (AppCompatResources.getColorStateList).
 */
public final class a_2 {
    private a_2() {
    }

    public static ColorStateList S(Context context, int id) {
        return context.getColorStateList(id);
    }
}
