package se.sr.android.utils

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Reads values from an optional Bundle, falling back to the given defaults.
 *
 */
@StabilityInferred(parameters = 0)
class DefaultsBundle(private val bundle: Bundle?) {

    fun getString(key: String, defaultValue: String): String {

        var value: String? = null
        // A null bundle, a missing key and a null stored value all fall back to the default.
        if (bundle != null) {
            value = bundle.getString(key)  // can return null
        }

        if (value != null) {
            return value
        } else {
            return defaultValue
        }
    }
}
