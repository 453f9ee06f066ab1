/*
 * Shows a Compose screen of program groups and a carousel, with a title, all read from
 * ProgramsViewModel, and opens a program's detail screen on tap. Taps on a Program or a
 * ProgramCard are first tracked through the view model, then reduced to an integer id and sent
 * over Messaging as a navigation request that builds a ProgramFragment. Screen tracking runs on
 * each resume. newInstance stores a ProgramsListIdentifier in the fragment arguments under
 * PROGRAM_LIST_IDENTIFIER.
 */
package se.sr.android.programs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.composables.ProgramsGroupCollectionView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme
import se.sr.domain.models.program.Program
import se.sr.domain.models.program.ProgramCard

@AndroidEntryPoint
class ProgramsFragment : Hilt_ProgramsFragment() {
  private val viewModel: ProgramsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // Ties the composition to the fragment's view lifecycle, so it is disposed when the view is
    // destroyed, not only when it is detached from the window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      StilTheme {
        ProgramsGroupCollectionView(
          title = viewModel.toolbarText,
          programsCollectionCarousel = viewModel.programCollection,
          programsGroupMap = viewModel.programsGroup,
          onNavigateProgram = { program -> navigate(program) },
          onNavigateProgramCard = { programCard -> navigate(programCard) },
          onBackPressed = { activity?.onBackPressed() },
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from a pushed ProgramFragment tracks the screen again.
    viewModel.trackScreen()
  }

  private fun navigate(program: Program) {
    viewModel.trackNavigate(program)
    navigate(program.id)
  }

  private fun navigate(programCard: ProgramCard) {
    viewModel.trackNavigate(programCard)
    navigate(programCard.programId)
  }

  private fun navigate(id: Int) {
    // The lambda defers creating ProgramFragment to whoever handles the request.
    Messaging.send(Navigation.FragmentRequest { ProgramFragment.newInstance(id) })
  }

  /**
   * identifierTitle is each subclass's title, except None, which always passes the fixed "None".
   */
  sealed class ProgramsListIdentifier(val identifierTitle: String) : Parcelable {
    @Parcelize
    data class ProgramsByCategory(val title: String, val categoryId: Int) : ProgramsListIdentifier(title)

    @Parcelize
    data class ProgramsByChannel(val title: String, val channelId: Int) : ProgramsListIdentifier(title)

    @Parcelize
    data class AllPrograms(val title: String) : ProgramsListIdentifier(title)

    @Parcelize
    data class ArchivedPrograms(val title: String) : ProgramsListIdentifier(title)

    @Parcelize
    data object None : ProgramsListIdentifier("None")
  }

  companion object {
    const val PROGRAM_LIST_IDENTIFIER = "program_identifier"

    /**
     * Arguments are kept when the system recreates the fragment, so the identifier is still there
     * afterwards.
     */
    fun newInstance(identifier: ProgramsListIdentifier): ProgramsFragment = ProgramsFragment().apply {
      arguments = Bundle().also { it.putParcelable(PROGRAM_LIST_IDENTIFIER, identifier) }
    }
  }

}
