/*
 * Four named arc start points, each carrying an angle value in degrees.
 */
package se.sr.android.views.components.progressviews.utils

enum class ProgressStartPoint(val value: Int) {
    DEFAULT(-90),
    LEFT(180),
    RIGHT(0),
    BOTTOM(90)
}
