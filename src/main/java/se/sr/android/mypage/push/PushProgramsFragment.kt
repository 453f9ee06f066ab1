package se.sr.android.mypage.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.mypage.push.composables.PushProgramsView
import se.sr.designsystem.StilTheme

/**
 * Push notifications per program: the followed programs, or suggestions when none are followed.
 */
@AndroidEntryPoint
class PushProgramsFragment : Hilt_PushProgramsFragment() {

    private val model: PushProgramViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    PushProgramsView(
                        state = model.state.collectAsStateWithLifecycle().value,
                        onBackPressed = { activity?.onBackPressed() },
                    )
                }
            }
        }
    }
}
