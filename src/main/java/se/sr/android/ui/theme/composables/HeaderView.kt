/*
 * Draws a list section heading as a full-width column: a top spacer, the title in the H4 style
 * with the primary foreground colour, and a thin divider below when the view data asks for one.
 * Spacing and colours come from dimension and colour resources, so they follow the app's resource
 * qualifiers.
 */
package se.sr.android.ui.theme.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.android.ui.theme.H4
import se.sr.android.views.lists.ListItemViewData

@Composable
fun HeaderView(
    listItemViewData: ListItemViewData.HeadingViewData,
) {
    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size2)))
        Text(
            text = if (listItemViewData.isAllCaps) {
                // uppercase() is locale-invariant, so the all-caps title does not depend on the
                // device language.
                AnnotatedString(listItemViewData.title.uppercase())
            } else {
                AnnotatedString(listItemViewData.title)
            },
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_size2),
                end = dimensionResource(R.dimen.margin_size2),
                top = dimensionResource(R.dimen.margin_size2),
                bottom = dimensionResource(R.dimen.margin_size1)
            ),
            style = H4.copy(color = colorResource(R.color.foreground_primary))
        )
        if (listItemViewData.showDivider) {
            // The divider is 0.5 dp thick and inset by the same horizontal margin as the title, so
            // its ends line up with the text.
            Divider(
                color = colorResource(R.color.foreground_tertiary),
                thickness = 0.5.dp,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_size2))
            )
        }
    }
}
