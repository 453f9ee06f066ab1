/*
 * Hosts a Compose push-notification settings screen, forwarding switch changes and navigation taps
 * from the view to PushSettingsViewModel or to Messaging. While the fragment is at least started,
 * it collects one-shot events from the model's click stream and opens the system notification
 * settings for the whole app or for one channel. Each resume asks the model to update channel
 * status, and this includes returning from the settings screens the fragment launched. Each stop
 * asks the model to run its exit actions.
 */
package se.sr.android.mypage.push

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.sr.android.mypage.push.composables.PushSettingsView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class PushSettingsFragment : Hilt_PushSettingsFragment() {

    private val model: PushSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts when it
            // starts again, so settings screens are never launched while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.click.collect { channel ->

                    channel.getContentIfNotHandled()?.let { channelId ->

                        // An empty channel id opens the app's notification settings instead of a single channel's
                        when (channelId.isEmpty()) {
                            true -> {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                // If the fragment has no context at this point, the package extra
                                // is put as null.
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                                startActivity(intent)
                            }
                            false -> {
                                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                                intent.putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    "se.sr.android",
                                )
                                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                                startActivity(intent)
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // follows the view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    PushSettingsView(
                        generalTopic = model.generalTopics,
                        channelState = model.channelStatus,
                        topicState = model.topicStatus,
                        onChannelSwitched = { channel, channelId ->
                            model.onChannelSwitchChanged(channel, channelId)
                        },
                        onTopicSwitch = { topic, turnedOn ->
                            model.onTopicSwitchChanged(topic, turnedOn)
                        },
                        onNavigateToProgram = {
                            Messaging.send(Navigation.FragmentRequest { PushProgramsFragment() })
                        },
                        onNavigateToLocalChannels = {
                            val requestFragment = Navigation.FragmentRequest {
                                PushLocalChannelsFragment()
                            }

                            Messaging.send(requestFragment)
                        },
                        onBackPressed = {
                            activity?.onBackPressed()
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs again after returning from the system settings screens opened in onCreate.
        model.updateChannelStatus()
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including backgrounding and launching system settings, not only
        // when leaving the screen.
        model.actionsOnExit()
    }
}
