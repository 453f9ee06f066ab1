/*
 * Previews VmaStateView in light and dark uiMode with its state holding Resource.Error built from
 * the string "error", in a full-size Column aligned to the top start.
 */
package se.sr.android.views.vma.composables

import kotlinx.coroutines.flow.MutableStateFlow
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.util.Resource

@Composable
@Preview(name = "Light Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Portrait Dark Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun VmaStateViewPreview3() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Declaring the flow's type explicitly makes it match the Resource<List<VmaMessage>> that
        // the view receives in every state preview.
        val state = MutableStateFlow<Resource<List<VmaMessage>>>(Resource.Error("error"))
        // The value is never changed, so only this error state is rendered.
        VmaStateView(state, {}, {})
    }
}
