package se.sr.core.messages.analytics.firebase

/**
 * Carousel analytics inputs, turned into Analytics events by the toFirebase extensions.
 */
sealed class Carousel {

    /**
     * Event for when a module is visible on the screen.
     *
     * @property param12moduleType the type of the module
     * @property param15screenName the name of the screen the module is shown on
     * @property param39contentType the type of content in the module
     * @property param45moduleName the name of the module
     */
    data class ModuleShownPlayQueue(
        val param12moduleType: String,
        val param15screenName: String,
        val param39contentType: String,
        val param45moduleName: String,
    ) : Carousel()

    /**
     * Triggered when a link (outlet) is clicked from a module
     *
     * @property param15screenName the name of the screen the link was clicked on
     * @property param24link the link that was clicked
     */
    data class ModuleClickLink(
        val param15screenName: String,
        val param24link: String,
    ) : Carousel()
}
