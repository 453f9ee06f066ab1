/*
 * Shows queued user alerts from the activity's alert view model and routes the user's response:
 * dismissing hands the entity back to the view model, and showing marks the entity as shown before
 * navigating.
 */
package se.sr.android.structure

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment
import se.sr.android.structure.useralert.composables.UserAlertContainer
import se.sr.android.structure.useralert.util.UserAlertQueueEntity
import se.sr.android.views.vma.VmaActivity
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

@Composable
internal fun MainTabUserAlertMessage(activity: MainTabActivity, view: ComposeView) {
    val messageToDisplay = activity.userAlertViewModel.messageToDisplay
    // onShow always reports the entity to the view model before it navigates. Downloaded episodes
    // are requested through a Messaging fragment request, while the alert screen is started
    // directly with an Intent built from the compose view's context.
    UserAlertContainer(
        showState = messageToDisplay,
        onDismiss = { entity ->
            activity.userAlertViewModel.dismissMessage(entity)
        },
        onShow = { entity -> // Connectivity alerts open downloaded episodes, other alerts open the VMA screen
            activity.userAlertViewModel.showMessage(entity)
            when (entity) {
                is UserAlertQueueEntity.Connectivity -> Messaging.send(
                    Navigation.FragmentRequest { DownloadedEpisodesFragment() }
                )

                else -> activity.startActivity(Intent(view.context, VmaActivity::class.java))
            }
        }
    )
}
