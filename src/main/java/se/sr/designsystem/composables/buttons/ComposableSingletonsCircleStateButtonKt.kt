package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme

/** Sample content with a default and an active circle state button. */
object ComposableSingletonsCircleStateButtonKt {
    /**
     * Held as a single lambda value so every use shares one instance and no new lambda is built on
     * each recomposition.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves isActive at its default so this first button shows the default state next to
            // the explicitly active one below.
            CircleStateButton(
                text = "10",
                onClick = {},
            )
            // The spacer keeps the two buttons visually apart so their states can be compared side
            // by side.
            Spacer(Modifier.size(StilTheme.dimensions.size1))
            CircleStateButton(
                text = "10",
                isActive = true,
                onClick = {},
            )
        }
    }
}
