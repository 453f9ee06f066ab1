/*
 * Named target widths that variants are matched against when choosing an image.
 */
package se.sr.domain.models

enum class ImageSize(val width: Int) {
    LARGE(2000),
    MEDIUM(1000),
    SMALL(500),
    MINI(200)
}
