/*
 * Previews VmaMessagesView with a longer list of eight messages, each with four areas, fixed dates
 * and filler text, in light and dark uiMode.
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
fun VmaMessagesViewPreview4() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {

        val messages = mutableListOf<VmaMessage>()

        // The range 1..8 is inclusive, giving eight messages with ids id_1 through id_8.
        for (i in 1..8) {
            val id = "id_$i"
            val body = LoremIpsum(50).values.joinToString()
            val uri = Uri.parse("url")
            val areas = listOf("area 1", "area 2", "area 3", "area 4")
            // Dates are fixed offsets from the Unix epoch. i = 1 gives 1000 ms and i = 8 gives
            // 8000 ms, so each message is one second later than the one before, and the output
            // never depends on the clock.
            val date = Date(1000L * i)

            messages.add(VmaMessage(id, body, areas, uri, date))
        }

        VmaMessagesView(messages, {}, {})

    }
}
