/*
 * Holds two stored composable lambdas that draw the transcript tooltip, one inside StilTheme and
 * one without it.
 */
package se.sr.android.player.view

import androidx.compose.runtime.Composable
import se.sr.android.player.transcript.composables.TranscriptToolTip
import se.sr.designsystem.StilTheme

/**
 * StilTheme wraps the tooltip so that the theme applies to it.
 */
internal val themedTranscriptToolTipContent: @Composable (() -> Unit) =
    { StilTheme { TranscriptToolTip() } }

/**
 * No theme wrapper here, so the tooltip uses whatever theme the caller's composition already
 * provides.
 */
internal val transcriptToolTipContent: @Composable (() -> Unit) = { TranscriptToolTip() }
