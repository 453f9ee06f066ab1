package se.sr.android.utils.extensions

import androidx.annotation.DrawableRes
import se.sr.repo.utils.ChannelUtils

/**
 * Helper object to provide drawable at runtime depending on the SR channel.
 */
object ChannelHelper {

    /**
     * Provides the resource used as a background color for a live cell.
     *
     * @param channelId     per channel
     * @param savedP4Id     the saved P4 channel id, if any
     * @return the resource id, or -1 if the channel has none
     */
    @DrawableRes
    @Suppress("ComplexMethod", "ReturnCount")
    fun getBackgroundColorForRegularChannels(channelId: Int, savedP4Id: Int?): Int {
        // Channel ids mapped to resource ids
        return when {
            // When savedP4Id is null, only 4951 reaches the P4 branch; otherwise the result
            // matches the overload without that parameter.
            channelId == 132 ->
                2131100497

            // Both ids share one colour; order matters only when the saved P4 id equals one of the
            // ids listed before the P4 branch.
            channelId == 2562 || channelId == 163 ->
                2131100498

            channelId == 164 || channelId == 2576 ->
                2131100499

            (savedP4Id != null && channelId == savedP4Id) || channelId == 4951 ->
                2131100500

            channelId == 166 ->
                2131100501

            channelId == 2755 ->
                2131100513

            channelId == 226 ->
                2131099798

            channelId == 224 ->
                2131100518

            // Checked after the saved P4 id, so a saved P4 id of -2 returns the P4 resource rather
            // than this one.
            channelId == -2 ->
                2131099683

            else -> -1
        }
    }

    /**
     * Provides the resource used as a background color for a live cell, or -1 if
     * a specific resource doesn't exist.
     *
     * @param channelId per channel
     * @return the resource id, or -1 if the channel has none
     */
    @DrawableRes
    @Suppress("ComplexMethod", "ReturnCount")
    fun getBackgroundColorForRegularChannels(channelId: Int): Int {
        // Channel ids mapped to resource ids
        return when {
            channelId == 132 ->
                2131100497

            channelId == 2562 || channelId == 163 ->
                2131100498

            channelId == 164 || channelId == 2576 ->
                2131100499

            // The saved P4 id is checked only after the fixed ids above, so a saved id equal to
            // one of them takes that earlier branch instead.
            channelId == ChannelUtils.getSavedP4ChannelId() || channelId == 4951 ->
                2131100500

            channelId == 166 ->
                2131100501

            channelId == 2755 ->
                2131100513

            channelId == 226 ->
                2131099798

            channelId == 224 ->
                2131100518

            // Matched only if ChannelUtils.getSavedP4ChannelId() is not -2, since that check comes
            // first.
            channelId == -2 ->
                2131099683

            else -> -1
        }
    }

    /**
     * Provides the drawable used for the channel.
     * @param channelId per channel
     * @return Int, or -1 if the channel has none
     */
    @DrawableRes
    @Suppress("ComplexMethod", "ReturnCount")
    fun getResourceForRegularChannels(channelId: Int): Int {
        // Channel ids mapped to drawable resource ids
        return when {
            channelId == 132 ->
                2131231404

            channelId == 2562 || channelId == 163 ->
                2131231406

            channelId == 164 -> 2131231410

            channelId == 2576 -> 2131231409

            // Unlike the background lookups, 2576 and 4951 get their own drawables here, and 4951
            // is not grouped with the saved P4 id.
            channelId == ChannelUtils.getSavedP4ChannelId() -> 2131231412

            channelId == 4951 -> 2131231414

            channelId == 166 ->
                2131231416

            channelId == 2755 ->
                2131231400

            channelId == 226 ->
                2131231402

            channelId == 224 ->
                2131231418

            channelId == -2 ->
                2131231398

            else -> -1
        }
    }
}
