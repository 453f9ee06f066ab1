/*
 * A sound-quality message pair: Request carries an integer, Response a SoundQuality; both share
 * message id 23.
 */
package se.sr.android.app.messages

import se.sr.core.Messaging
import se.sr.player.SoundQuality

sealed class SoundQualitySelection(override val id: Int = 23) : Messaging.Message {
    data class Request(val quality: Int) : SoundQualitySelection()
    data class Response(val quality: SoundQuality) : SoundQualitySelection()
}
