/*
 * Previews VmaStateView in light and dark uiMode with its state fixed at Resource.Loading, laid
 * out in a full-size Column aligned to the top start.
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
fun VmaStateViewPreview2() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The resource is wrapped by MutableStateFlow before it is passed in, as in the other state previews.
        val state = MutableStateFlow<Resource<List<VmaMessage>>>(Resource.Loading())
        // The explicit type argument makes the flow a Resource<List<VmaMessage>> even though it
        // holds Loading. No later emission follows, so the view stays on this state for the whole
        // preview, and both callbacks are empty lambdas.
        VmaStateView(state, {}, {})
    }
}
