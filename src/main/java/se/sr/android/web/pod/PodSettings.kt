/*
 * Holds two constant alias strings, named for pod and campaign web content.
 */
package se.sr.android.web.pod

object PodSettings {
    const val POD_WEB_ALIAS = "POD_WEB"

    const val CAMPAIGN_2024_WEB_ALIAS = "CAMPAIGN_2024_WEB"
}
