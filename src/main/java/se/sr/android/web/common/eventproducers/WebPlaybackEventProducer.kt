/*
 * Provides the playback event producer as a ViewModel held by the current ViewModelStoreOwner. It
 * picks a no-op subclass under Compose inspection mode and WebPlaybackEventProducerImp otherwise.
 */
package se.sr.android.web.common.eventproducers

import androidx.lifecycle.ViewModel
import se.sr.android.web.common.jsinterface.NativeEventProducer
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

public abstract class WebPlaybackEventProducer : ViewModel(), NativeEventProducer

/**
 * Appended to the caller's key, so "player" becomes "player-event" and gets its own ViewModel
 * entry, apart from one stored under "player".
 */
private const val EVENT_PRODUCER_KEY = "-event"

@Composable
fun createWebPlaybackEventProducer(key: String): WebPlaybackEventProducer {
    // True in previews and inspection, where the empty producer stands in for the real one.
    return if (LocalInspectionMode.current) {
        viewModel<WebPlaybackEventProducerEmpty>(
            key = "$key$EVENT_PRODUCER_KEY",
        )
    } else {
        viewModel<WebPlaybackEventProducerImp>(
            key = "$key$EVENT_PRODUCER_KEY",
        )
    }
}
