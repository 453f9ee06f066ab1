/*
 * Stacks two HeaderRow entries in a Column to compare header lengths: one with a single
 * placeholder word and one with three.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

@Composable
private fun HeaderRowLambda1() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderRow(
            text = LoremIpsum(words = 1).values.joinToString(),
        )

        // Three generated words give a longer heading than the single word above.
        HeaderRow(
            text = LoremIpsum(words = 3).values.joinToString(),
        )
    }
}
