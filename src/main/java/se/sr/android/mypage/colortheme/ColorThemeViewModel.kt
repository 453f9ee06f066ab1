/*
 * Translates between the screen's three-way selection and the stored theme type. A change persists
 * the preference, then sets AppCompat's default night mode, then updates the shared ThemeState
 * that Compose content reads. Reading maps the stored type back to the matching selection, so both
 * mappings must stay in step for the screen to show the saved choice.
 */
package se.sr.android.mypage.colortheme

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.sr.designsystem.ThemeState
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.settings.AppearanceUseCase.SetThemeRequest
import se.sr.repo.settings.AppearanceUseCase.ThemeType

@HiltViewModel
class ColorThemeViewModel @Inject constructor(private val appearanceUseCase: AppearanceUseCase) : ViewModel() {

    // ONE = light, TWO = dark, THREE = follow system
    fun changeColorTheme(
        selection: MultiChoiceSelection
    ) {
        // Each branch runs the same three steps in the same order. Dropping any step leaves one
        // layer out of sync: the saved preference, the AppCompat activities, or Compose content
        // reading ThemeState.
        when (selection) {
            MultiChoiceSelection.ONE -> {
                appearanceUseCase.set(SetThemeRequest(ThemeType.LIGHT))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                ThemeState.themeMode.value = ThemeState.Mode.Light
            }

            MultiChoiceSelection.TWO -> {
                appearanceUseCase.set(SetThemeRequest(ThemeType.DARK))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                ThemeState.themeMode.value = ThemeState.Mode.Dark
            }

            MultiChoiceSelection.THREE -> {
                appearanceUseCase.set(SetThemeRequest(ThemeType.SYSTEM))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                ThemeState.themeMode.value = ThemeState.Mode.System
            }
        }
    }

    /**
     * The when is an expression, so it must cover every ThemeType; a new type will not compile
     * until it gets a branch here. For example, a stored DARK returns TWO, which the view shows as
     * selected.
     */
    fun getCurrentColorTheme(): MultiChoiceSelection = appearanceUseCase.get().let { themeType ->
        when (themeType) {
            ThemeType.LIGHT -> MultiChoiceSelection.ONE
            ThemeType.DARK -> MultiChoiceSelection.TWO
            ThemeType.SYSTEM -> MultiChoiceSelection.THREE
        }
    }
}
