/*
 * Holds one fixed Compose layout that fills the available space with a magenta Box and then draws
 * ApplicationUpdateView with no-op callbacks, so nothing happens on interaction.
 */
package se.sr.android.onboarding.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$ApplicationUpdateViewKt` {
    /**
     * The Box has no children, and ApplicationUpdateView is emitted after it as a sibling rather
     * than inside it, so where the view lands depends on the layout that hosts this lambda.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Magenta),
            contentAlignment = Alignment.TopStart,
        ) {
        }
        ApplicationUpdateView(
            onNavigateToUpdate = {},
        ) { }
    }
}
