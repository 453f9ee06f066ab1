package app.dispatch;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public interface ImageCallback extends Target {

    /**
     * Callbacks expose their current Drawable in addition to the Target contract.
     */
    Drawable getDrawable();
}
