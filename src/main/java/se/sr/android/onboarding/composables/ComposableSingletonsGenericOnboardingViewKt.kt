package se.sr.android.onboarding.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.android.R

object `ComposableSingletons$GenericOnboardingViewKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // LoremIpsum(2) gives a two-word placeholder header, so the title's layout can be seen
            // without real copy.
            val header = LoremIpsum(2).values.joinToString()
            // Forty words makes the longest description of the three, which shows how the text
            // wraps when the body is long.
            val description = LoremIpsum(40).values.joinToString()

            // The empty button and close actions keep this a static display, with no navigation on
            // click.
            GenericOnboardingView(
                icon = R.drawable.sr_logo,
                header = header,
                description = description,
                primaryButtonText = "first",
                primaryButtonAction = {},
                secondaryButtonText = "second",
                closeButtonAction = {},
            )
        }
    }

    /**
     * This differs from the first lambda only in its icon and a shorter, twenty-word description.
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
                icon = R.drawable.youtube_logo,
                header = header,
                description = description,
                primaryButtonText = "first",
                primaryButtonAction = {},
                secondaryButtonText = "second",
                closeButtonAction = {},
            )
        }
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val header = LoremIpsum(2).values.joinToString()
            val description = LoremIpsum(10).values.joinToString()

            // An empty additionalContentView is passed only here, so this lambda shows the layout
            // with that slot given but drawing nothing.
            GenericOnboardingView(
                icon = R.drawable.youtube_logo,
                header = header,
                description = description,
                additionalContentView = {},
                primaryButtonText = "first",
                primaryButtonAction = {},
                secondaryButtonText = "second",
                closeButtonAction = {},
            )
        }
    }
}
