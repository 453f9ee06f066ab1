/*
 * Previews VmaMessagesView with an empty message list, in light and dark uiMode, to show how it
 * renders when there is nothing to list.
 */
package se.sr.android.views.vma.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.sr.designsystem.StilTheme
import se.sr.domain.models.vma.VmaMessage

@Composable
@Preview(name = "Light Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Portrait Dark Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun VmaMessagesViewPreview1() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {

        // The element type is given explicitly because an empty listOf() gives the compiler
        // nothing to infer it from.
        val messages = listOf<VmaMessage>()

        // Both trailing callbacks are no-op lambdas, so interactions in the preview have no
        // effect.
        VmaMessagesView(messages, {}, {})
    }
}
