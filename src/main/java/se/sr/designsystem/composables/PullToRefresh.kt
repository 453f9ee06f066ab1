/*
 * Wraps content in a Material 3 pull-to-refresh box whose spinner uses theme colors. A local
 * boolean state drives both the box and its indicator. A pull calls refresh, which launches a
 * coroutine that sets the flag, calls the callback, waits 100 ms and clears it. Callers cannot set
 * the flag, so they supply only the callback and content.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    modifier: Modifier = Modifier,
    onPullToRefresh: () -> Unit,
    composable: @Composable () -> Unit,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions and read by both the box and the indicator, so the two show
    // the same refreshing state.
    val refreshing = remember { mutableStateOf(false) }

    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = { refresh(coroutineScope, onPullToRefresh, refreshing) },
        modifier = modifier.fillMaxSize(),
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = refreshing.value,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = StilTheme.colors.backgroundPrimary,
                color = StilTheme.colors.foregroundPrimary
            )
        },
        content = { composable() }
    )
}

@UiModePreview
@Composable
fun PreviewPullToRefresh() {
    StilTheme {
        PullToRefresh(
            onPullToRefresh = {},
            composable = {
                Text("Radio program list content here")
            }
        )
    }
}

// Shows the indicator, runs the callback, then hides the indicator after a short delay.
private fun refresh(
    scope: CoroutineScope,
    onPullToRefresh: () -> Unit,
    refreshing: MutableState<Boolean>
) = scope.launch {
    refreshing.value = true
    onPullToRefresh()
    // The flag clears 100 ms after the callback returns, whatever work the callback may have
    // started.
    delay(100)
    refreshing.value = false
}
