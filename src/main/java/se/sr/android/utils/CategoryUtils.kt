package se.sr.android.utils

import androidx.annotation.DrawableRes

/**
 * Collection of utility methods for working with categories.
 */
object CategoryUtils {

    /**
     * Returns the drawable for the supplied category id.
     *
     * @param categoryId the id of the category
     * @return the drawable
     */
    @DrawableRes
    fun getIconResourceForCategory(categoryId: Int): Int {
        // Category ids mapped to drawable resource ids
        return when (categoryId) {
            2 -> 2131230923
            3 -> 2131230937
            4 -> 2131230939
            5 -> 2131230943
            7 -> 2131230949
            14 -> 2131230941
            68 -> 2131230947
            82 -> 2131230927
            10 -> 2131230951
            11 -> 2131230945
            12 -> 2131230953
            // Any category id not listed here, including unknown or newly added ones, falls
            // through to the else fallback icon.
            132 -> 2131230925
            133 -> 2131230935
            134 -> 2131230929
            135 -> 2131230931
            else -> 2131230933
        }
    }
}
