/*
 * Backs a push notification settings screen by exposing the enabled state of each channel, the
 * followed topics and the general topic list as flows for the UI to observe. When a switch
 * changes, the view model either registers the device token and requests navigation to system
 * settings, or subscribes or unsubscribes a topic on the IO dispatcher. Topic status comes from a
 * followed-topics flow that is collected from construction for the life of the view model. Channel
 * status changes only when updateChannelStatus is called, so the screen has to call it to reflect
 * changes made in system settings.
 */
package se.sr.android.mypage.push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.sr.android.event.Event
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase
import se.sr.domain.usecases.push.RegisterPushUseCase
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase
import se.sr.repor2.push.PushSettingsTracker
import se.sr.repor2.push.aws.AmazonTopicsConfig

class PushSettingsViewModel (
    private val notificationUtils: NotificationUtils,
    private val registerPushUseCase: RegisterPushUseCase,
    private val pushSettingsTracker: PushSettingsTracker,
    private val followSubscribeToPushTopicUseCase: FollowSubscribeToPushTopicUseCase,
    private val unSubscribeToPushTopicUseCase: UnSubscribeToPushTopicUseCase,
    private val subscribeToPushTopicUseCase: SubscribeToPushTopicUseCase,
    generalTopicsConfig: AmazonTopicsConfig
) : ViewModel() {
    /**
     * One-shot navigation requests carrying a channel id, where an empty id stands for the
     * app-level notification setting. With the default zero replay, anything emitted while no one
     * is collecting is dropped.
     */
    private val _click = MutableSharedFlow<Event<String>>()
    val click: SharedFlow<Event<String>> = _click.asSharedFlow()

    private val _channelStatus = MutableStateFlow<Map<NotificationChannelInstance, Boolean>>(emptyMap())
    val channelStatus: StateFlow<Map<NotificationChannelInstance, Boolean>> = _channelStatus.asStateFlow()
    
    private val _topicStatus = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val topicStatus: StateFlow<Map<String, Boolean>> = _topicStatus.asStateFlow()

    /**
     * Holds (title, identifier) pairs in config order. The identifiers are the keys passed to
     * onTopicSwitchChanged.
     */
    val generalTopics: List<Pair<String, String>> = generalTopicsConfig.configs.map { it.title to it.identifier }
    
    /**
     * Each emission replaces the whole topic map, so only topics in the latest result are present
     * and all of them are true. A topic missing from the result is absent from the map, not false.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            followSubscribeToPushTopicUseCase.invoke().collect { result ->
                withContext(Dispatchers.Main) {
                    // For example, a result of ["a", "b"] becomes {a=true, b=true}.
                    _topicStatus.emit(result.associateWith { true })
                }
            }
        }
    }

    private fun navigateToPushSystemSettings(channelId: String) {
        // Launched because emit suspends.
        viewModelScope.launch {
            _click.emit(Event(channelId))
        }
    }

    fun actionsOnExit() {
        viewModelScope.launch {
            pushSettingsTracker.trackUserPropertiesForPush()
        }
    }

    /**
     * Turning MAIN on fetches the Firebase token asynchronously and registers it. A registration
     * failure is only logged. For every channel, system settings are requested only when the
     * wanted state differs from what the system reports, because the switch itself never changes
     * the system setting.
     */
    fun onChannelSwitchChanged(state: Boolean, channel: NotificationChannelInstance) {
        when (channel) {
            NotificationChannelInstance.MAIN -> {
                if (state) {
                    FirebaseMessaging.getInstance().token.addOnSuccessListener { deviceToken ->
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                registerPushUseCase.invoke(deviceToken)
                            } catch (throwable: Throwable) {
                                Log.e(TAG, "Register push failed, got exception: ${throwable.message}")
                            }
                        }
                    }
                }

                // Runs immediately, without waiting for the token fetch or registration above.
                if (state != notificationUtils.isNotificationsEnabled()) {
                    navigateToPushSystemSettings("")
                }
            }
            NotificationChannelInstance.GENERAL_CHANNEL,
            NotificationChannelInstance.LOCAL_CHANNEL,
            NotificationChannelInstance.PROGRAM_CHANNEL,
            NotificationChannelInstance.ALARM_CHANNEL,
            NotificationChannelInstance.DOWNLOAD_CHANNEL,
            NotificationChannelInstance.PLAYER_CHANNEL,
            NotificationChannelInstance.SLEEP_TIMER_CHANNEL -> {
                if (state != notificationUtils.isNotificationChannelEnabled(channel)) {
                    navigateToPushSystemSettings(notificationUtils.notificationChannelIdentifier(channel))
                }
            }
        }
    }
    
    /**
     * Fire-and-forget, and it does not touch topicStatus. That map changes only if the
     * followed-topics flow emits again.
     */
    fun onTopicSwitchChanged(state: Boolean, topicIdentifier: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!state) {
                unSubscribeToPushTopicUseCase.invoke(topicIdentifier)
            } else {
                subscribeToPushTopicUseCase.invoke(topicIdentifier)
            }
        }
    }

    fun updateChannelStatus() {
        // Queries every enum entry synchronously, so unlike topicStatus the map has a key for
        // every channel.
        val notificationChannelsStatus = mutableMapOf<NotificationChannelInstance, Boolean>().apply {
           NotificationChannelInstance.entries.forEach { this[it] = notificationUtils.isNotificationChannelEnabled(it) }
        }
        
        _channelStatus.value = notificationChannelsStatus
    }

    companion object {
        private const val TAG = "PushSettingsViewModel"
    }
}
