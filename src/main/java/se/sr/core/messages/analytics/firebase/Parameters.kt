/*
 * Bundle keys used by the toFirebase extensions. ScreenEvent writes the same screen-name key as a
 * literal string instead of using this object.
 */
package se.sr.core.messages.analytics.firebase

object Parameters {

    const val PARAMETER_12_MODULE_TYPE = "modultyp"
    const val PARAMETER_15_SCREEN_NAME = "skarmnamn"
    const val PARAMETER_24_LINK = "utlank"
    const val PARAMETER_39_CONTENT_TYPE = "innehallstyp"
    const val PARAMETER_3_CHANNEL_ID = "kanal_id"
    const val PARAMETER_45_MODULE_NAME = "modulnamn"
    const val PREVIOUS_SCREEN = "foregaende_skarm"
}
