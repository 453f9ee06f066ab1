/*
 * Draws a pulsing live indicator: a fixed inner dot on top of a radial-gradient halo whose radius
 * grows and shrinks without end. An infinite transition drives a scale value, and the canvas reads
 * that scale while drawing, so each animation frame redraws the halo at its current size.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun LiveDot(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "transition")
    // With RepeatMode.Reverse, one full pulse takes 2000 ms: 1000 ms rising linearly from 1 to
    // 1.5, then 1000 ms falling back to 1.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Theme values are read here since the draw scope is not composable
    val foregroundPrimary = StilTheme.colors.foregroundPrimary
    // The gradient is rebuilt from theme colors on each composition and runs outward from the
    // foreground color, through the live dot center color, to the live dot end color.
    val brush = Brush.radialGradient(
        colors = listOf(
            StilTheme.colors.foregroundPrimary,
            StilTheme.colors.liveDotCenter,
            StilTheme.colors.liveDotEnd
        )
    )

    // The radii are raw pixels, not dp. The halo ranges from 8 to 12 px while the inner circle
    // stays at 8 px, so the halo shows as a ring at most 4 px wide and disappears at scale 1. The
    // inner circle is drawn second so that it covers the middle of the gradient.
    Canvas(
        modifier = modifier.requiredSize(StilTheme.dimensions.size3),
        onDraw = {
            val width = size.width
            val height = size.height
            val center = Offset(width / 2, height / 2)
            val radius = 8f * scale
            // Draw the outer circle
            drawCircle(
                brush = brush,
                radius = radius,
                center = center
            )

            // Draw the inner circle
            drawCircle(
                color = foregroundPrimary,
                radius = 8f,
                center = center
            )
        }
    )
}

@AllCustomPreviews
@Composable
fun PreviewLiveDot() {
    StilTheme {
        LiveDot()
    }
}
