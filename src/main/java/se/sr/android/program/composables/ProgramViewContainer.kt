/*
 * Feeds ProgramViewModel state into ProgramView and adds an overflow bottom sheet and a
 * push-notification dialog on top of it. Each flow is collected with a lifecycle-aware default,
 * and the paged episodes are collected as lazy items. Two pieces of local state, the open menu and
 * the id shown in the push dialog, are set by ProgramView callbacks. Each sheet action runs its
 * work and then sets showMenu back to false.
 */
package se.sr.android.program.composables

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems

import se.sr.android.program.ProgramViewModel
import se.sr.android.program.R
import se.sr.android.push.composables.PushDialogContainer
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.domain.models.episode.Episode
import se.sr.tracker.modelr2.ScreenName

@Composable
fun ProgramViewContainer(
    model: ProgramViewModel = viewModel(),
    onFollowPressed: () -> Unit,
    onCategoryPressed: () -> Unit,
    onBackPressed: () -> Unit,
    onEpisodeClicked: (episodeId: Int) -> Unit,
    onShowSummerCampaignClicked: () -> Unit,
    onPlayClicked: (List<Episode>, Episode) -> Unit,
    onPushNotificationsPressed: (istEpisode: Boolean) -> Unit,
    onShare: (intent: Intent) -> Unit
) {
    // The -1 default marks that no id has loaded yet, and the push opt-in callback checks for it.
    val programId by model.id.collectAsStateWithLifecycle(-1)
    val title by model.title.collectAsStateWithLifecycle("")
    val description by model.description.collectAsStateWithLifecycle("")
    val category by model.category.collectAsStateWithLifecycle("")
    val editor by model.editor.collectAsStateWithLifecycle("")
    val headerImage by model.headerImage.collectAsStateWithLifecycle(null)
    val episodes = model.episodes.collectAsLazyPagingItems()
    val currentSegment by model.currentSegment.collectAsStateWithLifecycle()
    val currentPlayState by model.currentPlayState.collectAsStateWithLifecycle()
    val isPushInteractionEnabled by model.isPushInteractionEnabled.collectAsStateWithLifecycle()
    val isNotificationsState by model.pushSettingsState.collectAsStateWithLifecycle()
    val hasPushSettingEnabled by model.pushTopicState.collectAsStateWithLifecycle(initialValue = false)
    val ui by model.showSummerButton.collectAsStateWithLifecycle(false)

    // A non-null value makes PushDialogContainer show its dialog, and closing the dialog resets it
    // to null. Despite its name, it holds the program id.
    val pushEpisodeId = remember { mutableStateOf<Int?>(null) }
    // Stays true until a sheet action runs or the sheet is dismissed.
    var showMenu by remember { mutableStateOf(false) }

    ProgramView(
        title = title,
        description = description,
        category = category,
        editor = editor,
        favoriteState = model.favoriteState,
        headerImage = headerImage,
        episodes = episodes,
        isNotificationsButtonEnabled = isNotificationsState,
        isNotificationsEnabled = hasPushSettingEnabled,
        isPushInteractionEnabled = isPushInteractionEnabled,
        currentPlayedEpisode = currentSegment,
        currentEpisodeState = currentPlayState,
        showSummerButton = ui,
        onFollowPressed = onFollowPressed,
        onCategoryPressed = onCategoryPressed,
        onBackPressed = onBackPressed,
        onMenuPressed = remember { { showMenu = true } },
        onEpisodeClicked = onEpisodeClicked,
        onShowSummerCampaignClicked = onShowSummerCampaignClicked,
        onPlayClicked = onPlayClicked,
        onPushNotificationsPressed = onPushNotificationsPressed,
        onAnimationEnded = model::observePlayerState,
        // Opens the push dialog only once a real program id has been loaded
        onPushOptInPressed = remember {
            { if (programId != -1) pushEpisodeId.value = programId }
        },
        onShare = onShare
    )

    // Both lookups below collect favoriteState again, so the label and the icon always agree with
    // each other.
    if (showMenu) {
        // The label switches between unfollow and follow, and the program title is formatted into
        // the chosen string.
        val followTitle = String.format(
            if (model.favoriteState.collectAsStateWithLifecycle(false).value) stringResource(R.string.shared_unfollow_program) else
                stringResource(R.string.shared_follow_program), title
        )

        // A followed program shows the unpin icon, and any other program shows the pin icon.
        val resourceId = if (model.favoriteState.collectAsStateWithLifecycle(false).value)
            R.drawable.sr_icon_accessibility_unpin
        else
            R.drawable.sr_icon_accessibility_pin


        val topAction = ButtonMenuAction(
            text = followTitle,
            icon = resourceId,
        ) {
            // Delegates the toggle to the caller and closes the sheet.
            onFollowPressed()
            showMenu = false
        }

        val shareAction = ButtonMenuAction(
            text = stringResource(R.string.shared_share),
            icon = R.drawable.sr_icon_actions_share,
        ) {
            // Sends plain text with a program link built from programId, and uses the title as
            // both the title and the subject.
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "https://broadcaster.example/play/program/${programId}")
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, title)
                putExtra(Intent.EXTRA_SUBJECT, title)
            }
            // The chooser has a null title, and the caller is responsible for starting it through
            // onShare.
            val chooserIntent = Intent.createChooser(shareIntent, null)
            onShare(chooserIntent)
            showMenu = false
        }

        val actions = listOf(
            topAction,
            shareAction
        )

        // Read directly instead of being collected, and a missing image becomes an empty URL.
        val program = model.program.value
        ProgramBottomSheet(
            title = title,
            imageUrl = program.image ?: "",
            actions = actions
        ) {
            // Dismissing the sheet only hides the menu.
            showMenu = false
        }
    }

    // Composed on every pass, but it shows a dialog only while pushEpisodeId holds an id.
    PushDialogContainer(
        onCloseDialog = { pushEpisodeId.value = null },
        showPushDialog = pushEpisodeId.value,
        screenName = ScreenName.PROGRAM_PAGE.value,
    )
}
