/*
 * Builds the color theme screen as a Compose view inside the app's StilTheme and passes the view's
 * callbacks to the view model. Reading the current choice and applying a new one both go through
 * the view model. Back sends a navigation message instead of touching the fragment manager
 * directly, and a screen view is tracked on each resume.
 */
package se.sr.android.mypage.colortheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.mypage.MyPageTracker
import se.sr.android.mypage.colortheme.composables.ColorThemeView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class ColorThemeFragment : Hilt_ColorThemeFragment() {

    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes and is
     * cleared when the fragment is finally removed.
     */
    private val model: ColorThemeViewModel by viewModels()

    @Inject lateinit var myPageTracker: MyPageTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    ColorThemeView(
                        onSetColorTheme = { model.changeColorTheme(it) },
                        onGetColorTheme = { model.getCurrentColorTheme() },
                        onBackPressed = {
                            Messaging.send(Navigation.PopFragmentRequest(FRAGMENT_TAG))
                        }
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen is tracked again, not only its first
        // creation.
        myPageTracker.trackScreenColorTheme()
    }

    companion object {
        /**
         * Names this fragment in the pop request sent on back.
         */
        private const val FRAGMENT_TAG = "ColorThemeFragment"
    }
}
