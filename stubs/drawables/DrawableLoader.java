package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stands in for AppCompat's drawable lookup by resource id (AppCompatResources.getDrawable).
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
