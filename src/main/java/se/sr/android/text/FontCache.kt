/*
 * Loads font files from the app's assets by a numeric style code and keeps each loaded Typeface in
 * a process-wide table, so each style is read from disk once it has loaded successfully.
 * SRFontHelper passes its style constants in as the keys. A failed load is not stored, so the next
 * call for that key tries again.
 */
package se.sr.android.text

import android.content.Context
import android.graphics.Typeface

import java.util.Hashtable

/**
 * Caches typefaces loaded from assets, keyed by [SRFontHelper] font style.
 */
object FontCache {

    /**
     * Keyed by the requested style code, not by file, so an unknown code that falls back to the
     * regular face gets its own entry.
     */
    private val fontCache = Hashtable<Int, Typeface>()

    fun get(name: Int, context: Context?): Typeface? {
        // With no context there are no assets to read, so null is returned and nothing is cached.
        if (context == null) {
            return null
        }
        var tf = fontCache[name]
        if (tf == null) {
            tf = try {
                when(name) {
                    SRFontHelper.LIGHT -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTStd-Light.otf"
                    )
                    SRFontHelper.ROMAN -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTStd-Roman.otf"
                    )
                    SRFontHelper.MEDIUM -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTStd-Medium.otf"
                    )
                    SRFontHelper.HEAVY -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTStd-Heavy.otf"
                    )
                    SRFontHelper.BLACK -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTStd-Black.otf"
                    )
                    SRFontHelper.BOOK -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTPro-Book.otf"
                    )
                    else -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/AvenirLTStd-Roman.otf"
                    )
                }
            } catch (e: Exception) {
                return null
            }
            fontCache[name] = tf
        }
        return tf
    }
}
