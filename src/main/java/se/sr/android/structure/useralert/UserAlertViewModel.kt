/*
 * Feeds one shared UserAlertQueue with alert entries for lost connectivity, API status messages
 * and unseen VMA messages, and exposes the queue's messageToDisplay to the UI. Connectivity
 * entries come from a network state flow. The API status entry comes from a remote config flag
 * together with a live status flow. VMA entries come from a fetch on each resume. When Play
 * Services are available, a real-time remote config listener adds or removes the status entry as
 * the flag changes, and onCleared detaches it. The UI reports back through showMessage and
 * dismissMessage, and dismissing a VMA entry also marks its messages as seen.
 */
package se.sr.android.structure.useralert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig

import kotlinx.coroutines.launch

import se.sr.android.structure.useralert.util.UserAlertQueue
import se.sr.android.structure.useralert.util.UserAlertQueueEntity
import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.models.status.ApiStatus
import se.sr.domain.usecases.appstatus.ListenToApiStatusMessageUseCase
import se.sr.domain.usecases.vma.GetActiveUnseenVmaMessagesUseCase
import se.sr.domain.usecases.vma.MarkVmaAsSeenUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.repor2.util.PlayServicesHelper

class UserAlertViewModel(
    private val networkMonitor: NetworkMonitor,
    private val listenToApiStatusMessageUseCase: ListenToApiStatusMessageUseCase,
    private val getActiveUnseenVmaMessagesUseCase: GetActiveUnseenVmaMessagesUseCase,
    private val markVmaAsSeenUseCase: MarkVmaAsSeenUseCase,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    playServicesHelper: PlayServicesHelper
) : ViewModel() {

    /**
     * Every collector and callback below adds to and removes from this single queue, and its
     * messageToDisplay is what the UI observes.
     */
    internal val userAlertQueue = UserAlertQueue()
    val messageToDisplay = userAlertQueue.messageToDisplay
    /**
     * Kept so the listener can be detached in onCleared; it stays null when Play Services are
     * unavailable.
     */
    private var realTimeListener: ConfigUpdateListenerRegistration? = null


    init {
        // The real-time listener is only registered when Play Services report availability,
        // because Firebase Remote Config relies on them.
        if (playServicesHelper.checkAvailability().available) {
            realTimeListener =
                Firebase.remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                    override fun onError(error: FirebaseRemoteConfigException) {
                        // There was an error reading the update
                    }

                    override fun onUpdate(configUpdate: ConfigUpdate) {
                        if (configUpdate.updatedKeys.contains("show_api_status_message")) {
                            // Updated values take effect only once activated, so the flag is read
                            // inside the completion callback.
                            Firebase.remoteConfig.activate().addOnCompleteListener {
                                // Queue changes run in viewModelScope, so they stop once the
                                // ViewModel is cleared.
                                viewModelScope.launch {
                                    val showApiStatus = firebaseRemoteConfig.showApiStatusMessage
                                    if (!showApiStatus) {
                                        userAlertQueue.remove(UserAlertQueueEntity.Asm)
                                    } else {
                                        userAlertQueue.add(UserAlertQueueEntity.Asm)
                                    }
                                }
                            }
                        } else if (configUpdate.updatedKeys.contains("use_app_api")) {
                            // This key only needs activating; no queue entry depends on it here.
                            Firebase.remoteConfig.activate()
                        }
                    }
                })
        }
        // Check network status at init
        viewModelScope.launch {
            // Collects for the ViewModel's lifetime, so the Connectivity entry follows each
            // network state, starting with the first one emitted.
            networkMonitor.networkState.collect { networkState ->
                when (networkState) {
                    NetworkMonitor.NetworkState.Disconnected -> {
                        userAlertQueue.add(UserAlertQueueEntity.Connectivity)
                    }

                    is NetworkMonitor.NetworkState.Connected,
                    is NetworkMonitor.NetworkState.ConnectedTypeChanged -> {
                        userAlertQueue.remove(UserAlertQueueEntity.Connectivity)
                    }
                }
            }
        }

        // A true flag queues the status entry at start, whatever the live API status is.
        if (firebaseRemoteConfig.showApiStatusMessage) {
            userAlertQueue.add(UserAlertQueueEntity.Asm)
        }

        // This flag is checked once at construction, so changing it later neither starts nor stops
        // the status collection.
        if (firebaseRemoteConfig.apiStatusMessageEnabled) {
            viewModelScope.launch{
                listenToApiStatusMessageUseCase()
                    .collect { status ->
                        if (!firebaseRemoteConfig.showApiStatusMessage) {
                            when (status) {
                                ApiStatus.OK -> userAlertQueue.remove(UserAlertQueueEntity.Asm)
                                ApiStatus.NOT_OK -> userAlertQueue.add(UserAlertQueueEntity.Asm)
                            }
                        }
                    }
            }
        }
    }

    fun dismissMessage(message: UserAlertQueueEntity) {
        // The entry leaves the queue first; the VMA messages are then marked as seen in a
        // coroutine, one at a time in list order.
        userAlertQueue.dismiss(message)
        if (message is UserAlertQueueEntity.Vma) {
            viewModelScope.launch {
                for (vmaMessage in message.vmaList) {
                    markVmaAsSeenUseCase.invoke(vmaMessage)
                }
            }
        }
    }

    fun showMessage(message: UserAlertQueueEntity) {
        userAlertQueue.show(message)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the remote config listener so it stops updating this ViewModel's queue after
        // clearing.
        realTimeListener?.remove()
    }

    /*
    Fetches any active unseen vma messages when the app comes back to foreground.
     */
    fun onResume() {
        viewModelScope.launch{
            // A failed fetch yields null and leaves the queue untouched, while a successful empty
            // result asks the queue to remove its VMA entry.
            getActiveUnseenVmaMessagesUseCase().isSuccessOrNull()?.let { vmaMessages ->
                if (vmaMessages.isNotEmpty()) {
                    userAlertQueue.add(UserAlertQueueEntity.Vma(vmaMessages))
                } else {
                    userAlertQueue.remove(UserAlertQueueEntity.Vma(emptyList()))
                }
            }
        }
    }

    companion object {
        private const val TAG = "UserAlertViewModel"
    }
}
