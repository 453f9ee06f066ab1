/*
 * Shows a developer screen with a centered heading above a grid of buttons, one for each entry in
 * the given list. Each button shows the entry's title and calls that entry's click handler when
 * tapped. The preview function supplies sample entries so the layout can be checked in the IDE.
 */
package se.sr.android.develop.debugfeature.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.sr.android.develop.debugfeature.DebugFeatureButtonData
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun DebugFeaturesView(
    debugFeatureButtons: List<DebugFeatureButtonData>,
) {
    // The theme must wrap everything below, because the dimensions, colors and typography read
    // through StilTheme come from it.
    StilTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The heading is a fixed string, so it stays the same whatever list is passed in.
                Text(
                    text = "Funktioner för utvecklare",
                    modifier = Modifier
                        .padding(StilTheme.dimensions.margin3)
                        .fillMaxWidth(),
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.headingLargeStrong,
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin2))

                // GridCells.Fixed(2) keeps two columns at every screen width, so rows = ceil(n /
                // 2); for example, 5 entries give 3 rows, with one button alone in the last row.
                // Being lazy, the grid composes only the rows that are on screen.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .padding(StilTheme.dimensions.margin2),
                ) {
                    // An empty list leaves only the heading and spacer. Each entry's handler is
                    // looked up when its button is clicked, not when the grid is built.
                    items(debugFeatureButtons) { data ->
                        StilButton(
                            content = StilButtonContent.TextOnly(data.title),
                            type = StilButtonType.OUTLINED,
                            size = StilButtonSize.SMALL,
                            onClick = { data.onClick() },
                        )
                    }
                }
            }
        }
    }
}

@AllCustomPreviews
@Composable
fun DebugFeaturesViewPreview() {
    StilTheme {
        // Five no-op entries show how an odd count leaves the last grid row half filled.
        DebugFeaturesView(
            listOf(
                DebugFeatureButtonData("First", {}),
                DebugFeatureButtonData("Second", {}),
                DebugFeatureButtonData("Third", {}),
                DebugFeatureButtonData("Fourth", {}),
                DebugFeatureButtonData("Fifth", {}),
            ),
        )
    }
}
