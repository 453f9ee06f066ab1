/*
 * Keeps two composable lambdas as fixed properties of a singleton object, so each is created once
 * and then reused. The first draws the My Page top app bar. The second renders MyPageView with
 * hard-coded flows and no-op callbacks.
 */
package se.sr.android.mypage.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.android.R
import se.sr.designsystem.composables.appbar.FixedHeightTabTopAppBar
import se.sr.designsystem.composables.listitems.MultiChoiceSelection

internal object ComposableSingletonsMyPageView {
    /**
     * stringResource runs inside the lambda, so the title follows the resources of whichever
     * composition invokes it.
     */
    val lambda1: @Composable () -> Unit = {
        FixedHeightTabTopAppBar(
            title = stringResource(R.string.tab_description_mypage),
        )
    }

    // Preview content for MyPageView with fixed sample state.
    val lambda2: @Composable () -> Unit = {
        MyPageView(
            true,
            {},
            MutableStateFlow(true),
            { _, _ -> },
            MutableStateFlow(null),
            MutableStateFlow(null),
            MutableStateFlow("Ljusdal"),
            { true },
            MutableStateFlow(false),
            { true },
            MutableStateFlow(false),
            MutableStateFlow(MultiChoiceSelection.ONE),
            MutableStateFlow(1),
        )
    }
}
