/*
 * Stores tint settings for a compound button and reapplies them to its button drawable. A static
 * helper builds a map message with "enabled" set to true and the given bytes under "data". The
 * button, tint list and tint mode are kept as plain objects and cast only when applyTint runs, so
 * by then they must hold a CompoundButton, a ColorStateList and a PorterDuff.Mode.
 */
package flutter.bridge;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.util.HashMap;

public final class ButtonTintState {
    public Object button;
    public boolean invalidated;
    public boolean useTintList;
    public Object tintList;
    public boolean useTintMode;
    public Object tintMode;

    public static HashMap toEnabledMessage(byte[] data) {
        HashMap message = new HashMap();
        message.put("enabled", true);
        message.put("data", data);
        return message;
    }

    public void applyTint() {
        CompoundButton button = (CompoundButton) this.button;
        Drawable buttonDrawable = button.getButtonDrawable();
        // Nothing is done when the button has no drawable or when neither flag is set, so the
        // drawable is left untouched until at least one tint is requested.
        if (buttonDrawable != null && (this.useTintList || this.useTintMode)) {
            // The drawable is mutated first so the tint changes this button's drawable only, not
            // state shared with other drawables loaded from the same resource.
            buttonDrawable = buttonDrawable.mutate();
            if (this.useTintList) {
                buttonDrawable.setTintList((ColorStateList) this.tintList);
            }
            if (this.useTintMode) {
                buttonDrawable.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            // A stateful drawable is given the button's current drawable state so the new tint
            // list resolves to the right color straight away, for example while checked or
            // pressed.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }
            button.setButtonDrawable(buttonDrawable);
        }
    }
}
