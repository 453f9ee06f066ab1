/*
 * Carries start page settings: a web-view toggle, its URL and an update interval in minutes.
 */
package se.sr.repo.api.models.startapi

data class StartPageConfigurationResponseEntity(
    val webViewEnabled: Boolean,
    val webViewUrl: String,
    val updateIntervalInMinutes: Long
)
