/*
 * Renders a pill-shaped tag button with a transparent container, showing an icon followed by a
 * text label, plus a preview. StilTag passes onClick straight to a Material3 Button and lays out
 * the icon and label in a centered Row. It reads colors and typography from StilTheme, which the
 * preview supplies by wrapping the tag.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
fun PreviewStilTag() {
    StilTheme {
        StilTag(
            content = StilButtonContent.IconLeft(
                text = "Label",
                icon = R.drawable.android_app_icon,

            ),
            onClick = {},
        )
    }
}

@Composable
fun StilTag(
    modifier: Modifier = Modifier,
    content: StilButtonContent.IconLeft,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // Content padding is zero, so the Row's padding and spacers alone set the insets, and the
    // minimum height keeps the tag at least 40dp tall.
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(0.dp)
            .defaultMinSize(minHeight = 40.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The 8dp vertical padding plus the 24dp icon adds up to 40dp, matching the minimum
        // height. animateContentSize animates width changes when the label or icon changes.
        Row(
            modifier = Modifier.padding(vertical = 8.dp).animateContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The spacers give 2dp before the icon, 2dp between icon and label, and 4dp after the
            // label.
            Spacer(Modifier.width(2.dp))
            // requiredSize keeps the icon at 24dp whatever the constraints. A null
            // contentDescription leaves the icon unlabeled for accessibility.
            Icon(
                painter = painterResource(id = content.icon),
                contentDescription = contentDescription,
                modifier = Modifier.requiredSize(24.dp),
                tint = StilTheme.colors.foregroundSecondaryInverted,
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = content.text,
                color = StilTheme.colors.foregroundSecondary,
                style = StilTheme.typography.headingSmallStrong,
            )
            Spacer(Modifier.width(4.dp))
        }
    }
}
