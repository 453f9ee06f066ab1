/*
 * Sizes cards by dividing the screen's accessible and usable sizes by the cards per screen.
 */
package se.sr.android.utils

import android.content.Context
import kotlin.Pair
import kotlin.math.min

object CardSizeUtils {

    fun getCardSize(cardsPerScreen: Double, context: Context): Pair<Double, Int> {
        val resources = context.resources
        val screenSize = getScreenSize(resources, context.contentResolver)
        val dpCardSize: Double = (screenSize.accessibleSize / cardsPerScreen)
        val dpMaxCardWidth: Double = (screenSize.usableSize.toDouble() / cardsPerScreen)
        // Truncates and caps at the usable size, e.g. accessible 400, usable 360, 2.5 cards gives
        // 160.
        val pxCardSize = min(dpCardSize.toInt(), screenSize.usableSize.toInt())
        return Pair(dpMaxCardWidth, pxCardSize)
    }
}
