/*
 * Renders the push notification settings screen as a scaffold with a back-enabled top bar and one
 * scrollable list. The enabled state of each notification channel comes in through a StateFlow of
 * channel-to-Boolean, and per-topic state through a StateFlow of identifier-to-Boolean. Both are
 * collected with lifecycle awareness and only read here, never written. Each switch change or
 * navigation tap is passed back to the caller through the lambdas. Visibility is nested: nothing
 * below the main switch appears unless MAIN is true, and general topics appear only when
 * GENERAL_CHANNEL is also true. The three previews feed the screen fixed MutableStateFlow values.
 */
package se.sr.android.mypage.push.composables

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.listitems.DescriptionNavigationRow
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

/**
 * Holds no settings state of its own; a toggle only changes on screen once the caller emits a new
 * map on channelState or topicState.
 */
@Composable
fun PushSettingsView(
    generalTopic: List<Pair<String, String>>,
    channelState: StateFlow<Map<NotificationChannelInstance, Boolean>>,
    topicState: StateFlow<Map<String, Boolean>>,
    onChannelSwitched: (Boolean, NotificationChannelInstance) -> Unit,
    onTopicSwitch: (Boolean, String) -> Unit,
    onNavigateToProgram: () -> Unit,
    onNavigateToLocalChannels: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Remembered so the scroll position survives recomposition when the flows emit.
    val scrollState = rememberLazyListState()
    // Collected once at the top so the navigation onClick lambdas read the channel map current at
    // tap time, not at composition time.
    val channelStates = channelState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(id = R.string.notification_settings_title),
                onBackPressed = onBackPressed
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
                state = scrollState
            ) {
                // Every row sits in this single list item, so the whole settings block is composed
                // and laid out as one unit rather than row by row.
                item {
                    MainSwitchRowItem(
                        onSwitched = onChannelSwitched,
                        channelState = channelState
                    )
                    // A missing key counts as off. For example, an empty map yields null == true,
                    // which is false, hiding every group below the main switch.
                    val isMainSwitchOn = channelState.collectAsStateWithLifecycle().value[NotificationChannelInstance.MAIN] == true

                    if (isMainSwitchOn) {
                        GroupSwitchRowItem(
                            title = stringResource(id = R.string.push_settings_title_general),
                            groupChannel = NotificationChannelInstance.GENERAL_CHANNEL,
                            channelState = channelState,
                            onSwitched = onChannelSwitched
                        )

                        // Same rule as MAIN: absent or false hides the topic rows, while the
                        // general group switch itself stays visible.
                        val isGeneralChannelOn =
                            channelState.collectAsStateWithLifecycle().value[NotificationChannelInstance.GENERAL_CHANNEL] == true
                        if (isGeneralChannelOn) {
                            // Each pair is (display name, identifier). The identifier is the key
                            // looked up in topicState, and an unknown identifier renders
                            // unchecked. With the preview data, "topic1" is checked and "topic2"
                            // is not. An empty list shows no topic rows.
                            generalTopic.forEach { item ->
                                TopicSwitchRowItem(
                                    name = item.first,
                                    identifier = item.second,
                                    checked = topicState.collectAsStateWithLifecycle().value[item.second]
                                        ?: false,
                                    onSwitched = onTopicSwitch
                                )
                            }
                        }

                        // Separates the general group from the location group.
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

                        GroupSwitchRowItem(
                            title = stringResource(id = R.string.push_settings_title_location),
                            groupChannel = NotificationChannelInstance.LOCAL_CHANNEL,
                            channelState = channelState,
                            onSwitched = onChannelSwitched
                        )

                        // The row is always shown under the main switch, but taps are dropped
                        // unless LOCAL_CHANNEL is exactly true; a missing key also drops them.
                        DescriptionNavigationRow(
                            primaryText = stringResource(id = R.string.push_settings_text_local_auto_zone),
                            secondaryText = stringResource(id = R.string.push_settings_text_local_description),
                            onClick = {
                                if (channelStates.value[NotificationChannelInstance.LOCAL_CHANNEL] == true) {
                                    onNavigateToLocalChannels()
                                }
                            }
                        )

                        // Separates the location group from the program group.
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

                        GroupSwitchRowItem(
                            title = stringResource(id = R.string.push_settings_title_program_group),
                            groupChannel = NotificationChannelInstance.PROGRAM_CHANNEL,
                            channelState = channelState,
                            onSwitched = onChannelSwitched
                        )

                        // Same guard as the location row, keyed on PROGRAM_CHANNEL before calling
                        // onNavigateToProgram.
                        DescriptionNavigationRow(
                            primaryText = stringResource(id = R.string.push_settings_list_select_title),
                            secondaryText = stringResource(id = R.string.push_settings_list_select_description),
                            onClick = {
                                if (channelStates.value[NotificationChannelInstance.PROGRAM_CHANNEL] == true) {
                                    onNavigateToProgram()
                                }
                            }
                        )

                    }
                }
            }
        }
    }
}

/**
 * Previews across font scales. With MAIN and GENERAL_CHANNEL set to true, the general section and
 * both topic rows render. LOCAL_CHANNEL and PROGRAM_CHANNEL are absent, so their navigation rows
 * ignore taps. The callbacks do nothing and never update the flows, so the switches stay fixed.
 */
@PreviewFontScale
@Composable
fun PreviewPushSettingsViewScale() {
    StilTheme {
        PushSettingsView(
            generalTopic = listOf(
                "topic 1" to "topic1",
                "topic 2" to "topic2"
            ),
            channelState = MutableStateFlow(
                mapOf(
                    NotificationChannelInstance.MAIN to true,
                    NotificationChannelInstance.GENERAL_CHANNEL to true
                )
            ),
            topicState = MutableStateFlow(
                mapOf(
                    "topic1" to true,
                    "topic2" to false
                )
            ),
            onChannelSwitched = { _, _ ->

            },
            onTopicSwitch = { _, _ -> },
            onNavigateToProgram = { },
            onNavigateToLocalChannels = {},
            onBackPressed = { }
        )
    }
}

/**
 * Uses the same fixed data as the font-scale preview, shown across the screen sizes the annotation
 * declares.
 */
@PreviewScreenSizes
@Composable
fun PreviewPushSettingsViewScreens() {
    StilTheme {
        PushSettingsView(
            generalTopic = listOf(
                "topic 1" to "topic1",
                "topic 2" to "topic2"
            ),
            channelState = MutableStateFlow(
                mapOf(
                    NotificationChannelInstance.MAIN to true,
                    NotificationChannelInstance.GENERAL_CHANNEL to true
                )
            ),
            topicState = MutableStateFlow(
                mapOf(
                    "topic1" to true,
                    "topic2" to false
                )
            ),
            onChannelSwitched = { _, _ ->

            },
            onTopicSwitch = { _, _ -> },
            onNavigateToProgram = { },
            onNavigateToLocalChannels = {},
            onBackPressed = { }
        )
    }
}

/**
 * Uses the same fixed data again, shown under the UiModePreview annotation's configurations.
 */
@UiModePreview
@Composable
fun PreviewPushSettingsViewUIMode() {
    StilTheme {
        PushSettingsView(
            generalTopic = listOf(
                "topic 1" to "topic1",
                "topic 2" to "topic2"
            ),
            channelState = MutableStateFlow(
                mapOf(
                    NotificationChannelInstance.MAIN to true,
                    NotificationChannelInstance.GENERAL_CHANNEL to true
                )
            ),
            topicState = MutableStateFlow(
                mapOf(
                    "topic1" to true,
                    "topic2" to false
                )
            ),
            onChannelSwitched = { _, _ ->

            },
            onTopicSwitch = { _, _ -> },
            onNavigateToProgram = { },
            onNavigateToLocalChannels = {},
            onBackPressed = { }
        )
    }
}
