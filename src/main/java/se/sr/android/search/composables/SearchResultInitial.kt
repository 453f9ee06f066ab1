/*
 * Shows a padded, scrollable list with a small top gap followed by one tappable row per string in
 * searchQueries. Tapping a row hands that row's string to onSearchFromHistory.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.NavigationRow
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
private fun PreviewSearchResultInitial() {
    StilTheme {
        SearchResultInitial(
            searchQueries = listOf("Nyheter", "Sport"),
            onSearchFromHistory = {},
        )
    }
}

@Composable
fun SearchResultInitial(
    modifier: Modifier = Modifier,
    searchQueries: List<String>,
    onSearchFromHistory: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .padding(
                horizontal = StilTheme.dimensions.size2,
                vertical = StilTheme.dimensions.size1,
            ),
    ) {
        // This spacer adds size1 above the first row, on top of the column's vertical padding, and
        // still shows when searchQueries is empty.
        item {
            Spacer(modifier = Modifier.height(StilTheme.dimensions.size1))
        }
        items(searchQueries.size) { i ->
            val query = searchQueries[i]
            NavigationRow(
                primaryText = query,
                onClick = { onSearchFromHistory(query) },
            )
        }
    }
}
