/*
 * Draws one tappable grid cell as a bordered card holding an icon and a title of up to two lines,
 * all taken from an ActionableGridViewData. The caller passes the cell's position, and its parity
 * alone decides which side of the card gets the wider outer margin. Tapping the card runs the
 * item's action if it has one. A missing icon falls back to a generic drawable. Colours and sizes
 * come from app resources.
 */
package se.sr.android.categories.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.android.ui.theme.Body as body
import se.sr.android.views.lists.ListItemViewData

/**
 * A basic GridView. Even and odd cells are padded on opposite sides.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GridView(
    listItemViewData: ListItemViewData.ActionableGridViewData,
    index: Int
) {
    // An even index gets margin_size2 on its end side and an odd index gets it on its start side;
    // every other side is margin_size0. So if an even cell and the next odd cell sit side by side,
    // each leaves margin_size2 on the side facing the other.
    val paddingModifier = if (index%2==0) {
        PaddingValues(
            start = dimensionResource(id = R.dimen.margin_size0),
            top = dimensionResource(id = R.dimen.margin_size0),
            end = dimensionResource(id = R.dimen.margin_size2),
            bottom = dimensionResource(id = R.dimen.margin_size0),
        )
    } else {
        PaddingValues(
            start = dimensionResource(id = R.dimen.margin_size2),
            top = dimensionResource(id = R.dimen.margin_size0),
            end = dimensionResource(id = R.dimen.margin_size0),
            bottom = dimensionResource(id = R.dimen.margin_size0),
        )
    }
    // When action is null the card still takes clicks, but nothing is run. The padding comes after
    // the fixed height in the modifier chain, so the outer margins are carved out of the size9
    // height rather than added to it.
    Card(
        onClick = { listItemViewData.action?.invoke() },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colorResource(id = R.color.background_secondary_static),
        border = BorderStroke(1.dp, colorResource(id = R.color.foreground_quaternary)),
        elevation = 0.dp,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.size9))
            .padding(paddingModifier)
    ) {
        // The inner start padding is wider than the other three sides, so the icon sits a little
        // further from the left border than the text sits from the top, bottom and end.
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_size2),
                top = dimensionResource(id = R.dimen.margin_size1),
                end = dimensionResource(id = R.dimen.margin_size1),
                bottom = dimensionResource(id = R.dimen.margin_size1)
            )
        ) {
            // If iconId is null, the generic ic_generisk drawable is used, so every cell always
            // shows an icon.
            val painter = listItemViewData.iconId?.let {
                painterResource(id = it)
            } ?: painterResource(id = R.drawable.ic_generisk)
            // The null content description makes the icon decorative, so accessibility services
            // rely on the title text instead.
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.size4))
                    .align(Alignment.CenterVertically),
                painter = painter,
                contentDescription = null
            )
            // No overflow mode is set, so a title longer than two lines is cut off after the
            // second line without an ellipsis.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_size1)),
                text = listItemViewData.title,
                maxLines = 2,
                style = body.copy(color = colorResource(id = R.color.foreground_primary))
            )
        }
    }
}
