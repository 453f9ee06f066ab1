/*
 * Keeps a single composable lambda that draws the LogoAppBar as one shared instance.
 */
package se.sr.android.start.composable

import androidx.compose.runtime.Composable
import se.sr.designsystem.composables.appbar.LogoAppBar

internal object ComposableSingletonsStartPageKt {
    internal val lambda1: @Composable () -> Unit = {
        LogoAppBar()
    }
}
