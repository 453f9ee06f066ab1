/*
 * Calls SaveP4ChannelUseCase with null, so the reset goes through the same save path as any other
 * P4 channel choice.
 */
package se.sr.android.usecases.settings

import se.sr.android.usecases.channel.SaveP4ChannelUseCase

internal class ResetExtraChannelsUseCase(
    private val saveP4ChannelUseCase: SaveP4ChannelUseCase,
) {

    operator fun invoke() = saveP4ChannelUseCase(
        null,
    )
}
