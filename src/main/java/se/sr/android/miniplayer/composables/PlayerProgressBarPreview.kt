/*
 * Stacks four PlayerProgressBar calls in a Column, 16 dp apart, varying progress and the
 * positional Boolean second argument.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PlayerProgressBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlayerProgressBar(progress = 0.5f, false)
        Spacer(Modifier.size(16.dp))
        PlayerProgressBar(progress = 0.0f, true)
        Spacer(Modifier.size(16.dp))
        // Double.NaN.toFloat() yields Float.NaN, so these last two calls pass a progress that is
        // not a number, once with each Boolean value.
        PlayerProgressBar(progress = Double.NaN.toFloat(), true)
        Spacer(Modifier.size(16.dp))
        PlayerProgressBar(progress = Double.NaN.toFloat(), false)
    }
}
