/*
 * Sets up the app process. onCreate registers activity lifecycle observers and creates
 * notification channels. It then installs the Coil image loader and applies the stored theme.
 * After that it runs bootstrap, push registration, metrics, the RxJava error hook, client id setup
 * and the playback persistence observers. Personalization and favorite-count reporting wait until
 * setBootingDone is called, and the isBootDone flag keeps them to one run. Rx subscriptions share
 * one CompositeDisposable, WorkManager gets the Hilt worker factory, and the instance is reachable
 * through appContext.
 */
package se.sr.android.structure

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.memory.MemoryCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.disposables.CompositeDisposable
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.request.CachePolicy
import java.io.File
import java.util.UUID
import javax.inject.Inject
import se.sr.android.alarm.AlarmLifecycleObserver
import se.sr.android.structure.presenter.PresenterManager
import se.sr.core.FirebaseConfigSynchronizer
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.modules.BootstrapInterface
import se.sr.core.notifications.NotificationUtils
import se.sr.core.settings.SettingsRepository
import se.sr.core.time.Clock
import se.sr.core.utils.IBuildConfigProvider
import se.sr.designsystem.ThemeState
import se.sr.domain.repository.chromecast.CastSessionListener
import se.sr.domain.usecases.player.persistance.ObserveAndPersistPlaylistItemListenPositionUseCase
import se.sr.domain.usecases.player.persistance.ObserveAndPersistPlaylistUseCase
import se.sr.domain.usecases.player.persistance.ObserveAndSavePlayedChannelsUseCase
import se.sr.domain.usecases.push.RegisterPushUseCase
import se.sr.metrics.MetricsInitializer
import se.sr.metrics.firebase.CrashReportHelper
import se.sr.metrics.other.Tracker
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.playing.handlers.PlayHandler
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.settings.AppearanceUseCase.ThemeType
import se.sr.tracker.data.TrackingLifecycleObserver
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

@HiltAndroidApp
class SRApplication : Hilt_SRApplication(), Configuration.Provider, ImageLoaderFactory {
    /**
     * onCreate passes this instance to bootstrap, after crash reporting and the clock have
     * started.
     */
    @Inject lateinit var booter: BootstrapInterface
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var appearanceUseCase: AppearanceUseCase
    @Inject lateinit var trackingLifecycleObserver: TrackingLifecycleObserver
    @Inject lateinit var castSessionListener: CastSessionListener
    @Inject lateinit var notificationUtil: NotificationUtils
    @Inject lateinit var registerPushUseCase: RegisterPushUseCase
    @Inject lateinit var metricsInitializer: MetricsInitializer
    @Inject lateinit var propertiesTracker: PropertiesTracker
    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject lateinit var buildConfigProvider: IBuildConfigProvider
    @Inject lateinit var observeAndPersistPlaylistUseCase: ObserveAndPersistPlaylistUseCase
    @Inject lateinit var observeAndPersistPlaylistItemListenPositionUseCase:
        ObserveAndPersistPlaylistItemListenPositionUseCase
    @Inject lateinit var observeAndSavePlayedChannelsUseCase: ObserveAndSavePlayedChannelsUseCase
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var alarmLifecycleObserver: AlarmLifecycleObserver
    @Inject lateinit var favoriteStore: IFavoriteStore

    @Suppress("UnusedPrivateMember")
    @Inject
    internal lateinit var playHandler: PlayHandler

    /**
     * Turns true on the first call to onBootCompletedHook and never goes back to false, so only
     * that first call does the boot work.
     */
    var isBootDone = false
        private set
    /**
     * Holds the Rx subscriptions made in initPersonalization and onCreate.
     */
    private val disposables = CompositeDisposable()

    /**
     * Writes a random UUID only when no id is stored yet, so the id stays the same across launches
     * and is never overwritten.
     */
    private fun initClientID() {
        if (!settingsRepository.exists(
                "setting_device_information", "settings_client_id"
            )
        ) {
            val id = UUID.randomUUID().toString()
            settingsRepository.setString(
                "setting_device_information", "settings_client_id", id
            )
        }
    }

    /**
     * Personalization counts as off when the setting is missing. Both values are sent as user
     * properties only after boot completes.
     */
    private fun initPersonalization() {
        val personalizationEnabled = settingsRepository.getBoolean(
            "setting_personalization", "enablePersonalization", false
        )

        // The subscription is kept in disposables. Its error callback consumes failures, so they
        // never reach the global RxJava error handler.
        disposables.add(
            FirebaseConfigSynchronizer.synchronize().subscribe(
                { /* nothing to do */ },
                { /* errors are swallowed here so they do not propagate */
                    TAG
                }
            )
        )

        // sets the current user-selected state (enabled/disabled) of personalization as a user property
        propertiesTracker.send(UserProperties.DataCollectionEnabled(personalizationEnabled))

        // sets the current autoplay state (on/off) as a user property
        val autoPlayPreference = getSharedPreferences("autoplay_file", MODE_PRIVATE)
        // Autoplay is read from its own SharedPreferences file rather than settingsRepository, and
        // a missing key counts as enabled.
        val isAutoPlayEnabled = autoPlayPreference.getBoolean("autoplay_key", true)
        propertiesTracker.send(UserProperties.AutoplayEnabled(isAutoPlayEnabled))
    }

    private fun initRxJavaHooks() {
        // Catches Rx errors that no subscriber handles. Without this, RxJava's default passes them
        // to the thread's uncaught exception handler, which can crash the app. Here they are
        // recorded in Crashlytics instead.
        RxJavaPlugins.setErrorHandler { throwable ->
            // Only logging; not showing them
            // Pass it on to our lovely Crashlytics
            FirebaseCrashlytics.getInstance().log("Caught an unhandled exception from Rx2")
            TAG
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun onBootCompletedHook() {
        // A second call returns before any work, so personalization properties and the favorite
        // count are sent at most once per process.
        if (isBootDone) return // Make sure onBootCompleted only run once
        isBootDone = true
        initPersonalization()

        // Report favorites amount
        CoroutineScope(Dispatchers.Main).launch { favoriteStore.trackFavoriteCount() }
    }

    /**
     * Public trigger for the post-boot work; repeated calls have no further effect because of the
     * isBootDone guard.
     */
    fun setBootingDone() {
        onBootCompletedHook()
    }

    /**
     * Coil asks this factory for its loader after Coil.setImageLoader(this). Memory and disk
     * caching are both enabled. The disk cache lives under cacheDir/coil_image_cache and is capped
     * at 250L * 1024 * 1024 = 262,144,000 bytes.
     */
    override fun newImageLoader(): ImageLoader {
        val context = this.applicationContext
        val cachePolicy = CachePolicy.ENABLED
        return ImageLoader.Builder(context)
            .memoryCachePolicy(cachePolicy)
            .memoryCache {
                // The memory cache may use up to 15% of the memory Coil judges available to the
                // app.
                MemoryCache.Builder(applicationContext).maxSizePercent(0.15).build()
            }
            .diskCachePolicy(cachePolicy)
            .diskCache {
                DiskCache.Builder().directory(applicationContext.cacheDir.resolve("coil_image_cache")).maxSizeBytes(250L * 1024 * 1024).build()
            }
            .allowHardware(true)
            .allowRgb565(true)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(trackingLifecycleObserver)
        registerActivityLifecycleCallbacks(castSessionListener)
        registerActivityLifecycleCallbacks(alarmLifecycleObserver)

        // Channels are created early so they exist before anything later in startup posts a
        // notification.
        notificationUtil.initiateNotificationChannels()

        // Removing the legacy cache before Coil.setImageLoader keeps the old directory from
        // lingering alongside the new image cache.
        removeLegacyFiles()
        Coil.setImageLoader(this)

        // Maps the stored choice to both AppCompat's night mode and ThemeState.themeMode, so both
        // theme systems agree. The when covers SYSTEM, LIGHT and DARK.
        when (appearanceUseCase.get()) {
            ThemeType.SYSTEM -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                ThemeState.themeMode.value = ThemeState.Mode.System
            }
            ThemeType.LIGHT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                ThemeState.themeMode.value = ThemeState.Mode.Light
            }
            ThemeType.DARK -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                ThemeState.themeMode.value = ThemeState.Mode.Dark
            }
        }

        // Reading appContext before this assignment throws UninitializedPropertyAccessException,
        // because it is lateinit.
        appContext = this

        CrashReportHelper.initCrashReporting()

        Clock.start()

        booter.bootstrap(this)

        // Fetches the push token asynchronously. Registration happens only if notifications are
        // enabled when the token arrives. The try/catch keeps a failed registration from escaping
        // the coroutine.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { deviceToken ->
            if (notificationUtil.isNotificationsEnabled()) {
                CoroutineScope(Dispatchers.Main).launch {
                    TAG
                    try {
                        registerPushUseCase(deviceToken)
                        TAG
                    } catch (e: Throwable) {
                        TAG; "Failure registering push, got exception: $e"
                    }
                }
            }
        }

        // Initializes metrics for every Tracker.Type entry.
        metricsInitializer.init(Tracker.Type.entries)
        // Installed after bootstrap and push setup, so Rx errors raised earlier use RxJava's
        // default handling.
        initRxJavaHooks()
        initClientID()

        // The playlist is persisted as the use case emits. An error is logged and sent to
        // Crashlytics, and under Rx rules it ends this subscription.
        disposables.add(
            observeAndPersistPlaylistUseCase().subscribe(
                {
                    TAG
                },
                {
                    Log.e(TAG, "Could not save playlist", it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        )
        // Both observers start after the playlist subscription; their return values are not kept.
        observeAndSavePlayedChannelsUseCase.invoke()
        observeAndPersistPlaylistItemListenPositionUseCase()
    }

    /**
     * WorkManager builds workers through HiltWorkerFactory, so workers can receive injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()

    @Suppress("TooGenericExceptionCaught")
    private fun removeLegacyFiles() {
        // Removes the old Glide image cache directory
        applicationContext.cacheDir?.let {
            val directory = it.toString() + "/image_manager_disk_cache"
            "Remove Glide image cache directory: $directory"
            try {
                File(directory).deleteRecursively()
            } catch (e: Throwable) {
                "Did not manage to delete file $directory"
            }
        }
    }

    /**
     * Looks the presenter up in PresenterManager by id; the result is nullable.
     */
    fun getPresenter(id: Int): SRPresenter? =
        PresenterManager.getPresenter(id)

    companion object {
        lateinit var appContext: SRApplication
            private set

        // Log tag equal to the class's simple name, "SRApplication".
        internal val TAG = SRApplication::class.java.simpleName
    }
}
