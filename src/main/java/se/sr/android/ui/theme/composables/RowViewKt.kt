/*
 * Draws one tappable list row with the item's title at the start, a disclosure icon pushed to the
 * end and a thin divider below. The caller passes the row's position, and only index 0 adds a top
 * spacer and divider, so stacked rows share dividers. Tapping runs the item's optional action, and
 * a preview renders the first-row variant.
 */
package se.sr.android.ui.theme.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.sr.android.R
import se.sr.android.ui.theme.H4 as h4
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.views.lists.ListItemViewData

/**
 * Index only decides whether the header is drawn: rows 0, 1 and 2 give four dividers, one above
 * the first row and one below each.
 */
@Composable
fun RowView(
    listItemViewData: ListItemViewData.ActionableViewData,
    index: Int
) {
    Column {
        // The first row is preceded by a spacer and a divider
        if (index == 0) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.margin_size3))
            )
            Divider(
                color = colorResource(id = R.color.foreground_tertiary),
                thickness = 0.5.dp,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_size2))
            )
        }
        // Padding comes before the clickable added below, so the tap area and ripple cover only
        // the inset region, not the full width.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.size6))
            .padding(horizontal = dimensionResource(id = R.dimen.margin_size1))
        // The interaction source is remembered per row so it survives recomposition; with a null
        // action the tap still ripples but does nothing.
        Row(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { listItemViewData.action?.invoke() }
            )
        ) {
            // This padding adds to the row's own padding, so the title sits two insets from the
            // start edge.
            Text(
                text = listItemViewData.title,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_size1))
                    .align(Alignment.CenterVertically),
                style = h4.copy(
                    color = colorResource(
                        id = R.color.foreground_primary
                    )
                )
            )
            // The weighted spacer takes all leftover width, pushing the icon to the end.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // A null content description marks the icon as decorative, so accessibility services
            // announce only the title.
            Image(
                painter = painterResource(id = R.drawable.icons_14x14_grey_disclosure),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.size2))
            )
        }
        // Every row draws this bottom divider, which leaves exactly one line between neighbours.
        Divider(
            color = colorResource(id = R.color.foreground_tertiary),
            thickness = 0.5.dp,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_size2))
        )
    }
}

/**
 * Index 0 makes the preview show the first-row spacer and top divider.
 */
@AllCustomPreviews
@Composable
fun RowViewPreview() {
    RowView(ListItemViewData.ActionableViewData("P4 Blekinge"), 0)
}
