/*
 * Screen helpers that derive layout sizes from display metrics, the system font scale and the
 * current configuration. getScreenSize combines the shorter display side with accessibility
 * multipliers, while the other checks read either the app-wide context or the resources they are
 * given.
 */
package se.sr.android.utils

import android.content.ContentResolver
import android.content.res.Configuration
import android.content.res.Resources
import android.provider.Settings
import android.util.DisplayMetrics
import kotlin.math.min

import se.sr.android.R
import se.sr.android.structure.SRApplication

private const val MINIMUM_SCALING_VALUE = 1F

fun getScreenSize(resources: Resources, contentResolver: ContentResolver): ScreenDimensions {
    val displayMetrics = resources.displayMetrics
    // Shorter side minus padding on both edges; e.g. 1080x2340 with 16px padding gives 1080 - 32 =
    // 1048.
    val min = min(displayMetrics.widthPixels, displayMetrics.heightPixels) -
            2 * resources.getDimensionPixelSize(R.dimen.screen_padding)

    // Falls back to a scale of 1 when the setting is absent.
    val fontScale = try {
        Settings.System.getFloat(contentResolver, Settings.System.FONT_SCALE)
    } catch (ignored: Settings.SettingNotFoundException) {
        1f
    }

    val defaultDensity = resources.displayMetrics.densityDpi
    // Ratio of the current density to the device's stable density, or 1 when the stable density
    // equals the default.
    val fallbackDpi: Float =
        if (DisplayMetrics.DENSITY_DEVICE_STABLE == DisplayMetrics.DENSITY_DEFAULT) {
            1.0F
        } else {
            defaultDensity / DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat()
        }
    // Both factors are floored at 1, so the result is never below min; e.g. 1048 with font scale
    // 1.3 and density ratio 1 gives 1362.4, truncated to 1362.
    val scaling = min * Math.max(fontScale, MINIMUM_SCALING_VALUE) * Math.max(fallbackDpi, MINIMUM_SCALING_VALUE)
    return ScreenDimensions(min, scaling.toInt())
}

fun isLandscape(): Boolean {
    return SRApplication.appContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun isTablet(): Boolean {
    return SRApplication.appContext.getString(R.string.device_size) == "tablet"
}

fun isMinimumHeightScreenSize(resources: Resources): Boolean {
    // Height in density-independent pixels; e.g. 1920px at density 3 gives 640, which passes.
    return resources.displayMetrics.run { heightPixels / density > 320 }
}
