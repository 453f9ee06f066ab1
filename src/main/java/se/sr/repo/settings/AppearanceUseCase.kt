/*
 * Stores the user's theme choice through SettingsRepository under one file and key, saving a
 * ThemeType as its integer id and turning stored ids back into ThemeType objects. The fallback
 * used when nothing is stored depends on the OS level: from API level Q upward it is SYSTEM, below
 * it it is DARK. isSystemThemeDark reads the current night-mode bits from the context's
 * configuration and does not depend on the stored choice.
 */
package se.sr.repo.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import androidx.annotation.ChecksSdkIntAtLeast
import se.sr.core.settings.SettingsRepository

class AppearanceUseCase(
    private val settingsRepository: SettingsRepository,
    private val context: Context
) {

    fun set(setThemeRequest: SetThemeRequest) {
        settingsRepository.setInt(
            "setting_appearance_theme",
            "selectedThemeId",
            setThemeRequest.themeType.id
        )
    }

    /**
     * The fallback only matters when no value is stored; for example, on API 28 with nothing
     * saved, getInt returns DARK_ID (1) and from maps it to DARK.
     */
    fun get(): ThemeType {
        return if (shouldDefaultToSystemTheme()) {
            ThemeType.from(
                settingsRepository.getInt(
                    "setting_appearance_theme",
                    "selectedThemeId",
                    ThemeType.SYSTEM.id
                )
            )
        } else {
            ThemeType.from(
                settingsRepository.getInt(
                    "setting_appearance_theme",
                    "selectedThemeId",
                    ThemeType.DARK.id
                )
            )
        }
    }

    fun isSystemThemeDark(): Boolean {
        // Masking uiMode down to its night bits keeps the other uiMode flags out of the
        // comparison.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    fun shouldDefaultToSystemTheme() = SDK_INT >= Q

    data class SetThemeRequest(
        val themeType: ThemeType
    )

    sealed class ThemeType(val id: Int) {
        companion object {
            /**
             * An unknown id such as 7 maps to SYSTEM rather than throwing.
             */
            fun from(id: Int): ThemeType {
                return when (id) {
                    SYSTEM_ID -> SYSTEM
                    DARK_ID -> DARK
                    LIGHT_ID -> LIGHT
                    else -> SYSTEM
                }
            }
        }

        object SYSTEM: ThemeType(SYSTEM_ID) {
            override fun areItemsTheSame(new: ThemeType): Boolean {
                return new is SYSTEM
            }
        }

        object DARK: ThemeType(DARK_ID) {
            override fun areItemsTheSame(new: ThemeType): Boolean {
                return new is DARK
            }
        }

        object LIGHT: ThemeType(LIGHT_ID) {
            override fun areItemsTheSame(new: ThemeType): Boolean {
                return new is LIGHT
            }
        }

        /**
         * Compares by subtype only; each of the three subtypes is a singleton object.
         */
        abstract fun areItemsTheSame(
            new: ThemeType
        ): Boolean
    }

    /**
     * These ids are what gets persisted, so changing them would change the meaning of values
     * already stored.
     */
    companion object {
        const val SYSTEM_ID = 0
        const val DARK_ID = 1
        const val LIGHT_ID = 2
    }
}
