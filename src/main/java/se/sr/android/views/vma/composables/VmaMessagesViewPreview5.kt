/*
 * Previews VmaMessagesView with a single message whose area list is empty, in light and dark
 * uiMode, to cover rendering with no areas.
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
fun VmaMessagesViewPreview5() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {

        val body = LoremIpsum(50).values.joinToString()

        val uri = Uri.parse("url")
        // The String type is given explicitly since an empty list has nothing to infer from. It is
        // the only difference from the single message with two areas in the second VmaMessagesView
        // preview.
        val areas = listOf<String>()
        val date = Date(System.currentTimeMillis())

        // The arguments are positional: id, body, areas, uri, date.
        val messages = listOf<VmaMessage>(
            VmaMessage(
                "id",
                body,
                areas,
                uri,
                date,
            ),
        )

        // Both callbacks are no-op lambdas.
        VmaMessagesView(messages, {}, {})

    }
}
