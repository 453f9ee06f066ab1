/*
 * Shows rich text in a TextView that starts collapsed to a fixed height under a fading gradient,
 * with a "read more" link underneath. Tapping the link expands the text to its full height,
 * removes the gradient and the link, and then calls the caller's callback. A single remembered
 * `expanded` flag drives all three parts: the box height, the gradient overlay and whether the
 * link is shown. A light/dark preview with sample markup follows.
 */
package se.sr.designsystem.composables

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import se.sr.core.utils.spannedFromHtml
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme

@Composable
fun ReadMoreHtmlText(text: String, onReadMoreClicked: () -> Unit, modifier: Modifier = Modifier) {
    // Starts false and only the read-more click changes it. The link disappears once this is true,
    // so in practice the flag only ever goes from false to true.
    var expanded by remember { mutableStateOf(false) }

    val modifierBasedOnExpanded = if (expanded) {
        Modifier
            .wrapContentHeight()
    } else {
        // While collapsed, the box is held to `size10` tall no matter how long the text is, so
        // only its top part shows.
        Modifier
            .height(StilTheme.dimensions.size10)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(color = StilTheme.colors.backgroundPrimary)
    ) {
        Box(
            modifier = modifierBasedOnExpanded
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Runs on every recomposition, and `update` below pushes the resulting Spanned into
            // the view each time.
            val spanned = spannedFromHtml(text)

            // `factory` runs once per view instance, so the styling set there is applied only
            // once. `update` reapplies just the text.
            AndroidView(
                factory = { ctx ->
                    TextView(ctx).apply {
                        // TextView's float `textSize` setter takes scaled pixels (sp), so this is
                        // 16sp.
                        textSize = 16f
                        // The colour comes from the Android resource rather than from StilTheme,
                        // so light/dark switching follows resource qualifiers.
                        setTextColor(resources.getColor(R.color.foreground_primary, null))
                        typeface = ResourcesCompat.getFont(context, R.font.srlab_regular)
                        linksClickable = true
                        // Without a movement method, link spans in the text would not respond to
                        // taps even with `linksClickable` set.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                },
                update = { view ->
                    view.text = spanned
                },
            )

            // Fades from fully transparent at the top to the opaque background colour at the
            // bottom, hiding the cut-off edge of the collapsed text.
            val linearGradientModifier = if (!expanded) {
                Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(StilTheme.colors.backgroundPrimary.copy(0.0f), StilTheme.colors.backgroundPrimary.copy(1.0f)),
                        ),
                    )
            } else {
                Modifier
            }

            // Declared after the AndroidView so it draws on top of it. `matchParentSize` makes it
            // cover exactly the text box without changing that box's size.
            Box(
                modifier = linearGradientModifier
                    .matchParentSize(),
            )
        }
        if (!expanded) {
            Text(
                text = stringResource(R.string.read_more_button),
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingMediumStrong.copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier
                    .wrapContentHeight()
                    .clickable(
                        onClick = {
                            expanded = !expanded
                            onReadMoreClicked()
                        },
                    ),
            )
        }
    }
}

@Composable
@PreviewLightDark
fun PreviewReadMoreHtmlText() {
    StilTheme {
        ReadMoreHtmlText(text = "<p>Hei</p><p>Hvis du installerer <b>Svt Play</b> har du också mer nytta av att logga in. Ta genvägen till bäst mötesplats!</p>", onReadMoreClicked = {})
    }
}
