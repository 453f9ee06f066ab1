/*
 * Hosts the program page as a Compose view whose callbacks turn user actions into view model calls
 * or navigation messages. The program id travels in the fragment arguments. Push-settings events
 * from the view model are collected from onCreate and routed either to the app's push settings or
 * to the system channel settings. Screen tracking runs on every resume.
 */
package se.sr.android.program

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
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.mypage.push.PushSettingsFragment
import se.sr.android.program.composables.ProgramViewContainer
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.pod.CampaignWebViewContainerFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.notifications.NotificationUtils
import se.sr.designsystem.StilTheme

/**
 * The program page: the program's header, its episodes newest first, follow, push and share.
 */
@AndroidEntryPoint
class ProgramFragment : Hilt_ProgramFragment() {

    companion object {

        /**
         * ProgramViewModel reads the id from its saved state under this key, which the fragment
         * arguments fill.
         */
        private const val PROGRAM_ID = "se.sr.play.extra.PROGRAM_ID"

        /**
         * Build the fragment here, because the push callback reads PROGRAM_ID from the arguments.
         * With no arguments, requireArguments throws when that callback fires.
         */
        fun newInstance(programId: Int): ProgramFragment {
            return ProgramFragment().apply {
                arguments = Bundle().apply {
                    putInt(PROGRAM_ID, programId)
                }
            }
        }
    }

    /**
     * Created lazily on first access through the Hilt factory of the base class. It is scoped to
     * this fragment, so it outlives recreation of the fragment's view.
     */
    private val model: ProgramViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is tied to the fragment lifecycle, not the view's. One collector lives as long as
        // the fragment and restarts each time the fragment returns to started.
        lifecycleScope.launch {
            // Collected only while started, so settings are never opened from a stopped page.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.navigatePushSettingsEvent.collect { state ->
                    when (state) {
                        // Notifications are off for the whole app: the app's push settings page.
                        ProgramViewModel.PushSettingsNavigationState.PushSettingsFragmentState ->
                            Messaging.send(Navigation.FragmentRequest { PushSettingsFragment() })

                        // Only the program channel is off: the system settings of that channel.
                        ProgramViewModel.PushSettingsNavigationState.PushSettingsState -> {
                            // The package name and channel id together choose which channel page
                            // the system opens. The id must match the one the notification channel
                            // was created with.
                            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID, NotificationUtils.PROGRAM_CHANNEL_ID)
                            startActivity(intent)
                        }

                        // Null carries no navigation; listing it keeps the when exhaustive over
                        // the nullable state.
                        null -> Unit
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
        // A new Compose view is built on each onCreateView while the view model is kept, so page
        // state survives the view being recreated.
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // merely when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    ProgramViewContainer(
                        model = model,
                        onFollowPressed = { model.onFavoriteClicked() },
                        onCategoryPressed = { model.onCategoryClicked() },
                        onBackPressed = { activity?.onBackPressed() },
                        onEpisodeClicked = { episodeId ->
                            Messaging.send(Navigation.FragmentRequest {
                                EpisodePageFragment.newInstance(
                                    EpisodeIdentifier.EpisodeType.OnDemandType(episodeId)
                                )
                            })
                        },
                        onShowSummerCampaignClicked = {
                            model.onTrackCampaignClicked()
                            // The campaign page is the one the remote configuration names.
                            val campaign = OpenWebView(
                                url = model.summerCampaign2024Configuration.value.webViewUri.toString(),
                                title = model.program.value.name,
                            )
                            Messaging.send(Navigation.FragmentRequest {
                                // The campaign object is built before the request is sent. The
                                // request therefore carries the URL and program name as they were
                                // at the tap.
                                CampaignWebViewContainerFragment.newInstance(campaign)
                            })
                        },
                        onPlayClicked = { episodes, episode -> model.onPlayClicked(episodes, episode) },
                        onPushNotificationsPressed = { hasPush ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Launched in the view's lifecycle scope, so a suspended push call
                                // is cancelled if the view is destroyed. The program id comes from
                                // the arguments, not from the view model.
                                model.onPushNotificationsPressed(requireArguments().getInt(PROGRAM_ID), hasPush)
                            }
                        },
                        onShare = { intent -> startActivity(intent) },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from an episode counts as a new view.
        model.trackScreen()
    }
}
