/*
 * Reads remote config values, with developer overrides taking priority, and tracks the experiment
 * parameters the user has been shown. Overrides are loaded once in init and persisted on every
 * change. The first getBoolean, getString or getLong call reconciles the persisted experiment map
 * with the remote experiment list. After that, each read of an experiment key stores its current
 * value, persists the map and sends all experiment names and values as tracking messages.
 */
package se.sr.repo.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.firebase.UserParameters
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.stores.SRModule
import se.sr.core.settings.SettingsRepository

class FirebaseRemoteConfig : SRModule() {
    companion object {
        private const val TOPSY_TRACKING_ENABLED_KEY = "topsy_tracking_enabled"
        private const val APPS_FLYER_TRACKING_ENABLED_KEY = "apps_flyer_tracking_enabled"
        private const val PREFERRED_PROVIDER_KEY = "preferredprovider"
        private const val RECOMMENDED_EPISODES_TITLE_KEY = "home_recommended_episodes_title"
        private const val EPISODE_RECOMMENDATIONS_TITLE_KEY = "episode_recommended_section_title"
        private const val FORCE_UPDATE_ENABLED = "force_update_enabled"
        private const val SHOW_TEXT_ON_PROGRAM_IMAGE = "ab_android_show_text_on_program_image"
        private const val GET_START_PAGE_STRUCTURE_FROM_API = "get_start_page_structure_from_api"
        private const val FETCH_NEWS_FROM_START = "ab_android_fetch_news_from_start"
        private const val NEW_PLAYER_VIEW = "config_android_new_player_view"
        private const val PERSONALIZE_THEME = "personalize_theme"
        private const val EXPERIMENT_TRACKING_PARAMETER = "experiment_tracking_parameter"
    }

    /**
     * Lazy, so the settings repository is first resolved when init reads the developer options.
     */
    private val settingsRepository: SettingsRepository by lazy { Modules.require<SettingsRepository>() }
    private val gson = GsonBuilder().create()
    private var hasBeenDeserialized = false
    private var hasDeserializedTrackingParameters = false
    /**
     * Overrides keyed by config key, persisted as JSON under developer_options.
     */
    private var setValuesFromDeveloper = hashMapOf<String, String>()
    /**
     * Experiment keys mapped to their last read value; null means the key is listed but not yet
     * read.
     */
    private var persistedTrackingParameters = hashMapOf<String, String?>()

    /**
     * Does nothing for keys outside the experiment map. Because the reconciliation runs first, an
     * experiment key is recorded even on the very first read.
     */
    private fun checkIfIsTrackingParameter(key: String) {
        if (!hasDeserializedTrackingParameters) {
            deserializeTrackingParameters()
        }

        if (persistedTrackingParameters.containsKey(key)) {
            persistedTrackingParameters[key] = setValuesFromDeveloper[key] ?: Firebase.remoteConfig.getString(key)

            val trackingParametersJson = gson.toJson(persistedTrackingParameters)
            settingsRepository.setString("settings_ab_test", "ab_test", trackingParametersJson)
            sendTrackingParametersToTracker()
        }
    }

    /**
     * Runs only once. An empty stored string leaves the map of overrides empty.
     */
    private fun deserializeDeveloperOptions() {
        if (!hasBeenDeserialized) {
            val developerOptionsJson = settingsRepository.getString("setting_developer_options", "developer_options", "")

            if (developerOptionsJson.isNotEmpty()) {
                val valuesType = object : TypeToken<HashMap<String, String>>() {}.type
                setValuesFromDeveloper = gson.fromJson(developerOptionsJson, valuesType)
            }
            hasBeenDeserialized = true
        }
    }

    /**
     * Relies on init having already loaded the developer overrides, because the experiment list
     * itself can be overridden.
     */
    private fun deserializeTrackingParameters() {
        val trackingParametersJson = settingsRepository.getString("settings_ab_test", "ab_test", "")

        if (trackingParametersJson.isNotEmpty()) {
            val valuesType = object : TypeToken<HashMap<String, String?>>() {}.type
            persistedTrackingParameters = gson.fromJson(trackingParametersJson, valuesType)
        }

        val experimentParametersString = setValuesFromDeveloper[EXPERIMENT_TRACKING_PARAMETER]
                ?: Firebase.remoteConfig.getString(EXPERIMENT_TRACKING_PARAMETER)
        // For example, "[a, b]" becomes "a, b" and then splits into a and b.
        val cleanExperimentParametersString = experimentParametersString.replace("[", "").replace("]", "")
        val experimentParametersList = cleanExperimentParametersString.trim()
                .split(",")
                .map { it.trim() }
        val keysToBeIterated = mutableListOf<String>()
        keysToBeIterated.addAll(experimentParametersList)
        keysToBeIterated.addAll(persistedTrackingParameters.keys)

        // For example, a persisted map {x=1, a=2} with the list [a, b] becomes {a=2, b=null}.
        keysToBeIterated.forEach { key ->
            when {
                (persistedTrackingParameters.containsKey(key) && !experimentParametersList.contains(key)) -> {
                    persistedTrackingParameters.remove(key)
                }
                (!persistedTrackingParameters.containsKey(key) && experimentParametersList.contains(key)) -> {
                    persistedTrackingParameters[key] = null
                }
            }
        }

        val trackingParametersNewJson = gson.toJson(persistedTrackingParameters)
        settingsRepository.setString("settings_ab_test", "ab_test", trackingParametersNewJson)

        // An entry with a null value only means the key has not been read yet, so nothing is sent
        // until at least one value exists.
        val shouldSendTrackingParameters = persistedTrackingParameters.values.isNotEmpty() && persistedTrackingParameters.values.any { it != null }
        if (shouldSendTrackingParameters) {
            sendTrackingParametersToTracker()
        }
        hasDeserializedTrackingParameters = true

    }

    private fun sendTrackingParametersToTracker() {
        val names = persistedTrackingParameters.keys
        if (names.isNotEmpty()) {
            val values = names.map { persistedTrackingParameters[it] }
            // names and values come from the same key set in the same order, so their positions
            // match, for example "[a, b]" and "[2, null]".
            Messaging.send(Tracking.CustomDimension(29, names.toString()))
            Messaging.send(Tracking.CustomDimension(30, values.toString()))
            Messaging.send(Analytics.SetUserParameter(UserParameters.EXPERIMENT_NAME, names.toString()))
            Messaging.send(Analytics.SetUserParameter(UserParameters.EXPERIMENT_VALUE, values.toString()))
        }
    }

    fun getBoolean(key: String): Boolean {
        checkIfIsTrackingParameter(key)
        // toBoolean is true only for "true", ignoring case, so any other override reads as false.
        return setValuesFromDeveloper[key]?.toBoolean() ?: Firebase.remoteConfig.getBoolean(key)
    }

    /**
     * Passing false reads the value without recording it as an experiment exposure.
     */
    fun getString(key: String, shouldExposeValue: Boolean = true): String {
        if (shouldExposeValue) {
            checkIfIsTrackingParameter(key)
        }
        return setValuesFromDeveloper[key] ?: Firebase.remoteConfig.getString(key)
    }

    fun getLong(key: String): Long {
        checkIfIsTrackingParameter(key)
        // An override that is not a valid number makes toLong throw NumberFormatException.
        return setValuesFromDeveloper[key]?.toLong() ?: Firebase.remoteConfig.getLong(key)
    }

    val topsyTrackingEnabled: Boolean
        get() = getBoolean(TOPSY_TRACKING_ENABLED_KEY)

    val appsFlyerTrackingEnabled: Boolean
        get() = getBoolean(APPS_FLYER_TRACKING_ENABLED_KEY)

    val preferredProvider: String
        get() = getString(PREFERRED_PROVIDER_KEY)

    val recommendedEpisodeTitle: String
        get() = getString(RECOMMENDED_EPISODES_TITLE_KEY)

    val episodeRecommendationsTitle: String
        get() = getString(EPISODE_RECOMMENDATIONS_TITLE_KEY)

    val forceUpdateEnabled: Boolean
        get() = getBoolean(FORCE_UPDATE_ENABLED)

    fun showTextOnProgramImage(): Boolean {
        return getBoolean(SHOW_TEXT_ON_PROGRAM_IMAGE)
    }

    val startPageStructureFromApi: Boolean
        get() = getBoolean(GET_START_PAGE_STRUCTURE_FROM_API)

    fun fetchNewsFromStartApi(): Boolean {
        return getBoolean(FETCH_NEWS_FROM_START)
    }

    val personalizeTheme: Boolean
        get() = getBoolean(PERSONALIZE_THEME)

    val newPlayerViewEnabled: Boolean
        get() = getBoolean(NEW_PLAYER_VIEW)

    /**
     * Does not update the experiment map; that happens on the next read of the key.
     */
    fun setDeveloperOptionsValue(key: String, value: String) {
        setValuesFromDeveloper[key] = value
        val newJson = gson.toJson(setValuesFromDeveloper)
        settingsRepository.setString("setting_developer_options", "developer_options", newJson)
    }

    val keys: Set<String>
        get() {
            // Lists every key that is overridden or known to remote config, each listed once.
            return setValuesFromDeveloper.keys.union(Firebase.remoteConfig.all.keys)
        }

    fun clearDeveloperValues() {
        setValuesFromDeveloper.clear()
        // Stores an empty string, which deserializeDeveloperOptions treats as having no overrides.
        settingsRepository.setString("setting_developer_options", "developer_options", "")
    }

    /**
     * Declared after the properties, so gson and the override map already exist when this runs.
     */
    init {
        deserializeDeveloperOptions()
    }
}
