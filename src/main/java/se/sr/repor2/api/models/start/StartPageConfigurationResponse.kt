/*
 * Pairs a web view URL with a flag saying whether that web view is enabled.
 */
package se.sr.repor2.api.models.start

data class StartPageConfigurationResponse(
    val webViewEnabled: Boolean,
    val webViewUrl: String
)
