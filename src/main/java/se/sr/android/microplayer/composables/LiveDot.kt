/*
 * Draws a pulsing live indicator: a fixed solid dot in the foreground colour on top of a
 * radial-gradient halo whose radius grows and shrinks forever. A single infinite transition drives
 * the scale, and the Canvas redraws whenever the scale changes.
 */
package se.sr.android.microplayer.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun LiveDot(
    modifier: Modifier = Modifier
) {
    val transition = rememberInfiniteTransition("transition")

    // Goes from 1 to 1.5 over 1000 ms at constant speed, then back again, so one full pulse takes
    // 2000 ms.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "scale"
    )

    val color: Color = StilTheme.colors.foregroundPrimary

    val brush = Brush.radialGradient(
        colors = listOf(
            StilTheme.colors.foregroundPrimary,
            StilTheme.colors.liveDotCenter,
            StilTheme.colors.liveDotEnd,
        )
    )

    Canvas(
        modifier = modifier.requiredSize(StilTheme.dimensions.size3),
    ) {
        // The halo radius ranges from 8 to 12 pixels. At scale 1 it equals the core's radius, so
        // the halo is completely hidden.
        drawCircle(
            brush = brush,
            radius = 8f * scale,
            center = Offset(size.width / 2, size.height / 2),
        )
        // Drawn second so it sits on top of the halo. Its radius is a fixed pixel value, so it
        // does not scale with screen density the way the dp-sized Canvas does.
        drawCircle(
            color = color,
            radius = 8f,
            center = Offset(size.width / 2, size.height / 2)
        )
    }

}

@AllCustomPreviews
@Composable
fun PreviewLiveDot() {
    StilTheme {
        LiveDot()
    }
}
