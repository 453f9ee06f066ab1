package se.sr.android.mypage.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.mypage.push.composables.PushLocalChannelsView
import se.sr.designsystem.StilTheme

/**
 * Push notifications from the local channels, one switch per channel topic.
 */
@AndroidEntryPoint
class PushLocalChannelsFragment : Hilt_PushLocalChannelsFragment() {

    private val model: PushLocalChannelsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    PushLocalChannelsView(
                        localTopic = model.localTopics,
                        topicState = model.topicStatus,
                        onTopicSwitch = { state, topicIdentifier ->
                            model.onTopicSwitchChanged(state, topicIdentifier)
                        },
                        onBackPressed = { activity?.onBackPressed() },
                    )
                }
            }
        }
    }
}
