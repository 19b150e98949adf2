// Stand-in for AppCompat's resource lookups by id (appcompat is not on Maven Central): the colour
// state list and the drawable, from the context's own resources.
package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        // Context's own lookup needs API 23; AppCompat's does not.
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
