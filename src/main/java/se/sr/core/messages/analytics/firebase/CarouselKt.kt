/*
 * Converts Carousel events into Analytics.Event messages. Each message gets a fixed id and event
 * name, and every property is copied into the Bundle under its Parameters key.
 */
package se.sr.core.messages.analytics.firebase

import android.os.Bundle
import androidx.core.os.bundleOf

fun Carousel.ModuleShownPlayQueue.toFirebase(): Analytics {
        return Analytics.Event(101, "modul_visas", Bundle().apply {
            putString(Parameters.PARAMETER_39_CONTENT_TYPE, param39contentType)
            putString(Parameters.PARAMETER_12_MODULE_TYPE, param12moduleType)
            putString(Parameters.PARAMETER_45_MODULE_NAME, param45moduleName)
            putString(Parameters.PARAMETER_15_SCREEN_NAME, param15screenName)
        })
}

fun Carousel.ModuleClickLink.toFirebase(): Analytics {
        // bundleOf builds the Bundle directly from the key-value pairs.
        return Analytics.Event(
            107, "utlank_klick", bundleOf(
                Parameters.PARAMETER_15_SCREEN_NAME to param15screenName,
                Parameters.PARAMETER_24_LINK to param24link
            ))
}
