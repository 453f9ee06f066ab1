/*
 * Maps channel ids to drawable resources: album art via getAlbumArtForChannel and logo icons via
 * getResourceForRegularChannels, both returning -1 when no drawable matches. The object also holds
 * a mutable cached P4 channel id shared by all callers, which getSavedP4ChannelId fills lazily
 * from SettingsRepository. Negative ids act as "not selected" markers and are never real channels
 * in these lookups.
 */
package se.sr.repo.utils

import androidx.annotation.DrawableRes

import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.repo.R

@Suppress("MemberVisibilityCanBePrivate")
object ChannelUtils {

    const val NOT_SELECTED_CHANNEL_ID = -1

    /**
     * Kept distinct from the -1 markers; getResourceForRegularChannels maps this value to the
     * add-extra icon.
     */
    const val NOT_SELECTED_EXTRA_CHANNEL_ID = -2

    /**
     * Same value as NOT_SELECTED_CHANNEL_ID; getSavedP4ChannelId treats it as the empty-cache
     * marker.
     */
    private const val NOT_SELECTED_P4_CHANNEL_ID = -1

    const val EKOT_ID = 4540

    const val BARNRADION_ID = 2755

    const val SAMERADION_ID = 224

    const val FINSKA_ID = 226

    const val P1_ID = 132

    const val P2_MUSIC_ID = 163

    const val P2_ID = 2562

    const val P3_DIN_GATA_ID = 2576

    const val P3_ID = 164

    const val P4_ID = 158

    const val P4_SPORT_CHANNEL_ID = 179

    const val P4_GOTEBORG_CHANNEL_ID = 212

    const val P4_STHLM_CHANNEL_ID = 701

    const val P4_MALMOHUS_CHANNEL_ID = 207

    const val P4_PLUS_ID = 4951

    const val P6_ID = 166

    const val EKOT_CHANNEL_COLOR = -0xfe9a43

    const val NEWS_CHANNEL = 83

    const val KIDS_CHANNEL = 1000

    const val POD_CHANNEL = 2332

    /**
     * Any code may assign this; while it holds -1 each getSavedP4ChannelId call reads settings
     * again, and any other value stops those reads.
     */
    var selectedP4ChannelId: Int = NOT_SELECTED_P4_CHANNEL_ID

    /** Regional P4 channels, all shown with the P4 artwork. */
    private val p4ChannelIds: List<Int> = listOf(
        P4_STHLM_CHANNEL_ID,
        P4_GOTEBORG_CHANNEL_ID,
        P4_MALMOHUS_CHANNEL_ID,
        200,
        201,
        202,
        203,
        204,
        205,
        206,
        208,
        209,
        210,
        211,
        213,
        214,
        215,
        216,
        217,
        218,
        219,
        220,
        221,
        222,
        223,
        5283,
    )

    @DrawableRes
    fun getAlbumArtForChannel(channelId: Int): Int {
        // Branches are tried in order, and P4_ID and every id in p4ChannelIds share the P4 art; an
        // unknown id returns -1, so callers must test for -1 before using the result as a
        // resource.
        return when {
            channelId == P1_ID -> R.drawable.art_channel_p1
            channelId == P2_ID || channelId == P2_MUSIC_ID -> R.drawable.art_channel_p2
            channelId == P3_ID -> R.drawable.art_channel_p3
            channelId == P3_DIN_GATA_ID -> R.drawable.art_channel_p3_din_gata
            channelId == P4_ID -> R.drawable.art_channel_p4
            channelId in p4ChannelIds -> R.drawable.art_channel_p4
            channelId == P4_PLUS_ID -> R.drawable.art_channel_p4_plus
            channelId == P6_ID -> R.drawable.art_channel_p6
            channelId == FINSKA_ID -> R.drawable.art_channel_finska
            channelId == BARNRADION_ID -> R.drawable.art_channel_barnradion
            channelId == EKOT_ID -> R.drawable.art_channel_ekot
            channelId == SAMERADION_ID -> R.drawable.art_channel_sameradion
            else -> -1
        }
    }

    // Method to get drawable for the regular channels (excluding Ekot, P4 others)
    @DrawableRes
    fun getResourceForRegularChannels(channelId: Int, p4ChannelId: Int?): Int {
        return when {
            channelId == P1_ID -> R.drawable.logotype_icon_p1
            channelId == P2_ID || channelId == P2_MUSIC_ID -> R.drawable.logotype_icon_p2
            channelId == P3_ID -> R.drawable.logotype_icon_p3
            channelId == P3_DIN_GATA_ID -> R.drawable.logotype_icon_p3_din_gata
            // Reached only for ids other than P1, P2, P2 music, P3 and P3 Din gata. The P4 logo is
            // chosen only when channelId equals the given p4ChannelId: 701 with p4ChannelId 701
            // gives logotype_icon_p4, but 701 with null falls through to -1.
            p4ChannelId == null || channelId != p4ChannelId -> {
                when {
                    channelId == P4_PLUS_ID -> R.drawable.logotype_icon_p4_plus
                    channelId == P6_ID -> R.drawable.logotype_icon_p6
                    channelId == BARNRADION_ID -> R.drawable.logotype_icon_barnradion
                    channelId == FINSKA_ID -> R.drawable.logotype_icon_finska
                    channelId == SAMERADION_ID -> R.drawable.logotype_icon_sameradion
                    channelId == NOT_SELECTED_EXTRA_CHANNEL_ID -> R.drawable.logotype_icon_add_extra
                    else -> -1
                }
            }
            else -> R.drawable.logotype_icon_p4
        }
    }

    /**
     * Returns the cached P4 channel id, loading it from the settings when none is selected yet.
     */
    @Deprecated(message = "Should not be used")
    fun getSavedP4ChannelId(): Int {
        // The repository is looked up on every call, even when the cached value is returned.
        val sr = Modules.require<SettingsRepository>(SettingsRepository::class.java)
        if (selectedP4ChannelId == NOT_SELECTED_P4_CHANNEL_ID) {
            val p4Id = sr.getInt(
                "setting_channel_choices",
                "p4_id",
                NOT_SELECTED_P4_CHANNEL_ID,
            )
            // When settings also hold -1 the marker is returned uncached, so the next call reads
            // settings again.
            if (p4Id == NOT_SELECTED_P4_CHANNEL_ID) {
                return NOT_SELECTED_P4_CHANNEL_ID
            }
            // Caching a real id means later calls skip settings until selectedP4ChannelId is
            // reset.
            selectedP4ChannelId = p4Id
        }
        return selectedP4ChannelId
    }
}
