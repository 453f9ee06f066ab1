package se.sr.player.utils

import android.content.Context

import com.google.android.gms.cast.framework.CastContext as b_2

/**
 * Any exception while getting the cast context becomes null, so callers must handle cast being
 * unavailable.
 */
internal fun Context.getCastContextOrNull(): b_2? {
    return try {
        b_2.getSharedInstance(this)
    } catch (e: Exception) {
        null
    }
}
