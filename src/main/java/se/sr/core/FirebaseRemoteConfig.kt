/*
 * Reads feature flags and experiment values, letting developer overrides saved in settings take
 * precedence over the Firebase Remote Config singleton in getString, getBoolean and getLong. Most
 * properties go through those three getters, which first let checkIfIsTrackingParameter record the
 * value when the key is a tracked experiment parameter. Tracked names and their last read values
 * are kept in a map that is persisted as JSON through SettingsRepository and reported to
 * PropertiesTracker as two parallel lists. Developer overrides are loaded in the constructor,
 * while the tracked-parameter map is loaded lazily on the first read that reaches
 * checkIfIsTrackingParameter. Start page experiments take a separate path that re-reads their keys
 * on each access and reports them under their own user properties.
 */
package se.sr.core

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import se.sr.android.di.IModule
import se.sr.core.settings.SettingsRepository
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

/**
 * settingsRepository stores the override JSON and the tracked-parameter JSON, and
 * propertiesTracker receives the experiment user properties.
 */
class FirebaseRemoteConfig(
    private val settingsRepository: SettingsRepository,
    private val propertiesTracker: PropertiesTracker,
) : IModule {
    /**
     * Each of these properties re-reads its value on every access, so remote or developer changes
     * show up without a restart; only minimumBufferLength is cached.
     */
    val NPSActive: Boolean get() = getBoolean(NPS_ACTIVE)
    val NPSVersion: Int get() = getLong(NPS_VERSION).toInt()
    val preferredProvider: String get() = getString(PREFERRED_PROVIDER_KEY)
    val podPageWebViewVersion: String get() = getString(POD_PAGE_WEBVIEW_VERSION)
    val podPageWebViewURL: String get() = getString(POD_PAGE_WEBVIEW_URL)
    fun enablePlayToLatestEpisodeOnProgramPage(): Boolean {
        return getBoolean(ENABLE_PLAY_TO_LATEST_EPISODE_ON_PROGRAM_PAGE)
    }

    fun showMiniPlayerOnPlay(): Boolean {
        return getBoolean(SHOW_MINI_PLAYER_ON_PLAY)
    }

    /**
     * fetch value and set it to cache
     * @return minimumBufferLength
     */
    val minimumBufferLength: Int
        get() = cachedMinimumBufferLength ?: fetchAndUpdateMinimumBufferLength()
    val personalizeTheme: Boolean get() = getBoolean(PERSONALIZE_THEME)
    fun hasActiveAppReview(): Boolean {
        return getBoolean(APP_REVIEW_ACTIVE)
    }

    val forceUpdateEnabled: Boolean get() = getBoolean(FORCE_UPDATE_ENABLED)

    val useAppApi: Boolean get() = getBoolean(USE_APP_API)

    val useNewNewsPage: Boolean get() = getBoolean(USE_NEW_NEWS_PAGE)

    val apiStatusMessageEnabled: Boolean get() = getBoolean(API_STATUS_MESSAGE_ENABLED)

    val showApiStatusMessage: Boolean get() = getBoolean(SHOW_API_STATUS_MESSAGE)

    val showTranscripts: Boolean get() = getBoolean(SHOW_TRANSCRIPTS)

    val showSummerCampaign2024: Boolean get() = getBoolean(SHOW_SUMMER_CAMPAIGN_2024)

    fun CDNEnabled(): Boolean = getBoolean(CDN_ENABLED)

    /**
     * Recomputed on each access: the key list and values are re-read, stored in
     * startPageExperimentsCache and reported to the tracker before being returned.
     */
    val startPageExperiments: Map<String, String?> get() {
        startPageExperimentsCache = getStartPageExperimentsFromFirebase()
        val (trackingParameters, trackingParameterValues) = getTrackingKeysAndValues(startPageExperimentsCache)
        // An empty map has no keys, so the tracker is not called and a new empty map is returned
        // instead of the cache.
        return if (trackingParameters.isNotEmpty()) {
            sendStartPageTrackingParametersToTracker(trackingParameters, trackingParameterValues)
            startPageExperimentsCache
        } else {
            hashMapOf()
        }
    }

    /**
     * Union of override keys and every key Remote Config reports, so an override for a key with no
     * remote value still appears, and only once.
     */
    val keys: Set<String>
        get() = mutableSetOf<String>().apply {
            addAll(setValuesFromDeveloper.keys)
            addAll(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getAll().keys)
        }

    private val gson: Gson =
        GsonBuilder().create()
    /**
     * Override values are kept as strings and converted by getBoolean and getLong at read time;
     * the whole map is replaced when settings are deserialized.
     */
    private var setValuesFromDeveloper = HashMap<String, String>()

    /**
     * Tracked experiment names mapped to their last read value, which is null until that key has
     * been read; written back to the ab_test setting after each change.
     */
    private var persistedTrackingParameters = HashMap<String, String?>()
    private var startPageExperimentsCache = HashMap<String, String?>()

    /**
     * Guards deserializeDeveloperOptions so that settings are parsed at most once per instance.
     */
    private var hasBeenDeserialized = false

    /**
     * Set only at the end of deserializeTrackingParameters, so the first tracked read runs the
     * reconciliation before recording anything.
     */
    private var hasDeserializedTrackingParameters = false

    /**
     * Null until fetchAndUpdateMinimumBufferLength first runs; after that the clamped value is
     * reused for the life of the instance.
     */
    private var cachedMinimumBufferLength: Int? = null

    init {
        // Loaded before any getter can run, so overrides already apply to the very first lookup.
        deserializeDeveloperOptions()
    }

    fun clearDeveloperValues() {
        setValuesFromDeveloper.clear()
        // Writing an empty string makes deserializeDeveloperOptions skip parsing on a later
        // instance, leaving no overrides.
        settingsRepository.setString(
            file = "setting_developer_options",
            key = "developer_options",
            value = ""
        )
    }


    /**
     * Runs before a typed read. When the key is tracked, it stores the value the caller is about
     * to get (override first), persists the whole map and re-sends all names and values, so the
     * tracker is updated on every read of a tracked key.
     */
    private fun checkIfIsTrackingParameter(key: String) {
        if (!hasDeserializedTrackingParameters) {
            deserializeTrackingParameters()
        }

        if (persistedTrackingParameters.containsKey(key)) {
            val value = setValuesFromDeveloper[key] ?: com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key)
            persistedTrackingParameters[key] = value

            val updatedETrackingParameters = gson.toJson(persistedTrackingParameters)

            settingsRepository.setString(
                file = "settings_ab_test",
                key = "ab_test",
                value = updatedETrackingParameters
            )
            val (trackingParameters, trackingParameterValues) = getTrackingKeysAndValues(persistedTrackingParameters)
            sendTrackingParametersToTracker(trackingParameters, trackingParameterValues)
        }
    }

    private fun deserializeDeveloperOptions() {
        if (!hasBeenDeserialized) {
            val setValues = settingsRepository.getString(
                file = "setting_developer_options",
                key = "developer_options",
                default = ""
            )
            // An empty setting means no overrides were saved, so the existing empty map is kept
            // instead of parsing an empty string.
            if (setValues.isNotEmpty()) {
                val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
                setValuesFromDeveloper = gson.fromJson(setValues, hashMapType)
            }
            hasBeenDeserialized = true
        }
    }

    /**
     * Reconciles the persisted map with the current name list so that removed experiments drop out
     * and new ones appear with null values. For example, stored {a=x, b=null} with current "[b,
     * c]" becomes {b=null, c=null}.
     */
    private fun deserializeTrackingParameters() {
        // Read persisted parameters
        val storedParametersStr = settingsRepository.getString(
            file = "settings_ab_test",
            key = "ab_test",
            default = ""
        )
        if (storedParametersStr.isNotEmpty()) {
            val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
            persistedTrackingParameters = gson.fromJson(storedParametersStr, hashMapType)
        }

        // Fetch tracking parameters names from firebase
        val currentTrackingParametersStr =
            setValuesFromDeveloper[EXPERIMENT_TRACKING_PARAMETER] ?: com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                .getString(EXPERIMENT_TRACKING_PARAMETER)
        // Strips brackets and splits on commas, so "[a, b]" gives [a, b]; an empty setting gives a
        // single empty name.
        val currentTrackingParameters = currentTrackingParametersStr.replace("[", "")
            .replace("]", "")
            .trim().split(",")
            .map { it.trim() }

        val allTrackingParameters = mutableListOf<String>()
        allTrackingParameters.addAll(currentTrackingParameters)
        allTrackingParameters.addAll(persistedTrackingParameters.keys)

        // Names present in both lists are left alone and keep their stored value.
        allTrackingParameters.distinct().forEach { param ->
            val isStoredParameter = persistedTrackingParameters.containsKey(param)
            val isTrackingParameter = currentTrackingParameters.contains(param)
            if (isStoredParameter && !isTrackingParameter) {
                persistedTrackingParameters.remove(param) // No longer tracking param
            } else if (!isStoredParameter && isTrackingParameter) {
                persistedTrackingParameters[param] = null // Add new tracking param
            }
        }

        val updatedETrackingParameters = gson.toJson(persistedTrackingParameters)

        settingsRepository.setString(
            file = "settings_ab_test",
            key = "ab_test",
            value = updatedETrackingParameters
        )

        // Reports only once at least one tracked value has been read; a map holding only new names
        // with null values sends nothing.
        if (persistedTrackingParameters.values.any { it != null}) {
            val (trackingParameters, trackingParameterValues) = getTrackingKeysAndValues(persistedTrackingParameters)
            sendTrackingParametersToTracker(trackingParameters, trackingParameterValues)
        }
        hasDeserializedTrackingParameters = true
    }

    /**
     * Passing false for shouldExposeValue reads the value without recording it as a tracked
     * experiment value or sending anything.
     */
    fun getString(key: String, shouldExposeValue: Boolean = true): String {
        if (shouldExposeValue) {
            checkIfIsTrackingParameter(key)
        }
        return setValuesFromDeveloper[key] ?: com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key)
    }

    fun getBoolean(key: String): Boolean {
        checkIfIsTrackingParameter(key)
        // An override counts as true only when it equals "true", ignoring case; any other text
        // gives false.
        return setValuesFromDeveloper[key]?.toBoolean() ?: com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    fun getLong(key: String): Long {
        checkIfIsTrackingParameter(key)
        return setValuesFromDeveloper[key]?.toLong() ?: com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong(key)
    }

    /**
     * Persists the full override map on each call so that overrides survive restarts and are
     * picked up by deserializeDeveloperOptions.
     */
    fun setDeveloperOptionsValue(key: String, value: String) {
        setValuesFromDeveloper[key] = value
        settingsRepository.setString(
            file = "setting_developer_options",
            key = "developer_options",
            value = gson.toJson(setValuesFromDeveloper)
        )
    }

    /**
     * Values outside the range fall back to the maximum: 20000 is kept, while 0, 5000 or 90000
     * become 75000. Because the result is cached, later remote changes are not seen by this
     * instance.
     */
    private fun fetchAndUpdateMinimumBufferLength(): Int {
        val minimumBufferLength = getLong(GET_MINIMAL_BUFFER_LENGTH).toInt()
            .takeIf { it in MINIMUM_BUFFER_LENGTH..MAXIMUM_BUFFER_LENGTH }
            ?: MAXIMUM_BUFFER_LENGTH
        cachedMinimumBufferLength = minimumBufferLength
        return minimumBufferLength
    }

    /**
     * Keys and values of the same unmodified HashMap iterate in matching order, so index i in both
     * lists belongs to the same parameter.
     */
    private fun getTrackingKeysAndValues(persistedTrackingParameters: HashMap<String, String?>): Pair<List<String>, List<String?>> {
        val trackingParameters = mutableListOf<String>()
        val trackingParameterValues = mutableListOf<String?>()

        if (persistedTrackingParameters.keys.isNotEmpty()) {
            trackingParameters.addAll(persistedTrackingParameters.keys)
            trackingParameterValues.addAll(persistedTrackingParameters.values.toList())
        }

        return Pair(trackingParameters, trackingParameterValues)
    }

    /**
     * Sends the toString forms of both lists, for example names "[a, b]" with values "[on, null]".
     */
    private fun sendTrackingParametersToTracker(trackingParameters: List<String>, trackingParameterValues: List<String?>) {
        if (trackingParameters.isNotEmpty()) {
            propertiesTracker.send(
                UserProperties.ExperimentName(value = trackingParameters.toString())
            )
            propertiesTracker.send(
                UserProperties.ExperimentValue(value = trackingParameterValues.toString())
            )
        }
    }

    /**
     * Unlike sendTrackingParametersToTracker this has no emptiness check; its only caller invokes
     * it only when names exist.
     */
    private fun sendStartPageTrackingParametersToTracker(trackingParameters: List<String>, trackingParameterValues: List<String?>) {
        propertiesTracker.send(
            UserProperties.StartPageExperimentName(value = trackingParameters.toString())
        )
        propertiesTracker.send(
            UserProperties.StartPageExperimentValue(value = trackingParameterValues.toString())
        )
    }

    /**
     * Each listed key maps to its override or its Remote Config string, and empty strings are
     * stored as null so that they report as null.
     */
    private fun getStartPageExperimentsFromFirebase(): HashMap<String, String?> {
        val startPageExperimentsKeys = getStartPageExperimentKeysListFromFirebase()
        val trackingParameters = HashMap<String, String?>() // HashMap to prevent duplicates

        startPageExperimentsKeys.forEach { key ->
            val value = setValuesFromDeveloper[key] ?: com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key)
            if (value.isNotEmpty()) {
                trackingParameters[key] = value
            } else {
                trackingParameters[key] = null
            }
        }

        return trackingParameters
    }

    /**
     * Expects a JSON array of strings such as ["x","y"]. Any exception while decoding, including a
     * null result for an empty string, leaves the list empty.
     */
    private fun getStartPageExperimentKeysListFromFirebase(): List<String> {
        val startPageExperimentsString = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(START_PAGE_EXPERIMENTS)
        var startPageExperimentsKeys: List<String> = listOf()
        try {
            startPageExperimentsKeys = gson.fromJson(startPageExperimentsString, Array<String>::class.java).toList()
        } catch (e: Exception) {
            Log.e(FirebaseConfigSynchronizer.TAG, "Couldn't decode start page experiments string", e)
        }

        return startPageExperimentsKeys
    }

    companion object {
        private const val API_STATUS_MESSAGE_ENABLED = "api_status_message_enabled"
        private const val PREFERRED_PROVIDER_KEY = "preferredprovider"
        private const val NPS_ACTIVE = "nps_active"
        private const val NPS_VERSION = "nps_version"
        private const val POD_PAGE_WEBVIEW_VERSION = "android_pod_page_webview_version"
        private const val POD_PAGE_WEBVIEW_URL = "android_pod_page_webview_url"
        private const val ENABLE_PLAY_TO_LATEST_EPISODE_ON_PROGRAM_PAGE = "android_enable_play_to_latest_episode_on_program_page"
        private const val PERSONALIZE_THEME = "personalize_theme"
        private const val SHOW_MINI_PLAYER_ON_PLAY = "show_mini_player_on_play"
        private const val FORCE_UPDATE_ENABLED = "force_update_enabled"
        private const val SHOW_TRANSCRIPTS = "show_transcripts"
        /**
         * These three keys are public, unlike the others, so code outside the class can refer to
         * them.
         */
        const val USE_APP_API = "use_app_api"
        const val USE_NEW_NEWS_PAGE = "use_new_news_page"
        const val SHOW_API_STATUS_MESSAGE = "show_api_status_message"
        private const val SHOW_SUMMER_CAMPAIGN_2024 = "show_summer_campaign_2024"
        private const val CDN_ENABLED = "cdn_enabled"
        private const val APP_REVIEW_ACTIVE = "enable_asking_for_reviews"
        private const val START_PAGE_EXPERIMENTS = "start_page_experiments"
        private const val EXPERIMENT_TRACKING_PARAMETER = "experiment_tracking_parameter"

        /**
         * Remote key for the buffer length; the two bounds below form the inclusive range accepted
         * by fetchAndUpdateMinimumBufferLength.
         */
        private const val GET_MINIMAL_BUFFER_LENGTH = "config_android_minimal_buffer_length"
        private const val MINIMUM_BUFFER_LENGTH = 10000
        private const val MAXIMUM_BUFFER_LENGTH = 75000
    }
}
