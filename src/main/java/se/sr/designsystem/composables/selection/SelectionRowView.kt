/*
 * Renders a full-screen list of selectable options under a top app bar, with four previews
 * covering the empty, long, default-selection and Int-payload cases. SelectionRowView gives the
 * back button and the error view the same exit callback. When the list is empty it shows
 * SelectionError instead of rows; otherwise it shows an optional info block followed by one lazily
 * built row per item. Tapping a row passes that item's payload, not its display name, to
 * onSelected, while the highlighted state comes only from each item's isSelected and is never
 * changed here.
 */
package se.sr.designsystem.composables.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Empty-list preview: no selections means SelectionRowView shows the error text instead of any
 * rows.
 */
@UiModePreview
@Composable
fun PreviewSelectionRowViewError() {
    StilTheme {
        SelectionRowView(
            title = "title",
            errorText = "error",
            selections = emptyList<SelectionItem<Char>>(),
            onSelected = { /* Do nothing */ },
            onExitPressed = { /* Do nothing */ },
        )
    }
}

@UiModePreview
@Composable
fun PreviewSelectionRowViewNotSelected() {
    // Thirty items with only item6 marked selected, to preview scrolling and a highlighted row in
    // the middle of the list.
    val items = (1..30).map { SelectionItem(item = "item$it", displayName = "item$it", isSelected = it == 6) }

    StilTheme {
        SelectionRowView(
            title = "title",
            errorText = "error",
            infoText = LoremIpsum(20).values.joinToString(),
            selections = items,
            onSelected = { /* Do nothing */ },
            onExitPressed = { /* Do nothing */ },
        )
    }
}

@UiModePreview
@Composable
fun PreviewSelectionRowViewSelected() {
    // No isSelected argument is passed, so each of the three rows uses SelectionItem's default
    // selection state.
    val items = (1..3).map { SelectionItem(item = "item$it", displayName = "item$it") }
    StilTheme {
        Box(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            SelectionRowView(
                title = "title",
                errorText = "error",
                infoText = LoremIpsum(20).values.joinToString(),
                selections = items,
                onSelected = { /* Do nothing */ },
                onExitPressed = { /* Do nothing */ },
            )
        }
    }
}

@AllCustomPreviews
@Composable
fun PreviewSelectionRowViewSelectedId() {

    // Int payloads show that T need not match the String display name, and a null infoText leaves
    // out the info text, spacer and divider.
    val items = (1..3).map { SelectionItem(item = it, displayName = "item$it", isSelected = it == 2) }
    StilTheme {
        SelectionRowView(
            title = "title",
            errorText = "error",
            infoText = null,
            selections = items,
            onSelected = { /* Do nothing */ },
            onExitPressed = { /* Do nothing */ },
        )
    }
}

/**
 * Generic over the payload type T, so callers get their own value back from onSelected. errorText
 * is only shown when selections is empty.
 */
@Composable
fun <T> SelectionRowView(
    title: String,
    errorText: String,
    infoText: String? = null,
    selections: List<SelectionItem<T>>,
    onSelected: (T) -> Unit,
    onExitPressed: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = title,
                onBackPressed = onExitPressed
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { innerPadding ->
        if (selections.isEmpty()) {
            // SelectionError gets no innerPadding, and its click is onExitPressed, so acting on
            // the error leaves the screen just like the back button does.
            SelectionError(
                text = errorText,
                onClick = onExitPressed,
            )
        } else {
            // innerPadding from the Scaffold keeps this content below the top app bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The text, spacer and divider are added together or not at all, depending only on
                // whether infoText is non-null.
                infoText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
                        color = StilTheme.colors.foregroundPrimary,
                        style = StilTheme.typography.bodySmall,
                    )

                    Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

                    DividerComponent()
                }

                LazyColumn {
                    // Rows are built by position with no key, so a reordered or changed list is
                    // matched to rows by index.
                    items(selections.size) { index ->
                        val item = selections[index]
                        // Each row's click lambda captures its own item, so tapping the third row
                        // calls onSelected with selections[2].item.
                        SelectionRow(
                            selection = item.displayName,
                            isSelected = item.isSelected,
                            onSelect = {
                                onSelected(item.item)
                            }
                        )
                    }
                }
            }
        }
    }
}
