/*
 * Builds the rows of the push settings screen and reacts to their toggles. setupPushSections reads
 * whether push is enabled and adds a master toggle. When push is on, it then adds sound and
 * vibration rows before Android 8, followed by national and local topic rows, and publishes the
 * list as an Event on pushItems. Toggle callbacks either subscribe or unsubscribe through the push
 * module, rebuilding the list when that completes, or post a channel id on click so the fragment
 * can open system settings. Nothing is built until reset is called, which the fragment does on
 * every resume.
 */
package se.sr.android.settings.pushview

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import se.sr.android.R
import se.sr.android.event.Event
import se.sr.android.structure.SRApplication
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.settings.SettingsRepository
import se.sr.repo.push.IPushModule
import se.sr.repo.push.PushTopic
import se.sr.repo.push.PushTopicModule
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

class PushSettingsViewModel : ViewModel() {

    companion object {
        val TAG: String = PushSettingsViewModel::class.java.simpleName
    }

    /**
     * Each module is resolved on first use, not at construction.
     */
    private val pushModule by lazy { Modules.require(IPushModule::class.java) }
    private val pushTopicModule by lazy { Modules.require(PushTopicModule::class.java) }
    private val settingsRepository by lazy { Modules.require(SettingsRepository::class.java) }
    private val propertiesTracker by lazy { Modules.require(PropertiesTracker::class.java) }

    /**
     * Evaluated once per view model and shared by every row and callback.
     */
    private val isOldPhone = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    private val _pushItems = MutableLiveData<Event<List<ListItemViewData>>>()
    val pushItems: LiveData<Event<List<ListItemViewData>>>
        get() = _pushItems

    private val _click = MutableLiveData<Event<String>>()
    val click: LiveData<Event<String>>
        get() = _click

    private val nationalTopicList
        get() = pushTopicModule.nationalTopics

    /**
     * Computed eagerly at construction. Row 0 is the master toggle and rows 1 to N are the
     * national topics, so with three national topics the first local topic sits at index 4.
     */
    val pushLocalChannelPosition = nationalTopicList.count() + 1

    /**
     * Before Android 8 the row shows the topic's stored checked flag; from Android 8 on it shows
     * the system status reported for its channel.
     */
    private fun getToggleListItemFromPushTopic(pushTopicItem: PushTopic): ListItemViewData.ToggleableViewData {
        val channelId = pushTopicItem.channelId
        val status = pushModule.getSubscriptionStatusForChannel(channelId)
        if (status != pushTopicItem.checked) {
            "${pushTopicItem.display} is $status in system but ${pushTopicItem.checked} in subscription"
        }
        return ListItemViewData.ToggleableViewData(
            pushTopicItem.display,
            (isOldPhone && pushTopicItem.checked) || (!isOldPhone && status),
            isOldPhone,
            { checked: Boolean ->
                if (checked) {
                    // Subscribing happens on every version, and the list is rebuilt in the
                    // completion callback so the rows show the new state.
                    pushModule.subscribeToTopic(pushTopicItem.arn) {
                        setupPushSections()
                    }
                } else {
                    // Turning a topic off unsubscribes only before Android 8; later versions just
                    // send the user to that channel's system settings.
                    if (isOldPhone) {
                        pushModule.unsubscribeFromTopic(pushTopicItem.arn) {
                            setupPushSections()
                        }
                    }
                }
                if (!isOldPhone) {
                    // Android 8 and later
                    navigateToPushSystemSettings(channelId)
                } else {
                    // Before Android 8
                    sendPushTracking(channelId, checked)
                }
            }
        )
    }

    /**
     * The default empty id tells the fragment to open app-level settings. postValue lets this run
     * from any thread.
     */
    private fun navigateToPushSystemSettings(channelId: String = "") {
        _click.postValue(Event(channelId))
    }

    private fun sendPushTracking(channelId: String, checked: Boolean) {
        // Each production id and its _dev variant map to the same property, and unknown ids send
        // nothing.
        val property: UserProperties? =
            when (channelId) {
                "sport", "sport_dev" -> UserProperties.PushSettingSports(checked)
                "extranews", "extranews_dev" -> UserProperties.PushSettingNews(checked)
                "sisuradio", "sisuradio_dev" -> UserProperties.PushSettingFinnishNews(checked)
                "sameradion", "sameradion_dev" -> UserProperties.PushSettingSamiNews(checked)
                "vma", "vma_dev" -> UserProperties.PushSettingVMA(checked)
                else -> null
            }

        property?.let {
            propertiesTracker.send(it)
        }
    }

    private fun setupPushSections() {
        // Read once so the master row and the decision to add topic rows agree.
        val pushEnabled = pushModule.arePushNotificationsEnabled

        val list = mutableListOf<ListItemViewData>()
        list.add(
            ListItemViewData.ToggleableViewData(
                SRApplication.appContext.getString(R.string.settings_push_allow),
                pushEnabled,
                false,
                { checked: Boolean ->
                    if (checked) {
                        // Enabling and registering happen before the comparison, so the check
                        // below sees the state after the attempt.
                        pushModule.enable()
                        pushModule.register()
                    }
                    // A remaining mismatch sends the user to the app notification screen: for
                    // example, switching off while push is still enabled, or switching on while
                    // the module still reports disabled.
                    if (checked != pushModule.arePushNotificationsEnabled) {
                        navigateToPushSystemSettings()
                    } else {
                        // Reset list to update checkbox if adding / removing push failed or cancelled
                        setupPushSections()
                    }
                }
            )
        )

        // Topic and sound rows are listed only while push is enabled.
        if (pushEnabled) {

            val nationalPushTopics =
                nationalTopicList.map {
                    getToggleListItemFromPushTopic(it)
                }

            // Sound and vibration preferences are kept in the "setting_push" group and default to
            // true and false respectively.
            if (isOldPhone) {
                val soundToggle =
                    ListItemViewData.ToggleableViewData(
                        SRApplication.appContext.resources.getString(R.string.settings_push_sound_label),
                        settingsRepository.getBoolean(
                            "setting_push",
                            "push_sound_enabled",
                            true
                        )
                    ) { checked ->
                        settingsRepository.setBoolean(
                            "setting_push",
                            "push_sound_enabled",
                            checked
                        )
                    }

                val vibrationToggle =
                    ListItemViewData.ToggleableViewData(
                        SRApplication.appContext.resources.getString(R.string.settings_push_vibration_label),
                        settingsRepository.getBoolean(
                            "setting_push",
                            "push_vibration_enabled",
                            false
                        )
                    ) { checked ->
                        settingsRepository.setBoolean(
                            "setting_push",
                            "push_vibration_enabled",
                            checked
                        )
                    }

                list.addAll(listOf(soundToggle, vibrationToggle))
            }

            // The final order is master toggle, then sound and vibration when present, then
            // national topics, then local topics.
            list.addAll(nationalPushTopics)

            val localPushTopics =
                pushTopicModule.localChannelTopics.map {
                    getToggleListItemFromPushTopic(it)
                }
            list.addAll(localPushTopics)
        }

        // setValue, unlike postValue, must be called on the main thread.
        _pushItems.setValue(Event(list))
    }

    private fun updatePushTrackingCustomDimension() {
        // Reduces the enabled flag to one status string, which then feeds both the custom
        // dimension and the boolean user property.
        val status = when (pushModule.arePushNotificationsEnabled) {
            true -> "Aktiv"
            else -> "Inaktiv"
        }
        Messaging.send(
            Tracking.CustomDimension(
                33,
                status
            )
        )
        propertiesTracker.send(UserProperties.PushEnabled(status == "Aktiv"))
    }

    /**
     * The list is rebuilt before tracking is sent, and both run on each resume of the fragment.
     */
    fun reset() {
        setupPushSections()
        updatePushTrackingCustomDimension()
    }
}
