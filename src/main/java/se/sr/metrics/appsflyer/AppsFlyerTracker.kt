/*
 * Tracker that sets up the AppsFlyer SDK when it is constructed and starts or stops it on request.
 * The constructor registers a listener that only logs attribution results, initializes the SDK
 * with a key from resources, stores the device's AppsFlyer UID in settings, and sets debug logging
 * from the build config.
 */
package se.sr.metrics.appsflyer

import android.content.Context
import android.util.Log

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import se.sr.core.Modules
import se.sr.core.utils.IBuildConfigProvider
import se.sr.metrics.R
import se.sr.metrics.other.Tracker
import se.sr.core.settings.SettingsRepository

internal class AppsFlyerTracker(private val context: Context, configProvider: IBuildConfigProvider) : Tracker {
    /**
     * Resolved on first use inside init, so a SettingsRepository must already be registered in
     * Modules when this class is built.
     */
    private val settingsRepository: SettingsRepository by lazy { Modules.require<SettingsRepository>() }

    init {
        // Callbacks only write to logcat; no attribution data is kept.
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(map: Map<String, Any>?) {
                map?.forEach { entry -> Log.i(TAG, "conversion_attribute:  ${entry.key} = ${entry.value}") }
            }

            override fun onConversionDataFail(s: String) {
                Log.e(TAG, "error onAttributionFailure :  $s")
            }

            override fun onAppOpenAttribution(map: Map<String, String>?) {
                map?.forEach { Log.d(TAG, "onAppOpen_attribute: ${it.key} = ${it.value}") }
            }

            override fun onAttributionFailure(s: String) {
                Log.e(TAG, "error onAttributionFailure :  $s")
            }
        }

        AppsFlyerLib.getInstance().init(context.getString(R.string.appsFlyerDevKey), conversionListener, context)
        // A null UID is stored as an empty string.
        settingsRepository.setString("apps_flyer_file", "apps_flyer_id_key", AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty())

        AppsFlyerLib.getInstance().setDebugLog(configProvider.isDebuggable())
    }

    override fun startTracker() {
        AppsFlyerLib.getInstance().start(context)
    }

    override fun stopTracker() {
        AppsFlyerLib.getInstance().stop(true, context)
    }

    companion object {
        private val TAG = AppsFlyerTracker::class.java.simpleName
    }
}
