/*
 * Maps a channel id to one of three resources: a card background colour, a logo drawable or square
 * artwork. Each lookup is a when that tests the id case by case and returns the first match. isP4
 * folds the national P4 id and the regional ids into a single case. The three lookups do not cover
 * the same ids, so an id can have artwork but no logo or colour. A result of -1 is no resource at
 * all and must not be passed on as one.
 */
package se.sr.designsystem.util

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import se.sr.designsystem.R

/**
 * Colours and artwork of the broadcaster's channels by channel id. Every regional P4 channel gets
 * the P4 colour and artwork. An id without its own resource gives -1.
 */
object ChannelResourceUtils {

    /**
     * The lookups compare the channelId argument against these ids. Pairs such as P2_ID and
     * P2_MUSIC_ID fall into one case and so share resources.
     */
    private const val P1_ID = 132
    private const val P2_ID = 2562
    private const val P2_MUSIC_ID = 163
    private const val P3_ID = 164
    private const val P3_DIN_GATA_ID = 2576
    private const val P4_ID = 158
    private const val P4_PLUS_ID = 4951
    private const val P6_ID = 166
    private const val BARNRADION_ID = 2755
    private const val FINSKA_ID = 226
    private const val SAMERADION_ID = 224
    private const val EKOT_ID = 4540

    /**
     * The "add extra channel" placeholder.
     */
    private const val EXTRA_CHANNEL_ID = -2

    /** Regional P4 channels. */
    private val p4ChannelIds: List<Int> = listOf(
        701, 212, 207, 200, 201, 202, 203, 204, 205, 206, 208, 209, 210, 211, 213, 214, 215, 216,
        217, 218, 219, 220, 221, 222, 223, 5283,
    )

    /**
     * A linear scan over the regional list. It is true for 158 itself and for any listed id, e.g.
     * 5283.
     */
    private fun isP4(channelId: Int) = channelId == P4_ID || channelId in p4ChannelIds

    /**
     * Background colour of a channel's live card.
     */
    @ColorRes
    fun getBackgroundColorForRegularChannels(channelId: Int): Int {
        return when {
            channelId == P1_ID -> R.color.channel_background_p1
            channelId == P2_ID || channelId == P2_MUSIC_ID -> R.color.channel_background_p2
            channelId == P3_ID || channelId == P3_DIN_GATA_ID -> R.color.channel_background_p3
            // P4 Plus (4951) shares the P4 colour here, but the logo and artwork lookups give it
            // its own drawable. The same goes for P3 Din Gata with P3 on the line above.
            isP4(channelId) || channelId == P4_PLUS_ID -> R.color.channel_background_p4
            channelId == P6_ID -> R.color.channel_background_p6
            channelId == BARNRADION_ID -> R.color.channel_background_barnradion
            channelId == FINSKA_ID -> R.color.channel_background_finska
            channelId == SAMERADION_ID -> R.color.channel_background_sameradion
            // The placeholder id -2 differs from the -1 fallback, so the placeholder gets a real
            // colour while unknown ids do not.
            channelId == EXTRA_CHANNEL_ID -> R.color.channel_background_extra
            else -> -1
        }
    }

    /**
     * Logo of a channel, drawn on its live card.
     */
    @DrawableRes
    fun getResourceForRegularChannels(channelId: Int): Int {
        return when {
            channelId == P1_ID -> R.drawable.logotype_icon_p1
            channelId == P2_ID || channelId == P2_MUSIC_ID -> R.drawable.logotype_icon_p2
            channelId == P3_ID -> R.drawable.logotype_icon_p3
            channelId == P3_DIN_GATA_ID -> R.drawable.logotype_icon_p3_din_gata
            // 4951 is not in the regional list, so testing isP4 before P4_PLUS_ID cannot shadow P4
            // Plus.
            isP4(channelId) -> R.drawable.logotype_icon_p4
            channelId == P4_PLUS_ID -> R.drawable.logotype_icon_p4_plus
            channelId == P6_ID -> R.drawable.logotype_icon_p6
            channelId == BARNRADION_ID -> R.drawable.logotype_icon_barnradion
            channelId == FINSKA_ID -> R.drawable.logotype_icon_finska
            channelId == SAMERADION_ID -> R.drawable.logotype_icon_sameradion
            channelId == EXTRA_CHANNEL_ID -> R.drawable.logotype_icon_add_extra
            else -> -1
        }
    }

    /**
     * Square artwork of a channel, for media sessions and car screens.
     */
    @DrawableRes
    fun getAlbumArtForChannel(channelId: Int): Int {
        return when {
            channelId == P1_ID -> R.drawable.art_channel_p1
            channelId == P2_ID || channelId == P2_MUSIC_ID -> R.drawable.art_channel_p2
            channelId == P3_ID -> R.drawable.art_channel_p3
            channelId == P3_DIN_GATA_ID -> R.drawable.art_channel_p3_din_gata
            isP4(channelId) -> R.drawable.art_channel_p4
            channelId == P4_PLUS_ID -> R.drawable.art_channel_p4_plus
            channelId == P6_ID -> R.drawable.art_channel_p6
            channelId == FINSKA_ID -> R.drawable.art_channel_finska
            channelId == BARNRADION_ID -> R.drawable.art_channel_barnradion
            // Ekot (4540) appears only in this lookup, so its colour and logo both come back as
            // -1. Conversely, the extra-channel placeholder has no artwork and gives -1 here.
            channelId == EKOT_ID -> R.drawable.art_channel_ekot
            channelId == SAMERADION_ID -> R.drawable.art_channel_sameradion
            else -> -1
        }
    }
}
