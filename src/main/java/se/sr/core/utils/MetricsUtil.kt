/*
 * Converts dp to pixels using the system display density; at 480 dpi, 4 dp gives 4 × 480 / 160 =
 * 12 px.
 */
package se.sr.core.utils

import android.content.res.Resources
import android.util.DisplayMetrics

internal object MetricsUtil {

  fun dpToPixels(dp: Float): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    val density = displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return dp * density
  }
}
