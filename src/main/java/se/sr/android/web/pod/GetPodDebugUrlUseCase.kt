/*
 * Builds a debug web-view address for the pod page from remote config, and returns null when no
 * address is configured.
 */
package se.sr.android.web.pod

import kotlin.text.Regex
import se.sr.core.FirebaseRemoteConfig

class GetPodDebugUrlUseCase(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    operator fun invoke(): String? {
        var url: String = firebaseRemoteConfig.podPageWebViewURL
        if (url.isEmpty()) return null
        url = when (url) {
            "local" -> "http://localhost:3000/poddar-program/webview"
            "prod" -> "https://web.example/poddar-program/webview"
            "beta" -> "https://web-beta.example/poddar-program/webview"
            else -> url
        }

        val debugVersion: String = firebaseRemoteConfig.podPageWebViewVersion.ifEmpty { "2.8-android" }
        val containsVersionQueryParam = url.contains("?version") // Does it have a query param for version already?

        url = if (containsVersionQueryParam) {
            // Everything from ?version= to the end is replaced, so later parameters are dropped:
            // a?version=1&x=2 becomes a?version=2.8-android when no version is configured.
            Regex("\\?version=.+").replace(url, "?version=$debugVersion")
        } else {
            "$url?version=$debugVersion"
        }
        return url
    }
}
