/*
 * Pairs a padded usable screen size with that size scaled up for accessibility settings.
 */
package se.sr.android.utils

data class ScreenDimensions(val usableSize: Int, val accessibleSize: Int)
