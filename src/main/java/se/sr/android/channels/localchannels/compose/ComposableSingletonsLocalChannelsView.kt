/*
 * Supplies two composable lambdas that render LocalChannelsView from fixed MutableStateFlow values
 * and empty callbacks, one lambda for each Resource state shown.
 */
package se.sr.android.channels.localchannels.compose

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Composable
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.util.Resource

// region Preview

object `ComposableSingletons$LocalChannelsViewKt` {
    /**
     * Error state, with -1 in the int flow and the player paused.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        LocalChannelsView(
            MutableStateFlow(Resource.Error("error")),
            MutableStateFlow(-1),
            MutableStateFlow(PlayerState.PAUSED),
            {},
            {},
            {},
        )
    }
    /**
     * Loading state, with the same other inputs as the error case.
     */
    internal val `lambda-2`: @Composable() (() -> Unit) = {
        LocalChannelsView(
            MutableStateFlow(Resource.Loading()),
            MutableStateFlow(-1),
            MutableStateFlow(PlayerState.PAUSED),
            {},
            {},
            {},
        )
    }
}
// endregion
