/*
 * Renders a score-picking sheet: a drag pill, a title and an explanation, the score row drawn by
 * MultipleButtonSelector, an error line, and cancel and send buttons. Two remembered state holders
 * tie these together. The selector's callback writes the chosen score and hides the error. The
 * send button reads that score only when clicked, forwarding it if one was picked and otherwise
 * revealing the error. Paddings and widths switch on the width that BoxWithConstraints measures,
 * compared against the theme's smallScreen and mediumScreen breakpoints.
 */
package se.sr.android.promotions.nps.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.Pill
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonAllowWidthGrowth
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun NPSDialog(
    title: String,
    explanation: String,
    cancel: String,
    send: String,
    error: String,
    onCancel: () -> Unit,
    onSend: (Int) -> Unit,
) {
    // Zero stands for "nothing picked yet"; the send handler treats it as the empty selection, so
    // a selector reporting zero as a real score could never send it.
    val itemSelected = remember { mutableIntStateOf(0) }
    // Becomes true only when send is pressed with no score, and is cleared again by picking a
    // score or by a successful send.
    val showError = remember { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
    ) {
        // Captured once in the BoxWithConstraints scope so that the nested Column and Row scopes
        // all compare against the dialog's own maximum width.
        val maxWidth = maxWidth
        // Narrow layouts below mediumScreen get size2 side padding, and wider ones get size3.
        val dynamicHorizontalPadding =
            if (maxWidth < StilTheme.dimensions.mediumScreen) StilTheme.dimensions.size2 else StilTheme.dimensions.size3
        Column(
            modifier = Modifier.padding(horizontal = dynamicHorizontalPadding, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
            Pill(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size5))
            // Below mediumScreen the title fills the column; from mediumScreen up it is held to a
            // fixed 484 dp and centred, which keeps long headings from stretching across wide
            // screens.
            Text(
                text = title,
                textAlign = TextAlign.Center,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingLargeStrong.copy(color = StilTheme.colors.foregroundPrimary),
                modifier = if (maxWidth < StilTheme.dimensions.mediumScreen) {
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                } else {
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(484.dp)
                },
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size3))
            Text(
                text = explanation,
                textAlign = TextAlign.Center,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.labelSmall.copy(color = StilTheme.colors.foregroundPrimary),
                modifier = Modifier
                    .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

            // Remembered without keys because it captures only the two remembered state holders,
            // so the same lambda instance reaches MultipleButtonSelector on every recomposition.
            val onItemSelected = remember {
                { selectedItem: Int ->
                    itemSelected.intValue = selectedItem
                    // Picking any score hides an error left over from an earlier empty send.
                    showError.value = false
                }
            }
            MultipleButtonSelector(
                itemSelectedAction = onItemSelected,
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            // Always laid out so the dialog keeps its height; only visible when no score was picked
            Text(
                text = error,
                textAlign = TextAlign.Center,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.labelSmallStrong.copy(color = StilTheme.colors.importantStatic),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .alpha(if (showError.value) 1f else 0f),
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size5))
            Row(
                horizontalArrangement =
                    Arrangement.spacedBy(
                        StilTheme.dimensions.size2,
                    ),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                val cancelModifier = when {
                    maxWidth <= StilTheme.dimensions.smallScreen -> Modifier.weight(1f)
                    maxWidth < StilTheme.dimensions.mediumScreen -> Modifier.weight(1f)
                    else -> Modifier.width(181.dp)
                }
                StilButton(
                    modifier = cancelModifier,
                    content = StilButtonContent.TextOnly(cancel),
                    type = StilButtonType.OUTLINED,
                    size = StilButtonSize.MEDIUM,
                    onClick = onCancel,
                    allowWidthGrowth = StilButtonAllowWidthGrowth.ALLOW,
                )
                // Worked split: at or below smallScreen the weights 1 and 1.5 give cancel 40% and
                // send 60% of the row; up to mediumScreen both have weight 1 and split it evenly;
                // wider screens give each button a fixed 181 dp.
                val sendModifier = when {
                    maxWidth <= StilTheme.dimensions.smallScreen -> Modifier.weight(1.5f)
                    maxWidth < StilTheme.dimensions.mediumScreen -> Modifier.weight(1f)
                    else -> Modifier.width(181.dp)
                }
                StilButton(
                    modifier = sendModifier,
                    content = StilButtonContent.TextOnly(send),
                    type = StilButtonType.FILLED,
                    size = StilButtonSize.MEDIUM,
                    onClick =
                        remember(onSend) {
                            {
                                // Example: after the user picks 7, onSend(7) runs and the error
                                // stays hidden. With the initial 0, onSend is not called and the
                                // error text appears. The selection is not reset after sending.
                                if (itemSelected.intValue != 0) {
                                    onSend(itemSelected.intValue)
                                    showError.value = false
                                } else {
                                    showError.value = true
                                }
                            }
                        },
                    allowWidthGrowth = StilButtonAllowWidthGrowth.ALLOW,
                )
            }
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size5))
        }
    }
}

@AllCustomPreviews
@Composable
fun PreviewNPSDialog() {
    StilTheme {
    }
}
