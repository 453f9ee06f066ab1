/*
 * Resets by asking SaveP4ChannelUseCase to save null, so that use case's handling of null decides
 * the outcome.
 */
package se.sr.domain.usecases.settings

import se.sr.domain.usecases.channel.SaveP4ChannelUseCase

class ResetExtraChannelsUseCase(private val saveP4ChannelUseCase: SaveP4ChannelUseCase) {

    operator fun invoke() = saveP4ChannelUseCase(null)
}
