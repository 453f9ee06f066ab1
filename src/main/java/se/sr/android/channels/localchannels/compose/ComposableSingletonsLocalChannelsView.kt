package se.sr.android.channels.localchannels.compose

import J3.N_2
import androidx.compose.runtime.Composable
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.util.Resource

// region Preview

object `ComposableSingletons$LocalChannelsViewKt` {
    /**
     * Previews the error resource state, with -1 as the second wrapped value.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        LocalChannelsView(
            N_2.a(Resource.Error("error")),
            N_2.a(-1),
            N_2.a(PlayerState.PAUSED),
            {},
            {},
            {},
        )
    }
    /**
     * Same inputs as the error preview, but in the loading resource state.
     */
    internal val `lambda-2`: @Composable() (() -> Unit) = {
        LocalChannelsView(
            N_2.a(Resource.Loading()),
            N_2.a(-1),
            N_2.a(PlayerState.PAUSED),
            {},
            {},
            {},
        )
    }
}
// endregion
