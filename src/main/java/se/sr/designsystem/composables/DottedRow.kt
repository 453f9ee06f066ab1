/*
 * Lays out short text labels on one line, with small bullet dots between them. DottedRowView walks
 * the list, puts ItemDotSeperator before every item but the first, and draws each item through
 * DottedRowItem. The item turns the size enum into a typography style and RowColor into a
 * foreground color. Every item in a row shares one size.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.util.DottedRowItemData
import se.sr.designsystem.util.RowColor
import se.sr.android.ui.theme.util.UiModePreview

/**
 * A single text element of the dotted row view, a row of text with a dot between each element
 * @param[item]                 The text and text color of the element
 * @param[size]                 The text size of the element
 */

@Composable
public fun DottedRowItem(item: DottedRowItemData, size: DottedRowTextSize = DottedRowTextSize.SMALL) {
  val text = item.text
  // SMALL maps to labelXSmallStrong, and any other value (LARGE) maps to labelSmall.
  val textSize = if(size == DottedRowTextSize.SMALL) {
    StilTheme.typography.labelXSmallStrong
  }else {
    StilTheme.typography.labelSmall
  }
  // Only PRIMARY gets the primary color; every other RowColor value falls back to secondary.
  val textColor = if(item.textColor == RowColor.PRIMARY) {
    StilTheme.colors.foregroundPrimary
  }else {
    StilTheme.colors.foregroundSecondary
  }
  // Each item is clipped to a single line with an ellipsis, so long labels never wrap the row.
  Text(text = text, color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textSize)

}


@Composable
public fun DottedRowView(
  items: List<DottedRowItemData>,
  modifier: Modifier = Modifier,
  size: DottedRowTextSize = DottedRowTextSize.SMALL
) {
  // fillMaxWidth is chained onto the caller's modifier, so the row always spans the full width.
  Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
    for(item in items) {
      // A dot goes before any item whose indexOf is not 0, so distinct items A, B, C read "A • B •
      // C".
      if(items.indexOf(item)!= 0)
        ItemDotSeperator()
        DottedRowItem(item, size)

    }

  }
}



/**
 * The seperator dot
 *
 */
@Composable
public fun ItemDotSeperator() {
  // Renders the dot at 8sp in the secondary color, padded by margin0 on each side.
  Text(
    text = "\u2022",
    modifier = Modifier
      .padding(horizontal = StilTheme.dimensions.margin0),
    color = StilTheme.colors.foregroundSecondary,
    fontSize = 8.sp
  )
}

@UiModePreview
@Composable
public fun PreviewItemDotSeperator() {
        StilTheme {
            ItemDotSeperator()
        }
}

@UiModePreview
@Composable
public fun PreviewDottedRowView() {
  StilTheme {
    DottedRowView(items = listOf(DottedRowItemData("Hej"), DottedRowItemData("Hej2")), modifier = Modifier.fillMaxWidth())
  }
}
