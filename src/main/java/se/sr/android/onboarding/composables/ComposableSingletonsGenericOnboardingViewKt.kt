/*
 * Holds three fixed Compose layouts, each a top-start Column wrapping one GenericOnboardingView
 * that gets generated placeholder text and no-op button callbacks. They differ in image,
 * description length and whether the additional content slot is passed. Together they show how the
 * view handles long and short text and more than one image. Nothing is shared between them, and
 * each lambda builds its own strings every time it composes.
 */
package se.sr.android.onboarding.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.android.R

object `ComposableSingletons$GenericOnboardingViewKt` {
    /**
     * Uses the sr_logo image and a 40-word description, the longest body text of the three.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The LoremIpsum provider yields a single value, so joinToString returns that value
            // unchanged and the title is a two-word placeholder string.
            val header = LoremIpsum(2).values.joinToString()
            val description = LoremIpsum(40).values.joinToString()

            // The empty button actions keep this a static display, with no navigation on
            // click.
            GenericOnboardingView(
                imageRes = R.drawable.sr_logo,
                title = header,
                text = description,
                actionFirstText = "first",
                onActionFirst = {},
                actionSecondText = "second",
                onActionSecond = {},
            )
        }
    }

    /**
     * Same layout as lambda-1, but with youtube_logo and a 20-word description, half the length.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val header = LoremIpsum(2).values.joinToString()
            val description = LoremIpsum(20).values.joinToString()

            GenericOnboardingView(
                imageRes = R.drawable.youtube_logo,
                title = header,
                text = description,
                actionFirstText = "first",
                onActionFirst = {},
                actionSecondText = "second",
                onActionSecond = {},
            )
        }
    }

    /**
     * Same as lambda-2, but with a 10-word description, the shortest of the three.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val header = LoremIpsum(2).values.joinToString()
            val description = LoremIpsum(10).values.joinToString()

            // Only this call passes additionalContentView, as an empty lambda, so the slot is
            // supplied but draws nothing.
            GenericOnboardingView(
                imageRes = R.drawable.youtube_logo,
                title = header,
                text = description,
                additionalContentView = {},
                actionFirstText = "first",
                onActionFirst = {},
                actionSecondText = "second",
                onActionSecond = {},
            )
        }
    }
}
