/*
 * Holds four composable lambdas that render sample button content. Because they are vals in an
 * object, each lambda value is created once and then reused. The first two only hand off to other
 * composables. The third and fourth stack StilButtonContent calls in a column that is aligned to
 * the top and centred horizontally. These calls draw only the inner content of a button, with no
 * click handling. The third shows icon-left and icon-only content at LARGE, MEDIUM, SMALL and
 * X_SMALL, and the fourth repeats the icon-left cases with a long label.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.R

internal object ComposableSingletonsStilButtonConfiguration {
    /**
     * Calls ComposableSingletonsStilButtonConfiguration1 and wraps it in no extra layout, as does
     * lambda2 with its own composable.
     */
    internal val lambda1: @Composable () -> Unit =
        { ComposableSingletonsStilButtonConfiguration1() }

    internal val lambda2: @Composable () -> Unit =
        { ComposableSingletonsStilButtonConfiguration2() }

    /**
     * Eight calls in one column: four icon-left and then four icon-only, each group going from
     * large down to extra small.
     */
    internal val lambda3: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Icon, label and type are shared by all eight calls below, so only the content
                // kind and the size change between them.
                val picture = R.drawable.icon_followinactive
                val text = "Filled"
                val type = StilButtonType.FILLED
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.LARGE,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.MEDIUM,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.SMALL,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.X_SMALL,
                    contentDescription = "content description",
                )
                // Icon-only content carries no text, so here the content description is the only
                // label given; the icon-left calls above also pass one.
                StilButtonContent(
                    content = StilButtonContent.IconOnly(picture),
                    type = type,
                    size = StilButtonSize.LARGE,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconOnly(picture),
                    type = type,
                    size = StilButtonSize.MEDIUM,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconOnly(picture),
                    type = type,
                    size = StilButtonSize.SMALL,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconOnly(picture),
                    type = type,
                    size = StilButtonSize.X_SMALL,
                    contentDescription = "content description",
                )
            }
        }

    internal val lambda4: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val picture = R.drawable.icon_followinactive
                // LoremIpsum(50) yields a sequence of generated placeholder text of 50 words, and
                // joinToString collapses that sequence into one string. The result is a label much
                // longer than the single word used in lambda3.
                val text = LoremIpsum(50).values.joinToString()
                val type = StilButtonType.FILLED
                // Only icon-left content appears here, because icon-only content takes no text
                // that the long label could affect.
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.LARGE,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.MEDIUM,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.SMALL,
                    contentDescription = "content description",
                )
                StilButtonContent(
                    content = StilButtonContent.IconLeft(text, picture),
                    type = type,
                    size = StilButtonSize.X_SMALL,
                    contentDescription = "content description",
                )
            }
        }
}
