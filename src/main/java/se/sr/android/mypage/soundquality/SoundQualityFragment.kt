/*
 * Shows the sound quality settings as a Compose screen and logs a screen view on each resume. The
 * screen reads and writes the live, on-demand and download settings only through getter and setter
 * lambdas on the view model, so every read fetches the current value at that moment.
 */
package se.sr.android.mypage.soundquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.mypage.MyPageTracker
import se.sr.android.mypage.soundquality.composables.SoundQualityView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class SoundQualityFragment : Hilt_SoundQualityFragment() {

    @Inject
    lateinit var myPageTracker: MyPageTracker
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val model: SoundQualityViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is built in code, so no layout file or inflater is involved.
        return ComposeView(requireContext()).apply {
            setContent {
                // The last lambda asks for this fragment to be popped, naming it by FRAGMENT_TAG
                // through the app-wide Messaging bus.
                StilTheme(
                    content = {
                        SoundQualityView(
                            { model.liveQuality = it },
                            { model.liveQuality },
                            { model.onDemandQuality = it },
                            { model.onDemandQuality },
                            { model.downloadQuality = it },
                            { model.downloadQuality },
                            { Messaging.send(Navigation.PopFragmentRequest(FRAGMENT_TAG)) }
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the screen is tracked every time the user returns to it, not only
        // when it is first created.
        myPageTracker.trackScreenSoundQuality()
    }

    companion object {
        private const val FRAGMENT_TAG = "SoundQualityFragment"
    }
}
