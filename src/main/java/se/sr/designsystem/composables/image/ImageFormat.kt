/*
 * Three orientation classes used to match images to target sizes.
 */
package se.sr.designsystem.composables.image

enum class ImageFormat { TALL, WIDE, SQUARE }
