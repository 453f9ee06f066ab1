/*
 * Carries a single web view URL string as the pod page configuration.
 */
package se.sr.repor2.api.models.podpage

data class PodPageConfigurationResponse(
    val webViewUrl: String
)
