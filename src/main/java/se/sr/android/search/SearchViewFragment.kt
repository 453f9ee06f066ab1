/*
 * Hosts the Compose search screen in a Hilt-injected fragment. The view model supplies the genre
 * and program category lists to SearchView, and every action the view emits is forwarded to
 * onAction.
 */
package se.sr.android.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.search.composables.SearchView
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class SearchViewFragment : Hilt_SearchViewFragment() {
	private val viewModel: SearchViewViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			setContent {
				StilTheme {
					SearchView(
						viewModel.genreList,
						viewModel.programCategories,
						{ viewModel.onAction(it) }
					)
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so returning to this screen from another one reports the view
		// as opened again.
		viewModel.trackSearchViewOpened()
	}
}
