/*
 * Previews VmaMessagesView holding exactly one message, built from filler text, two area names, a
 * parsed Uri and the current time, in light and dark uiMode.
 */
package se.sr.android.views.vma.composables

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.StilTheme
import se.sr.domain.models.vma.VmaMessage
import java.util.Date

@Composable
@Preview(name = "Light Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Portrait Dark Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun VmaMessagesViewPreview2() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {

        // This is the same single-string filler used by the other previews, about 50 words long.
        val body = LoremIpsum(50).values.joinToString()

        val uri = Uri.parse("url")
        val areas = listOf("area 1", "area 2")
        val date = Date(System.currentTimeMillis())

        // Arguments go to VmaMessage by position in the order id, body, areas, uri, date. Swapping
        // id and body would still compile, since both are Strings.
        val messages = listOf<VmaMessage>(
            VmaMessage("id", body, areas, uri, date),
        )

        VmaMessagesView(messages, {}, {})
    }
}
