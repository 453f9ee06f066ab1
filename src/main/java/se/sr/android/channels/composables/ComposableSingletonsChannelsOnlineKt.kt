package se.sr.android.channels.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Single instances of the `@Composable` lambdas of `ChannelsOnline.kt` that capture nothing.
 */
object ComposableSingletonsChannelsOnlineKt {
  //region singleton Lambda `@Composable` functions.
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {}

  /**
   * Like lambda_1, an empty item body that captures nothing, so one shared instance can stand in
   * wherever a no-op item slot is needed.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {}

  /**
   * Also an empty item body; keeping each as its own field lets call sites refer to a stable
   * instance instead of allocating a new lambda per composition.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {}

  /**
   * The singleton [ComposableSingletonsChannelsOnlineKt] lambda `@Composable` function
   * for the `ItemButtonRetry.ButtonRetry` function
   */
  internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    ItemButtonRetry.ButtonRetry(
      modifier = Modifier,
      onRetry = {},
    )
  }
  /**
   * The singleton [ComposableSingletonsChannelsOnlineKt] lambda `@Composable` function
   * for the `ItemChannelProgress.ChannelProgress` function
   */
  internal val lambda_5: @Composable () -> Unit = {
    ItemChannelProgress.ChannelProgress(Modifier)
  }
  /**
   * The singleton [ComposableSingletonsChannelsOnlineKt] lambda `@Composable` function
   * for the `ChannelSearchBar` function
   */
  internal val lambda_6: @Composable () -> Unit = {
    ChannelSearchBar(
      query = null,
      selectedChannel = null,
      onSearch = {},
      focusRequester = null,
      onChannelSelect = {},
      onClose = {},
      modifier = Modifier,
    )
  }
  /**
   * The singleton [ComposableSingletonsChannelsOnlineKt] lambda `@Composable` function
   * for the `ItemChannelSearch` function
   */
  internal val lambda_7: @Composable () -> Unit = {
    ItemChannelSearch(query = "A query",
      showSpinner = false,
      onSearch = {},
      modifier = Modifier)
  }
  /**
   * The singleton [ComposableSingletonsChannelsOnlineKt] lambda `@Composable` function
   * for the `ChannelsOnline` function
   */
  internal val lambda_8: @Composable () -> Unit = {
    Column {
      // Positional arguments: an empty channel list, channelsWithHero, a null value and -1
      // (presumably no selection), so the order must follow the ChannelsOnline parameter list
      // exactly, or values land in the wrong slots. The extra broadcast state is Loaded with two
      // entries sharing channelForExtraBroadcast.
      ChannelsOnline(
        emptyList<Channel>(),
        channelsWithHero,
        null,
        -1,
        false,
        {},
        {},
        {},
        {},
        {},
        {},
        MutableStateFlow(
            ExtraBroadcastViewModel.ExtraBroadcastState.Loaded(
              listOf(
                ExtraBroadcastWithChannel(
                  channelForExtraBroadcast,
                  otherExtra1,
                ),
                ExtraBroadcastWithChannel(
                  channelForExtraBroadcast,
                  otherExtra2,
                ),
              ),
            ),
          ),
        {},
        false,
        {},
      )
    }
  }

  /**
   * Empty content with no receiver, kept as a shared instance for slots that take a plain
   * composable.
   */
  internal val lambda_9: @Composable () -> Unit = {}

  /**
   * Another empty plain composable; adding captures here would stop it being a safe single
   * instance.
   */
  internal val lambda_10: @Composable () -> Unit = {}
  //endregion
}
