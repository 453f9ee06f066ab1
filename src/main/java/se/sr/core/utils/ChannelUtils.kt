/*
 * Holds integer channel id constants and a lazily cached P4 channel choice. getSavedP4ChannelId
 * reads the stored choice from a SettingsRepository obtained through Modules, but only while the
 * in-memory cache is unset, and after that returns the cached value.
 */
package se.sr.core.utils

import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository

object ChannelUtils {

    const val NOT_SELECTED_CHANNEL_ID = -1
    const val NOT_SELECTED_P4_CHANNEL_ID = -1
    const val P4_GOTEBORG_CHANNEL_ID = 212
    const val P4_GOTLAND_CHANNEL_ID = 205
    const val P4_HALLAND_CHANNEL_ID = 220
    const val P4_JONKOPING_CHANNEL_ID = 203
    const val P4_KALMAR_CHANNEL_ID = 201
    const val P4_KRONOBERG_CHANNEL_ID = 214
    const val P4_MALMOHUS_CHANNEL_ID = 207
    const val P4_NORRBOTTEN_CHANNEL_ID = 209
    const val P4_OREBRO_CHANNEL_ID = 221
    const val P4_SPORT_CHANNEL_ID = 179
    const val P4_STHLM_CHANNEL_ID = 701
    const val P4_UPPLAND_CHANNEL_ID = 218
    const val P4_VARMLAND_CHANNEL_ID = 204
    const val P4_VASTERBOTTEN_CHANNEL_ID = 215
    const val KIDS_CHANNEL = 1000
    const val POD_CHANNEL = 2332
    const val NEWS_CHANNEL = 83
    const val EKOT_CHANNEL_COLOR = -0xfe9a43
    /**
     * Cache for getSavedP4ChannelId. The value -1 equals NOT_SELECTED_CHANNEL_ID and means it has
     * not been loaded yet.
     */
    private var selectedP4ChannelId = -1

    const val P1_ID = 132
    const val P2_ID = 2562
    const val P3_ID = 164
    const val P4_ID = 158

    /**
     * @return id of the selected P4 channel, if it has not been set NOT_SELECTED_CHANNEL_ID is returned.
     */
    @Deprecated("Should not be used")
    fun getSavedP4ChannelId(): Int {
        // The repository is looked up on every call, even when the cached value is returned.
        val settingsRepository = Modules.require<SettingsRepository>()
        if (selectedP4ChannelId == NOT_SELECTED_CHANNEL_ID) {
            val savedP4ChannelId = settingsRepository.getInt(
                "setting_channel_choices",
                "p4_id", NOT_SELECTED_P4_CHANNEL_ID
            )

            // An unset setting is not cached, so later calls read the repository again until a
            // value has been saved.
            if (savedP4ChannelId == NOT_SELECTED_CHANNEL_ID) {
                return NOT_SELECTED_CHANNEL_ID
            }

            // Once a value is cached, later changes to the stored setting are not seen by this
            // method.
            selectedP4ChannelId = savedP4ChannelId
        }

        return selectedP4ChannelId
    }

    const val P2_MUSIC_ID = 163
    const val P6_ID = 166

    const val SAMERADION_ID = 224
    const val BARNRADION_ID = 2755
    const val FINSKA_ID = 226

    const val P3_DIN_GATA_ID = 2576

    const val P4_PLUS_ID = 4951
    const val EKOT_ID = 4540
}
