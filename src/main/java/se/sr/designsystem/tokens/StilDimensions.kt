/*
 * Holds spacing and screen-width tokens as Dp values: eleven sizes, three screen widths and six
 * margins. Compose can skip recomposition for an equal instance because the class is marked
 * @Immutable.
 */
package se.sr.designsystem.tokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class StilDimensions(
    val size0: Dp = 4.dp,
    val size1: Dp = 8.dp,
    val size2: Dp = 16.dp,
    val size3: Dp = 24.dp,
    val size4: Dp = 32.dp,
    val size5: Dp = 40.dp,
    val size6: Dp = 48.dp,
    val size7: Dp = 56.dp,
    val size8: Dp = 64.dp,
    val size9: Dp = 72.dp,
    val size10: Dp = 80.dp,
    val smallScreen: Dp = 360.dp,
    val mediumScreen: Dp = 640.dp,
    val largeScreen: Dp = 1024.dp
) {
    // Margins reuse the first six sizes.
    val margin0: Dp = size0
    /**
     * Margins are copied once from the sizes at construction, so copy(size2 = 20.dp) yields
     * margin2 of 20.dp. They sit in the class body, so equals and copy ignore them.
     */
    val margin1: Dp = size1
    val margin2: Dp = size2
    val margin3: Dp = size3
    val margin4: Dp = size4
    val margin5: Dp = size5
}
