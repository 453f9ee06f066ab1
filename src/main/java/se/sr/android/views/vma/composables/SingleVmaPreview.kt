/*
 * Previews SingleVma in light and dark uiMode with a fixed Swedish title, filler body text and the
 * current time, drawn over the importantStatic background.
 */
package se.sr.android.views.vma.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.StilTheme
import java.util.Date

@Composable
@Preview(name = "Light Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Portrait Dark Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun SingleVmaPreview() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clock is read at each render, so the date shown changes from one preview run to the
        // next.
        val date = Date(System.currentTimeMillis())
        val title = "Bränder i Södra Stockholms området"
        // LoremIpsum(50) yields a sequence holding one 50-word string, and joinToString flattens
        // it to that single String.
        val body = LoremIpsum(50).values.joinToString()
        SingleVma(date, title, body)
    }
}
