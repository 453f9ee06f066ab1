package se.sr.android.web.common.eventproducers

import androidx.lifecycle.ViewModel
import se.sr.android.web.common.jsinterface.NativeEventProducer

/**
 * Playback producers are ViewModels, so they share the ViewModel lifecycle and the bridge's
 * listener contract.
 */
public abstract class WebPlaybackEventProducer : ViewModel(), NativeEventProducer
