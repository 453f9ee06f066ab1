/*
 * Returns the shared CastContext, or null whenever getSharedInstance throws any Exception.
 */
package se.sr.player.utils

import android.content.Context

import com.google.android.gms.cast.framework.CastContext

internal fun Context.getCastContextOrNull(): CastContext? {
    return try {
        CastContext.getSharedInstance(this)
    } catch (e: Exception) {
        null
    }
}
