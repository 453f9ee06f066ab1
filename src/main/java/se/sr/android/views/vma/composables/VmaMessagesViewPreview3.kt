/*
 * Previews VmaMessagesView with two messages built in a loop, each listing four areas and dated
 * two days back, in light and dark uiMode.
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
fun VmaMessagesViewPreview3() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {
        val messages = mutableListOf<VmaMessage>()

        for (i in 1..2) {
            // The ids come out as id_1 and id_2, so the two messages never share an id.
            val id = "id_$i"
            val body = LoremIpsum(50).values.joinToString()
            val uri = Uri.parse("url")
            val areas = listOf("area 1", "area 2", "area 3", "area 4")
            // Two days in milliseconds is 86400 * 1000 * 2 = 172,800,000, computed as an Int
            // before it is subtracted from the Long clock. A multiplier above 24 would overflow
            // Int.
            val date = Date(System.currentTimeMillis() - (86400 * 1000) * 2)

            messages.add(VmaMessage(id, body, areas, uri, date))
        }

        VmaMessagesView(messages, {}, {})
    }
}
