/*
 * Appends fixed tracking query parameters, plus a client id read from settings, to a URL string.
 */
package se.sr.repo.api

import android.net.Uri

import java.io.Serializable

import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository

class HttpUtils: Serializable {

    companion object {

        const val SCHEME_HTTP = "http"

        /**
         * mapOf keeps insertion order, so the parameters are appended in the order listed here.
         */
        private val TOPSY_PARAMS = mapOf(
            Pair(TopsyApi.PARAM_APP, TopsyApi.KEY_APP),
            Pair(
                TopsyApi.PARAM_PLATFORM,
                TopsyApi.KEY_PLATFORM
            ),
            Pair(TopsyApi.PARAM_SOURCE, TopsyApi.KEY_SOURCE),
            Pair(
                TopsyApi.PARAM_CATEGORY,
                TopsyApi.KEY_CATEGORY
            ),
            Pair(
                TopsyApi.PARAM_SUBCATEGORY,
                TopsyApi.KEY_SUBCATEGORY
            )
        )
    }

    fun addTopsyQueryParameters(original: String): String {
        val settingsRepo: SettingsRepository = Modules.require(SettingsRepository::class.java)
        val cid = settingsRepo.getString(
            "setting_device_information",
            "settings_client_id",
            ""
        )

        // Create a URI builder
        val builder = Uri.parse(original).buildUpon()

        // Add the cid key
        if (cid.isNotEmpty()) {
            // An empty stored client id leaves cid out entirely instead of sending an empty value.
            builder.appendQueryParameter(TopsyApi.PARAM_CLIENT_ID, cid)
        }

        // Add all other parameters
        TOPSY_PARAMS.forEach {
            builder.appendQueryParameter(it.key, it.value)
        }

        return builder.toString()
    }
}
