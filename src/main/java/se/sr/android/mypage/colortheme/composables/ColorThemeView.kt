/*
 * Builds a theme picker screen of three selection rows and passes the tapped choice back through
 * callbacks. The current theme is read from onGetColorTheme, and each row is flagged by comparing
 * that value with the row's own MultiChoiceSelection. A tap stores the choice and then leaves the
 * screen.
 */
package se.sr.android.mypage.colortheme.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.designsystem.composables.selection.SelectionItem
import se.sr.designsystem.composables.selection.SelectionRowView
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Shows three theme choices; ONE is light mode, TWO dark mode, THREE system mode. Exactly one row
 * is marked selected when onGetColorTheme returns one of these values.
 */
@Composable
fun ColorThemeView(
    onSetColorTheme: (MultiChoiceSelection) -> Unit,
    onGetColorTheme: () -> MultiChoiceSelection,
    onBackPressed: () -> Unit,
) {
    val systemModeLabel = stringResource(R.string.color_theme_system_mode)
    val systemModeExplanation = ""
    val lightModeLabel = stringResource(R.string.color_theme_light_mode)
    val darkModeLabel = stringResource(R.string.color_theme_dark_mode)

    // onGetColorTheme is called once for each flag, so every composition reads it three times.
    val systemModeSelected = onGetColorTheme() == MultiChoiceSelection.THREE
    val lightModeSelected = onGetColorTheme() == MultiChoiceSelection.ONE
    val darkModeSelected = onGetColorTheme() == MultiChoiceSelection.TWO

    val systemMode = SelectionItem(
        MultiChoiceSelection.THREE, systemModeLabel, systemModeSelected,
    )
    val lightMode = SelectionItem(
        MultiChoiceSelection.ONE, lightModeLabel, lightModeSelected,
    )
    val darkMode = SelectionItem(
        MultiChoiceSelection.TWO, darkModeLabel, darkModeSelected,
    )

    // The list holds system, then light, then dark; this is the order handed to SelectionRowView,
    // and it differs from the ONE/TWO/THREE numbering.
    val selections = listOf(systemMode, lightMode, darkMode)

    // onSelected calls onSetColorTheme before onBackPressed, so the choice is passed on before the
    // screen closes. onExitPressed only goes back and leaves the theme unchanged.
    SelectionRowView(
        title = stringResource(R.string.color_theme_title),
        errorText = systemModeExplanation,
        selections = selections,
        onSelected = { selection: MultiChoiceSelection ->
            onSetColorTheme(selection)
            onBackPressed()
        },
        onExitPressed = onBackPressed,
    )
}

@UiModePreview
@Composable
fun PreviewColorThemeView() {
    StilTheme {
        // The preview passes TWO, so the dark mode row is shown selected.
        ColorThemeView(onSetColorTheme = {}, onGetColorTheme = { MultiChoiceSelection.TWO }, onBackPressed = {})
    }
}
