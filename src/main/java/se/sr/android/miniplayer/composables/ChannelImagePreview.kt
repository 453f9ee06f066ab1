/*
 * Stacks five 100 dp ChannelImage calls in a Column, 16 dp apart, so their argument combinations
 * can be compared together.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChannelImagePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first two calls differ only in the second argument, which the second call sets to
        // -1.
        ChannelImage(2131231376, 2131100498, Modifier.size(100.dp))
        Spacer(Modifier.size(16.dp))
        ChannelImage(2131231376, -1, Modifier.size(100.dp))
        Spacer(Modifier.size(16.dp))
        ChannelImage(2131231382, 2131100499, Modifier.size(100.dp))
        Spacer(Modifier.size(16.dp))
        // The last two pass -1 as the first argument and add a fourth string argument; the final
        // one also passes -1 as the second.
        ChannelImage(-1, 2131100499, Modifier.size(100.dp), "https://static-cdn.media.example/images/2576/8c9429e6-c7e3-411f-9b9d-dcbe5d50283c.jpg")
        Spacer(Modifier.size(16.dp))
        ChannelImage(-1, -1, Modifier.size(100.dp), "https://static-cdn.media.example/images/2576/8c9429e6-c7e3-411f-9b9d-dcbe5d50283c.jpg")
    }
}
