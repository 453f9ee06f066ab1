/*
 * Renders a row where the user picks one of three text options. It shows a header with an optional
 * icon and primary text, a three-segment single-choice button row, optional secondary text and a
 * closing divider. The highlighted segment lives in local state inside MultiChoiceRow, and a tap
 * updates that state before it reports the matching MultiChoiceSelection through onClick. The
 * highlight therefore moves even if the caller never passes a new state back. Three previews
 * render the row inside StilTheme with long labels, across screen sizes, and under UiModePreview.
 */
package se.sr.designsystem.composables.listitems

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun MultiChoiceRow(
    @DrawableRes iconRes: Int? = null,
    primaryText: String,
    textOne: String,
    textTwo: String,
    textThree: String,
    secondaryText: String? = null,
    state: MultiChoiceSelection,
    onClick: (MultiChoiceSelection) -> Unit,
) {
    // The state is seeded from state.index and re-seeded whenever the state parameter changes, so
    // a later change to the state parameter moves the highlight. Between such changes, selection
    // is driven by taps.
    var selectedIndex by remember(state) {
        mutableIntStateOf(state.index)
    }
    // The list always holds three entries, so forEachIndexed yields only indices 0 to 2, which the
    // when in the tap handler covers exactly.
    val options = listOf(textOne, textTwo, textThree)

    // Only vertical margin1 padding is applied; horizontal padding is zero, so the content spans
    // the caller's full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = StilTheme.dimensions.margin1, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When iconRes is null, neither the icon nor its spacer is emitted, so the primary
            // text starts at the left edge.
            if (iconRes != null) {
                // contentDescription is null, so accessibility services read only the primary text
                // for this header; requiredSize keeps the icon at 24dp even under tighter incoming
                // constraints.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(24.dp),
                    tint = StilTheme.colors.foregroundPrimary,
                )

                Spacer(modifier = Modifier.width(StilTheme.dimensions.size0))
            }
            Text(
                text = primaryText,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingMediumStrong,
            )
        }
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            options.forEachIndexed { index, label ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = {
                        selectedIndex = index
                        when (index) {
                            0 -> onClick(MultiChoiceSelection.ONE)
                            1 -> onClick(MultiChoiceSelection.TWO)
                            2 -> onClick(MultiChoiceSelection.THREE)
                        }
                    },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                    icon = {
                        if (index == selectedIndex) {
                            SegmentedButtonDefaults.Icon(
                                active = index == selectedIndex,
                                inactiveContent = {},
                            )
                        }
                    },
                    colors = SegmentedButtonDefaults.colors()
                        .copy(
                            activeContainerColor = StilTheme.colors.foregroundTertiary,
                            activeContentColor = StilTheme.colors.foregroundPrimary,
                            activeBorderColor = StilTheme.colors.foregroundTertiary,
                            inactiveContainerColor = StilTheme.colors.backgroundPrimary,
                            inactiveContentColor = StilTheme.colors.foregroundPrimary,
                            inactiveBorderColor = StilTheme.colors.foregroundTertiary
                        ),
                    label = {
                        var style = StilTheme.typography.bodySmall
                        if (index == selectedIndex) {
                            style = StilTheme.typography.headingSmallStrong
                        }
                        Text(
                            text = label,
                            color = StilTheme.colors.foregroundPrimary,
                            style = style,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                )
            }
        }
        // The secondary text and its spacer are skipped together when null, leaving only the
        // closing spacer above the divider; when present, text past three lines is clipped without
        // an ellipsis.
        if (secondaryText != null) {
            Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
            Text(
                text = secondaryText,
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Clip,
                maxLines = 3,
                style = StilTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
        // The divider is drawn in every case, so stacked rows stay visually separated.
        DividerComponent()
    }
}

/**
 * Exercises long segment labels, which get cut with an ellipsis, plus secondary text, with THREE
 * as the initial state.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMultiChoiceRowTextLengths() {
    StilTheme {
        MultiChoiceRow(
            primaryText = "En kort text",
            textOne = "En längre text med mer text",
            textTwo = "En lite längre text med ännu mer text att testa",
            textThree = "En ganska lang text med dålig kodstil",
            state = MultiChoiceSelection.THREE,
            onClick = {},
            secondaryText = "En table rad borde kunna hantera 3 rader med text",
        )
    }
}

/**
 * Shows short labels with an icon across the screen sizes that PreviewScreenSizes supplies.
 */
@PreviewScreenSizes
@Composable
fun PreviewMultiChoiceRow() {
    StilTheme {
        MultiChoiceRow(
            primaryText = "Välj gäster",
            textOne = "1",
            textTwo = "2",
            textThree = "2+",
            state = MultiChoiceSelection.ONE,
            onClick = {},
            iconRes = R.drawable.bas_palett,
        )
    }
}

/**
 * Uses the same short labels under UiModePreview, with TWO as the initial state and no secondary
 * text.
 */
@UiModePreview
@Composable
fun PreviewMultiChoiceRowUI() {
    StilTheme {
        MultiChoiceRow(
            iconRes = R.drawable.action_notification,
            primaryText = "En rad med flera val",
            textOne = "1",
            textTwo = "2",
            textThree = "2+",
            state = MultiChoiceSelection.TWO,
            onClick = {},
        )
    }
}
