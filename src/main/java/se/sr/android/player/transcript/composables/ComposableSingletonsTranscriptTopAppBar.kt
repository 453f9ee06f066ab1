/*
 * Holds three composable lambdas, each created once with a fixed key and stored in a var of the
 * object. One is empty, one draws the close icon, and one renders TranscriptTopAppBar with an
 * empty back callback. None of them takes parameters.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme

object `ComposableSingletons$TranscriptTopAppBarKt` {
    /**
     * The body is empty, so invoking this lambda emits nothing.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 1889336415,
        tracked = false
    ) @Composable {
    } as @Composable () -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -1779566688,
        tracked = false
    ) @Composable {
        // The painter comes from a numeric resource ID instead of an R reference. The content
        // description comes from the close-button string resource, and the tint comes from the
        // theme's primary foreground color.
        Icon(
            painter = painterResource(2131231284),
            contentDescription = stringResource(R.string.navigate_close_button_label),
            tint = (StilTheme.colors.foregroundPrimary),
        )
    } as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(
        key = -345567451,
        tracked = false
    ) @Composable {
        // onBackPressed is a no-op, so tapping close here has no effect.
        TranscriptTopAppBar(onBackPressed = {})
    } as @Composable () -> Unit
}
