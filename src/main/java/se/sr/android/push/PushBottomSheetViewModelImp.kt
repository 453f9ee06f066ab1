/*
 * Handles the push bottom sheet's actions. Each action is first logged through the tracker.
 * Accepting can also subscribe the program to push and open the push settings screen, depending on
 * notification state. The coroutines are launched in viewModelScope and are cancelled when the
 * view model is cleared.
 */
package se.sr.android.push

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

import se.sr.android.mypage.push.PushSettingsFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase

@HiltViewModel
class PushBottomSheetViewModelImp @Inject constructor(
    private val pushBottomSheetTracker: PushBottomSheetTracker,
    private val addPushToFavoriteProgramUseCase: AddPushToFavoriteProgramUseCase,
    private val notificationUtils: NotificationUtils
) : PushBottomSheetViewModel() {

    private suspend fun subscribePushOnProgram(programId: Int) {
        addPushToFavoriteProgramUseCase.invoke(programId)
    }

    override fun accept(programId: Int, screenName: String) {
        pushBottomSheetTracker.clickInteractionAccept(screenName)
        // There are three cases. If notifications are off app-wide, the user is only sent to push
        // settings and nothing is subscribed. If the program channel is disabled, the program is
        // subscribed and then settings open. If both are enabled, the program is only subscribed.
        if (!notificationUtils.isNotificationsEnabled()) {
            viewModelScope.launch {
                Messaging.send(
                    Navigation.FragmentRequest { PushSettingsFragment() }
                )
            }
        } else if (!notificationUtils.isNotificationChannelEnabled(NotificationChannelInstance.PROGRAM_CHANNEL)) {
            // Navigation is sent only after the subscription call returns, so if the use case
            // throws, the settings screen is not opened.
            viewModelScope.launch {
                subscribePushOnProgram(programId)
                Messaging.send(
                    Navigation.FragmentRequest { PushSettingsFragment() }
                )
            }
        } else {
            viewModelScope.launch {
                subscribePushOnProgram(programId)
            }
        }
    }

    override fun close(screenName: String) {
        pushBottomSheetTracker.clickInteractionDeny(screenName)
    }

    override fun dialogSeen(screenName: String) {
        pushBottomSheetTracker.trackPushDialogSeen(screenName)
    }
}
