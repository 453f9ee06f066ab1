/*
 * Hosts the language list screen as a Compose view inside a Hilt-injected fragment, passing it the
 * view model's language list and a callback that runs the activity's back action.
 */
package se.sr.android.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.news.composables.LanguageList
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class NewsInOtherLanguagesFragment : Hilt_NewsInOtherLanguagesFragment() {
    private val viewModel by viewModels<NewsInOtherLanguagesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    LanguageList(
                        viewModel.languageList
                    ) {
                        // activity is null once the fragment is detached, and in that case the
                        // callback does nothing.
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
