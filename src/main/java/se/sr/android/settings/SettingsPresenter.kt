/*
 * Builds the settings screen for an ISettingsView and keeps it current. Each rebuild assembles
 * headings, toggles and actionable rows into one fresh ListItemViewData list and passes it to
 * view.setData. Labels that stay fixed are built once in attachToView. The P4 channel, extra
 * channel and weather station names are cached in fields, filled by Rx subscriptions that onStart
 * starts and onStop disposes. Every subscription result, toggle change or returned selection
 * updates its store or field and then calls refreshData, so the list is always rebuilt from
 * current values rather than patched. Navigation and analytics both go out through Messaging and
 * the two trackers.
 */
package se.sr.android.settings

import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.alarm.IAlarmModule
import se.sr.android.alarm.single.SingleAlarmSettingsFragment
import se.sr.android.alarm.single.SingleAlarmTurnedOnFragment
import se.sr.android.app.messages.SoundQualitySelection
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.selection.WeatherStationSelectionFragment
import se.sr.android.dialogs.SoundSelectionDialogFragment
import se.sr.android.player.usecases.GetAutoplayStateUseCase
import se.sr.android.player.usecases.SetAutoplayStateUseCase
import se.sr.android.settings.pushview.PushSettingsFragment
import se.sr.android.sounds.SoundQualityType
import se.sr.android.sounds.SoundQualityType.CONTINUOUS
import se.sr.android.sounds.SoundQualityType.DOWNLOAD
import se.sr.android.sounds.SoundQualityType.ON_DEMAND
import se.sr.android.structure.SRApplication
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.usecases.channel.GetChannelUseCase
import se.sr.android.utils.PlayServicesHelper
import se.sr.android.utils.config.MobileBuildConfigProvider
import se.sr.android.views.dialogs.OnboardingDialog
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.settings.SettingsRepository
import se.sr.core.time.Clock
import se.sr.core.utils.PlayExecutors
import se.sr.player.QualityUseCase
import se.sr.player.QualityUseCase.QualityType
import se.sr.player.SoundQuality
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.messages.WeatherStationSelection
import se.sr.repo.playing.handlers.PlayHandler
import se.sr.repo.push.IPushModule
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.recommendations.IPersonalizationStore
import se.sr.repo.stores.start.GetWeatherUseCase
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The constructor supplies the use cases. The other collaborators come from Modules. The view
 * comes from the inherited view property, which can be null, so refreshData and the subscription
 * callbacks reach it through view?.let before rebuilding.
 */
class SettingsPresenter(
    private val getChannelUseCase: GetChannelUseCase,
    private val appearanceUseCase: AppearanceUseCase,
    private val getAutoPlayUseCase: GetAutoplayStateUseCase,
    private val setAutoplayStateUseCase: SetAutoplayStateUseCase,
    private val getWeatherUseCase: GetWeatherUseCase,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ViewPresenter<ISettingsView>() {
    /**
     * This and the other lazy collaborators are resolved through Modules.require on first use.
     * Their modules only need to be registered by the time the matching row is built or clicked.
     */
    private val alarmModule: IAlarmModule by lazy {
        Modules.require(IAlarmModule::class.java)
    }

    private val settingsRepository: SettingsRepository by lazy {
        Modules.require(SettingsRepository::class.java)
    }

    /**
     * Created directly rather than through Modules. getQualityLevel and handleNewSoundQuality read
     * and write the stored qualities through this one instance.
     */
    private val qualityUseCase = QualityUseCase()

    private val playHandler: PlayHandler by lazy {
        Modules.require(PlayHandler::class.java)
    }

    /**
     * Resolved eagerly, unlike its lazy neighbours, so IPersonalizationStore must already be
     * registered when the presenter is constructed.
     */
    private val personalizationStore: IPersonalizationStore = Modules.require(IPersonalizationStore::class.java)
    private val pushModule: IPushModule by lazy {
        Modules.require(IPushModule::class.java)
    }
    private val propertiesTracker: PropertiesTracker by lazy {
        Modules.require(PropertiesTracker::class.java)
    }
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    /**
     * These lateinit items are assigned only in initializeStaticItems and are read on every
     * rebuild. attachToView must therefore run before the first makeListAndSetToView, or reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var debugOptionsHeading: ListItemViewData.HeadingViewData

    private lateinit var debugOptionsItem: ListItemViewData.ActionableViewData

    private lateinit var playbackHeading: ListItemViewData.HeadingViewData
    private lateinit var appearanceHeading: ListItemViewData.HeadingViewData
    private lateinit var soundQualityHeading: ListItemViewData.HeadingViewData
    private lateinit var downloadOnlyOnWifiHeading: ListItemViewData.HeadingViewData
    private lateinit var personalizationHeading: ListItemViewData.HeadingViewData
    private lateinit var helpLinkHeading: ListItemViewData.HeadingViewData
    private lateinit var licensesItem: ListItemViewData.ActionableViewData
    private lateinit var versionItem: ListItemViewData.TextViewData
    private lateinit var pushHeading: ListItemViewData.HeadingViewData
    /**
     * Not set in initializeStaticItems. setupPushNotificationText writes it just before the push
     * row is built, and only when a view is attached.
     */
    private lateinit var pushNotificationRef: String

    /**
     * There is one handle per subscription. Each setup method disposes the old handle before
     * subscribing again, and onStop disposes all seven, so repeated starts do not stack listeners.
     */
    private var extraChannelDisposable: Disposable? = null
    private var extraChannelSelectionDisposable: Disposable? = null
    private var channelP4Disposable: Disposable? = null
    private var p4SelectionDisposable: Disposable? = null
    private var soundQualityDisposable: Disposable? = null
    private var weatherStationDisposable: Disposable? = null
    private var weatherStationSelectionDisposable: Disposable? = null


    /**
     * Subtitles cached for the playback rows. They start empty, so the first list built in onStart
     * shows blank subtitles until the lookups deliver and trigger a rebuild.
     */
    private var p4channel: String = ""
    private var weatherStation: String = ""
    private var extraChannel: String = ""

    /**
     * Set at the end of initializeStaticItems. Later attaches reuse the items built against the
     * first view instead of rebuilding them.
     */
    private var staticItemsInitialized = false

    /**
     * Short quality labels that setupQualityItems indexes by SoundQuality.id. The array is empty
     * until initializeStaticItems loads it from resources.
     */
    private var qualityLabels: Array<CharSequence> = emptyArray()

    /**
     * Maps each screen-level SoundQualityType onto the player's QualityType and returns the
     * quality stored for it. The when covers all three types, so it needs no else branch.
     */
    private fun getQualityLevel(qualityType: SoundQualityType): SoundQuality = when (qualityType) {
        CONTINUOUS -> qualityUseCase.get(QualityType.Live)
        ON_DEMAND -> qualityUseCase.get(QualityType.OnDemand)
        DOWNLOAD -> qualityUseCase.get(QualityType.Download)
    }

    /**
     * Nothing is written when the chosen quality equals the stored one. Live and on-demand changes
     * are also pushed to playHandler, with the flag true for live and false for on-demand. A
     * download change is only stored.
     */
    private fun handleNewSoundQuality(type: SoundQualityType, quality: SoundQuality) {
        if (quality != getQualityLevel(type)) {
            when (type) {
                CONTINUOUS -> {
                    qualityUseCase.set(QualityUseCase.SetQualityRequest(QualityType.Live, quality))
                    playHandler.updateQuality(quality, true)
                }

                ON_DEMAND -> {
                    qualityUseCase.set(QualityUseCase.SetQualityRequest(QualityType.OnDemand, quality))
                    playHandler.updateQuality(quality, false)
                }

                DOWNLOAD -> {
                    qualityUseCase.set(QualityUseCase.SetQualityRequest(QualityType.Download, quality))
                }
            }
        }
    }

    /**
     * Builds the items whose text does not change while the presenter lives. Strings, the text
     * array and the colour are resolved through the view passed in, not through the view property.
     */
    private fun initializeStaticItems(view: ISettingsView) {
        debugOptionsHeading = ListItemViewData.HeadingViewData(
            text = "⚙️ Utvecklaralternativ \uD83D\uDD27\uFE0F"
        )

        debugOptionsItem = ListItemViewData.ActionableViewData(
            title = "\uD83E\uDD9C FirebaseRemoteConfig \uD83D\uDC0C "
        ) {
            // FragmentRequest is given a lambda that creates the fragment, not an already built
            // instance.
            Messaging.send(Navigation.FragmentRequest {
                DeveloperOptionsFragment()
            })
        }

        // setupQualityItems uses SoundQuality.id as an index into this array. The array's order
        // must therefore line up with those ids.
        qualityLabels = view.getTextArray(R.array.settings_sound_qualities_short)

        playbackHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.settings_playback)
        )

        appearanceHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.settings_appearance)
        )

        soundQualityHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.settings_sound_quality_section_header)
        )

        downloadOnlyOnWifiHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.settings_downloaded_section_header)
        )

        pushHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.settings_push_section_header)
        )

        personalizationHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.settings_personalization)
        )

        helpLinkHeading = ListItemViewData.HeadingViewData(
            text = view.getString(R.string.menu_help)
        )

        // The licences row sits just above the version text, so its bottom divider is hidden. The
        // other sections hide the divider on their last row in the same way.
        licensesItem = ListItemViewData.ActionableViewData(
            title = view.getString(R.string.settings_help_licenses)
        ) {
            onLicensesClicked()
        }.apply { showBottomDivider = false }

        // The year comes from Clock's calendar when this item is built. It stays the same until a
        // new presenter is created, since the item is built only once.
        val calendar = Clock.getCalendar()
        versionItem = ListItemViewData.TextViewData(
            String.format(
                view.getString(R.string.settings_version_and_copyright),
                calendar.get(Calendar.YEAR),
                "23.1.1",
                21200
            ),
            view.getColor(R.color.foreground_primary)
        )

        staticItemsInitialized = true
    }

    /**
     * This getter reads the saved ID again on every access, so each lookup and each rebuild sees
     * the latest saved value.
     */
    private val savedExtraChannel: Int
        get() = ChannelUtils.getSavedExtraChannelId()

    private val savedP4Channel: Int
        get() = ChannelUtils.getSavedP4ChannelId()

    /**
     * Reads the "allowMobileNetwork" flag under "setting_download" and returns true when nothing
     * is stored. onDownloadOnWifiChanged writes the same key pair, so the two must stay in step.
     */
    private fun isDownloadOnWifiEnabled() = settingsRepository.getBoolean(
        "setting_download",
        "allowMobileNetwork",
        true
    )

    /**
     * Starts from an empty list on every call. The order is: debug items for builds that are not
     * Play releases, then playback, sound quality, download, push (conditional), appearance,
     * personalization and help.
     */
    private fun makeListAndSetToView(view: ISettingsView) {
        val list = mutableListOf<ListItemViewData>()
        if (!MobileBuildConfigProvider.isPlayRelease()) {
            list.add(debugOptionsHeading)
            list.add(debugOptionsItem)
        }
        // Playbackheaders
        list.addAll(setupPlaybackItems(view))

        // Sound quality / data_usage
        list.addAll(setupQualityItems(view))

        list.add(downloadOnlyOnWifiHeading)

        // The toggle starts from the stored flag and writes changes back through
        // onDownloadOnWifiChanged. Changing it does not trigger a rebuild.
        list.add(
            ListItemViewData.ToggleableViewData(
                title = view.getString(R.string.settings_downloaded_mobile_network),
                on = isDownloadOnWifiEnabled(),
                onChanged = ::onDownloadOnWifiChanged
            ).apply { showBottomDivider = false }
        )

        // The push section appears when Play services are available or the problem is recoverable.
        // Otherwise the whole section, heading included, is left out.
        val googlePlayServicesAvailability = PlayServicesHelper.checkAvailability(SRApplication.appContext)

        // Push
        if (googlePlayServicesAvailability.available || googlePlayServicesAvailability.recoverable) {
            list.add(pushHeading)

            // Must run before the push row is built, because it fills the lateinit
            // pushNotificationRef that the row reads as its subtitle.
            setupPushNotificationText()

            list.add(
                ListItemViewData.ActionableViewData(
                    title = view.getString(R.string.settings_push_notifications),
                    subTitle = pushNotificationRef
                ) {
                    onPushSettingsClicked()
                }.apply { showBottomDivider = false }
            )
        }

        // Appearance
        list.addAll(setupAppearanceItems(view))

        // Personalization
        list.addAll(setupPersonalizedItems(view))

        // Help
        list.add(helpLinkHeading)
        list.add(licensesItem)
        list.add(versionItem)

        // The view receives a new list every time, but the static items are the same instances on
        // every rebuild.
        view.setData(list)
    }

    /**
     * Opens the onboarding dialog with the opt-in and opt-out choice shown, as a dialog request
     * through Messaging.
     */
    private fun onAboutPersonalizationClicked() {
        Messaging.send(
            Navigation.DialogFragmentRequest(
                OnboardingDialog.newInstance(
                    showOptInOut = true
                )
            )
        )
    }

    /**
     * Stores the new state first, then reports it three ways: as a custom dimension, as a user
     * property and as a player event. The value goes out as "true" or "false". No rebuild follows.
     */
    private fun onAutoplayToggleChanged(on: Boolean) {
        setAutoplayStateUseCase.invoke(on)
        Messaging.send(Tracking.CustomDimension(55, on.toString()))
        propertiesTracker.send(UserProperties.AutoplayEnabled(on))
        Messaging.send(Tracking.Player("autoplaytoggle", on.toString()))
    }

    /**
     * Persists the toggle under the same keys that isDownloadOnWifiEnabled reads, so the next
     * rebuild shows the new value.
     */
    private fun onDownloadOnWifiChanged(on: Boolean){
        settingsRepository.setBoolean(
            "setting_download",
            "allowMobileNetwork",
            on
        )
    }

    /**
     * The chosen channel comes back as ChannelSelection.ExtraSelectionResponse, which is handled
     * by the listener set up in setupExtraChannelListener.
     */
    private fun onExtraChannelSelectionClicked() {
        Messaging.send(Navigation.FragmentRequest {
            ChannelSelectionFragment.newInstance(40)
        })
    }

    /**
     * Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. The title is
     * set on OssLicensesMenuActivity before the launch, so the opened screen uses it.
     */
    private fun onLicensesClicked() {
        OssLicensesMenuActivity.setActivityTitle(
            SRApplication.appContext.getString(R.string.settings_help_licenses)
        )
        val intent = Intent(SRApplication.appContext, OssLicensesMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SRApplication.appContext.startActivity(intent)
    }

    /**
     * The chosen channel comes back as ChannelSelection.P4SelectedResponse, which is handled in
     * setupP4ChannelListener.
     */
    private fun onP4SelectionClicked() {
        Messaging.send(Navigation.FragmentRequest {
            ChannelSelectionFragment.newInstance(20)
        })
    }

    /**
     * Saves the choice, then reports it as a custom dimension ("Aktiv" or "Inaktiv"), as the
     * data-collection user property and as an accept or decline event tagged with the settings
     * screen. It then rebuilds so the toggle reflects the stored state.
     */
    private fun onPersonalizationChanged(enabled: Boolean, view: ISettingsView) {
        personalizationStore.togglePersonalization(enabled)
        val accepted = if (enabled) {
            "Aktiv"
        } else {
            "Inaktiv"
        }
        Messaging.send(Tracking.CustomDimension(11, accepted))
        propertiesTracker.send(UserProperties.DataCollectionEnabled(enabled))
        if (enabled) {
            Messaging.send(Tracking.Personalization("acceptera", "inställningar"))
        } else {
            Messaging.send(Tracking.Personalization("avböj", "inställningar"))
        }
        refreshData(view)
    }

    private fun onPushSettingsClicked() {
        Messaging.send(Navigation.FragmentRequest {
            PushSettingsFragment.newInstance(
                newRegArrival = false
            )
        })
    }

    /**
     * Subscribes for the dialog's reply before the dialog is shown, so the response cannot arrive
     * before a listener exists. The previous listener is disposed first, so only the most recently
     * clicked type receives the reply. After a reply the subscription stays open until the next
     * click or onStop.
     */
    private fun onSoundQualityClicked(type: SoundQualityType, view: ISettingsView) {
        soundQualityDisposable?.dispose()
        soundQualityDisposable = Messaging.listenFor(SoundQualitySelection.Response::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The first component of the response is the chosen SoundQuality.
                    val quality = it.component1()
                    // All branches make the same call. The outcome depends only on the type
                    // captured when the row was clicked.
                    when (type) {
                        CONTINUOUS -> handleNewSoundQuality(type, quality)
                        ON_DEMAND -> handleNewSoundQuality(type, quality)
                        DOWNLOAD -> handleNewSoundQuality(type, quality)
                    }
                    // Rebuilds even when the quality did not change, so the subtitles always match
                    // the stored values.
                    refreshData(view)
                },
                {
                    // On error the subscription disposes itself, so no further replies are handled
                    // until the next click subscribes again.
                    soundQualityDisposable?.dispose()
                })

        showDialog()
    }

    /**
     * The saved P4 ID is read before the request is sent and passed to the weather station
     * fragment. The click is tracked after the navigation request goes out.
     */
    private fun onWeatherStationSelectionClicked() {
        val channelId = savedP4Channel
        Messaging.send(Navigation.FragmentRequest {
            WeatherStationSelectionFragment.newInstance(channelId)
        })

        sendWeatherClickedTrackingEvent()
    }

    /**
     * All rebuilds go through here. With no attached view it does nothing, so a callback that
     * arrives after detach leaves the list untouched.
     */
    internal fun refreshData(view: ISettingsView?) {
        view?.let {
            makeListAndSetToView(it)
        }
    }

    /**
     * Reports the weather row click as a module-click analytics event, with a fixed screen name
     * and module name in the bundle.
     */
    private fun sendWeatherClickedTrackingEvent() {
        Messaging.send(
            Analytics.Event(
                102,
                "modulklick",
                bundleOf(
                    "skarmnamn" to "min sida",
                    "modulnamn" to "hälsningsfras väder"
                )
            )
        )
    }

    /**
     * Evaluated on every rebuild. An active alarm shows its formatted time; otherwise the row
     * shows the alarm-off string.
     */
    private fun setupAlarmText(): String {
        return if (alarmModule.hasActiveAlarm()) {
            alarmModule.getAlarm().timeFormat()
        } else {
            SRApplication.appContext.getString(R.string.settings_alarm_off)
        }
    }

    /**
     * The subtitle names the stored theme, and the when covers all three ThemeType values. A click
     * only opens ThemeSelectionFragment; the new theme appears at the next rebuild.
     */
    private fun setupAppearanceItems(view: ISettingsView): List<ListItemViewData> {
        val list = mutableListOf<ListItemViewData>()
        list.add(appearanceHeading)

        val theme = appearanceUseCase.get()
        val text = when (theme) {
            AppearanceUseCase.ThemeType.DARK -> view.getString(R.string.settings_appearance_theme_dark)
            AppearanceUseCase.ThemeType.LIGHT -> view.getString(R.string.settings_appearance_theme_light)
            AppearanceUseCase.ThemeType.SYSTEM -> view.getString(R.string.settings_appearance_theme_system)
        }

        list.add(
            ListItemViewData.ActionableViewData(
                title = view.getString(R.string.settings_appearance_theme),
                subTitle = text
            ) {
                Messaging.send(Navigation.FragmentRequest { ThemeSelectionFragment.newInstance() })
            }
        )

        return list
    }

    /**
     * Sets up two subscriptions. The first looks up the saved extra channel's name on the DB
     * scheduler and delivers it on the main thread. Success shows the channel name; an Error
     * outcome shows the no-extra-channel string.
     */
    private fun setupExtraChannelListener() {
        val channelId = savedExtraChannel
        extraChannelDisposable?.dispose()
        extraChannelDisposable = getChannelUseCase
            .invoke(channelId)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    extraChannel =
                        when (it) {
                            is Outcome.Success -> it.result.name
                            is Outcome.Error -> view!!.getString(R.string.settings_no_extra_channel)
                        }

                    view?.let { view -> refreshData(view) }
                },
                {
                    Log.e(
                        TAG,
                        "Error in ChannelStore retrieval when retrieving or refreshing data for extra channel.",
                        it
                    )
                }
            )

        // The second subscription listens for picks from ChannelSelectionFragment. A pick updates
        // the name, saves the ID, tracks it and rebuilds. Its error callback is empty.
        extraChannelSelectionDisposable?.dispose()
        extraChannelSelectionDisposable = Messaging.listenFor(ChannelSelection.ExtraSelectionResponse::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (selectedChannel) ->
                extraChannel = selectedChannel.name
                ChannelUtils.saveSelectedExtraChannel(selectedChannel.id, settingsRepository)
                trackSelectedExtraChannel(selectedChannel.id)

                view?.let { view -> refreshData(view) }
            }, {
            })
    }

    /**
     * Uses the same two-part pattern as the extra channel: a one-off name lookup for the saved P4
     * ID, then a selection listener.
     */
    private fun setupP4ChannelListener() {
        val channelId = savedP4Channel
        channelP4Disposable?.dispose()
        channelP4Disposable = getChannelUseCase
            .invoke(channelId)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    p4channel =
                        when (it) {
                            is Outcome.Success -> it.result.name
                            is Outcome.Error -> view!!.getString(R.string.settings_no_p4_channel)
                        }

                    view?.let { view -> refreshData(view) }
                },
                {
                    Log.e(
                        TAG,
                        "Error in ChannelStore retrieval when retrieving or refreshing data for P4 channel.",
                        it
                    )
                }
            )

        // This selection handler only updates the displayed name and rebuilds. It saves nothing
        // and sends no tracking.
        p4SelectionDisposable?.dispose()
        p4SelectionDisposable = Messaging.listenFor(ChannelSelection.P4SelectedResponse::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                p4channel = it.channel.name
                view?.let { view -> refreshData(view) }
            }, {
            })
    }

    /**
     * The toggle shows the store's current enabled state. Its lambda forwards the view so that
     * onPersonalizationChanged can rebuild with it.
     */
    private fun setupPersonalizedItems(view: ISettingsView): List<ListItemViewData> {
        val list = mutableListOf<ListItemViewData>()

        list.add(personalizationHeading)

        list.add(
            ListItemViewData.ToggleableViewData(
                title = view.getString(R.string.settings_personalization_enable),
                on = personalizationStore.getEnabled(),
                onChanged = { on ->
                    onPersonalizationChanged(
                        enabled = on,
                        view
                    )
                }
            )
        )

        val aboutViewData = ListItemViewData.ActionableViewData(
            title = view.getString(R.string.settings_personalization_about)
        ) {
            onAboutPersonalizationClicked()
        }
        list.add(aboutViewData.apply { showBottomDivider = false })
        return list
    }

    private fun setupPlaybackItems(view: ISettingsView): List<ListItemViewData> {
        val list = mutableListOf<ListItemViewData>()

        list.add(playbackHeading)

        list.add(
            ListItemViewData.ActionableViewData(
                title = view.getString(R.string.settings_chosen_p4),
                subTitle = p4channel,
                legend = view.getString(R.string.settings_p4_channel_description)
            ) {
                onP4SelectionClicked()
            }
        )

        // This row object is built on every rebuild even when it is not added. It is added only
        // when remote config enables weather and the saved P4 ID is not -1.
        val weatherListItemViewData = ListItemViewData.ActionableViewData(
            title = view.getString(R.string.settings_weather_station),
            subTitle = weatherStation,
            legend = view.getString(R.string.settings_weather_station_description)
        ) {
            onWeatherStationSelectionClicked()
        }
        if (firebaseRemoteConfig.showWeather() && savedP4Channel != -1) {
            list.add(weatherListItemViewData)
        }

        list.add(
            ListItemViewData.ActionableViewData(
                title = view.getString(R.string.settings_extra_channel),
                subTitle = extraChannel,
                legend = view.getString(R.string.settings_extra_channel_description)
            ) {
                onExtraChannelSelectionClicked()
            }
        )

        list.add(
            ListItemViewData.ActionableViewData(
                title = view.getString(R.string.settings_alarm_header),
                subTitle = setupAlarmText()
            ) {
                // The target is chosen at click time, not build time. An active alarm opens the
                // turned-on screen; otherwise the click opens alarm settings.
                if (alarmModule.hasActiveAlarm()) {
                    Messaging.send(Navigation.FragmentRequest { SingleAlarmTurnedOnFragment() })
                } else {
                    Messaging.send(Navigation.FragmentRequest { SingleAlarmSettingsFragment() })
                }
            }
        )

        // Separates the channel and alarm rows from the autoplay toggle, which closes the section
        // with its divider hidden.
        list.add(ListItemViewData.DividerViewData())

        list.add(
            ListItemViewData.ToggleableViewData(
                title = view.getString(R.string.settings_auto_playback),
                on = getAutoPlayUseCase.invoke(),
                onChanged = ::onAutoplayToggleChanged
            ).apply { showBottomDivider = false }
        )

        return list
    }

    /**
     * Reads the push-enabled flag and stores the matching on or off label. With no view attached
     * the field keeps its previous value.
     */
    private fun setupPushNotificationText() {
        val enabled = pushModule.getArePushNotificationsEnabled()
        view?.let {
            pushNotificationRef = if (enabled) {
                it.getString(R.string.settings_push_on)
            } else {
                it.getString(R.string.settings_push_off)
            }
        }
    }

    /**
     * Each Triple holds a title, the current quality label and a lambda that sends two
     * screen-tracking events and returns the type. The lambda runs only on click, so tracking
     * fires once per click. For example, if the stored live quality has id 2, the live row's
     * subtitle is qualityLabels[2].
     */
    private fun setupQualityItems(view: ISettingsView): List<ListItemViewData> {
        val list = mutableListOf<ListItemViewData>()

        list.add(soundQualityHeading)

        val contentQualityList = listOf(
            Triple(
                view.getString(R.string.settings_sound_quality_live),
                qualityLabels[getQualityLevel(SoundQualityType.CONTINUOUS).id] as String,
                {
                    eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ContinuousDataUsage)))
                    Messaging.send(Tracking.Screen("datamängd_direktsändning"))
                    SoundQualityType.CONTINUOUS
                }
            ),

            Triple(
                view.getString(R.string.settings_sound_quality_ondemand),
                qualityLabels[getQualityLevel(SoundQualityType.ON_DEMAND).id] as String,
                {
                    eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.OnDemandDataUsage)))
                    Messaging.send(Tracking.Screen("datamängd_efterhandslyssningar"))
                    SoundQualityType.ON_DEMAND
                }
            ),

            Triple(
                view.getString(R.string.settings_sound_quality_download),
                qualityLabels[getQualityLevel(SoundQualityType.DOWNLOAD).id] as String,
                {
                    eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.DownloadDataUsage)))
                    Messaging.send(Tracking.Screen("datamängd_nedladdade_avsnitt"))
                    SoundQualityType.DOWNLOAD
                }
            )
        )

        // Destructures each Triple into a row. With three entries lastIndex is 2, so only the
        // download row has its bottom divider hidden.
        contentQualityList.forEachIndexed { index, (title, subtitle, soundQualityType) ->
            val listItemViewData = ListItemViewData.ActionableViewData(
                title = title,
                subTitle = subtitle
            ) {
                onSoundQualityClicked(
                    soundQualityType(),
                    view
                )
            }
            if (index == contentQualityList.lastIndex) {
                list.add(listItemViewData.apply { showBottomDivider = false })
            } else {
                list.add(listItemViewData)
            }
        }

        return list
    }

    /**
     * Looks up the stored weather station on the IO scheduler. An Error outcome shows the
     * no-weather-station string, and a failing stream is ignored.
     */
    private fun setupWeatherChannelListener() {
        weatherStationSelectionDisposable?.dispose()
        weatherStationSelectionDisposable = getWeatherUseCase.getWeather()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    weatherStation = when (it) {
                        is Outcome.Success -> it.result.weatherStation
                        is Outcome.Error -> view!!.getString(R.string.settings_no_weather_station)
                    }

                    view?.let { view -> refreshData(view) }
                },
                { }
            )

        // A weather station picked elsewhere updates the cached name and rebuilds. Stream errors
        // are recorded to Crashlytics.
        weatherStationDisposable?.dispose()
        weatherStationDisposable = Messaging.listenFor(WeatherStationSelection.WeatherStationSelectedResponse::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (selectedStation) ->
                weatherStation = selectedStation
                view?.let { view -> refreshData(view) }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    /**
     * The dialog is shown through a Messaging request. Its choice returns as
     * SoundQualitySelection.Response to the listener set up in onSoundQualityClicked.
     */
    private fun showDialog() {
        val dialog = SoundSelectionDialogFragment.newInstance()
        Messaging.send(Navigation.DialogFragmentRequest(dialog))
    }

    /**
     * An ID of -2 is reported as "false" for both the dimension and the property. Any other ID,
     * say 7, gives the dimension "true - 7" and the property "7".
     */
    private fun trackSelectedExtraChannel(id: Int) {
        val (dimensionData, userProperty) =
            if (id != -2) {
                "true - $id" to id.toString()
            } else {
                "false" to "false"
            }

        Messaging.send(Tracking.CustomDimension(57, dimensionData))
        propertiesTracker.send(UserProperties.ExtraChannel(userProperty))
    }

    /**
     * Rebuilds on every resume, so values changed on other screens appear when the user returns.
     */
    override fun onResume() {
        super.onResume()

        refreshData(this.view)
    }

    /**
     * Tracks the screen view, then starts the three listeners, each of which disposes its
     * predecessor. It then builds immediately from the cached values; the lookups rebuild again
     * once they deliver.
     */
    override fun onStart() {
        super.onStart()

        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Settings)))
        Messaging.send(Tracking.Screen("inställningar"))
        setupP4ChannelListener()
        setupWeatherChannelListener()
        setupExtraChannelListener()

        view?.let { makeListAndSetToView(it) }
    }

    /**
     * Disposes every subscription before the base class stops, including the sound quality
     * listener, so a dialog reply that arrives after this point is not handled.
     */
    override fun onStop() {
        channelP4Disposable?.dispose()
        p4SelectionDisposable?.dispose()
        soundQualityDisposable?.dispose()
        extraChannelDisposable?.dispose()
        extraChannelSelectionDisposable?.dispose()
        weatherStationDisposable?.dispose()
        weatherStationSelectionDisposable?.dispose()

        super.onStop()
    }

    /**
     * The static items are built only on the first attach, using the newly attached view for
     * strings and colours.
     */
    override fun attachToView(view: ISettingsView) {
        super.attachToView(view)

        if (!staticItemsInitialized) {
            initializeStaticItems(view)
        }
    }

    companion object {
        /**
         * Tag passed to Log.e when a channel lookup fails.
         */
        internal val TAG = SettingsPresenter::class.java.name
    }
}
