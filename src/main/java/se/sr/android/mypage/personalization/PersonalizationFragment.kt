/*
 * Hosts a Compose screen in a fragment: onCreateView builds a ComposeView themed with StilTheme
 * that shows PersonalizationView, and its callback sends a Messaging request to pop the fragment
 * tagged FRAGMENT_TAG. Hilt injects the tracker, and onResume uses it to report the screen each
 * time the fragment resumes.
 */
package se.sr.android.mypage.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.mypage.MyPageTracker
import se.sr.android.mypage.personalization.composables.PersonalizationView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
internal class PersonalizationFragment : Hilt_PersonalizationFragment() {

    @Inject
    lateinit var myPageTracker: MyPageTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the window it is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                StilTheme {
                    PersonalizationView {
                        Messaging.send(Navigation.PopFragmentRequest(FRAGMENT_TAG))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        myPageTracker.trackScreenPersonalization()
    }

    companion object {

        private const val FRAGMENT_TAG: String = "PersonalizationFragment"
    }
}
