/*
 * Named target widths that sizedImage uses to pick the nearest image variant.
 */
package se.sr.android.models

enum class ImageSize(val width: Int) {
    LARGE(2_000),
    MEDIUM(1_000),
    SMALL(500),
    MINI(200)
}
