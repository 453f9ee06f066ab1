/*
 * Stacks two EpisodeSummaryCardRow entries in a Column with the default Modifier. Both rows get
 * the same title, date and image address.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun EpisodeSummaryCardRowLambda1() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EpisodeSummaryCardRow(
            title = "Episode title",
            publishedDate = "Published date",
            subtitle = "Publish time",
            imageUrl = "https://picsum.photos/200/300",
        )

        // This row is identical to the one above except that subtitle is null, so the pair
        // contrasts a card that has a subtitle with one that has none.
        EpisodeSummaryCardRow(
            title = "Episode title",
            publishedDate = "Published date",
            subtitle = null,
            imageUrl = "https://picsum.photos/200/300",
        )
    }
}
