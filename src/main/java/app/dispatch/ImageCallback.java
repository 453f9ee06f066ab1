package app.dispatch;

import android.graphics.drawable.Drawable;

import callback.Callback;

public interface ImageCallback extends Callback {

    /**
     * Callbacks expose their current Drawable in addition to the Callback contract.
     */
    Drawable getDrawable();
}
