/*
 * Shows a full-screen list of topic switches with a title bar and a back action. Each (name,
 * identifier) pair in localTopic becomes one TopicSwitchRowItem. The row's checked state is looked
 * up by identifier in the map read from topicState. Each toggle goes to onTopicSwitch with the new
 * value and that identifier. The screen only reports changes; it is up to the caller to update
 * topicState.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

@UiModePreview
@Composable
fun PreviewPushLocalChannelsView() {
    StilTheme {
        // The topicState map is empty, so every one of the five preview rows shows as unchecked.
        PushLocalChannelsView(
            localTopic = (1..5).map { "Topic $it" to "$it" },
            topicState = MutableStateFlow(mapOf()),
            onTopicSwitch = { _, _ -> },
            onBackPressed = {},
        )
    }
}

@Composable
fun PushLocalChannelsView(
    localTopic: List<Pair<String, String>>,
    topicState: StateFlow<Map<String, Boolean>>,
    onTopicSwitch: (Boolean, String) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(R.string.my_page_push_alarm_local_channel),
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            // The scaffold's inner padding is applied to the Box above, which keeps the rows below
            // the top bar. The column scrolls on its own.
            Column(
                modifier = Modifier
                    .padding(horizontal = StilTheme.dimensions.size2)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows appear in list order. Two entries with the same identifier would both read
                // and report the same map key.
                localTopic.forEach {
                    // An identifier missing from the map counts as unchecked. For example, the map
                    // {"2" to true} checks only "Topic 2".
                    val isVisible = topicState.collectAsStateWithLifecycle().value[it.second] ?: false
                    TopicSwitchRowItem(
                        name = it.first,
                        identifier = it.second,
                        checked = isVisible,
                        onSwitched = onTopicSwitch
                    )
                }
            }
        }
    }
}
