/*
 * Holds one carousel card's texts, image URL, optional duration and click callback.
 */
package se.sr.designsystem.composables.carousel

data class CarouselItem(val title: String,
                        val subtitle: String,
                        val imageUrl: String,
                        val duration: String? = null,
                        val clickAction: () -> Unit)
