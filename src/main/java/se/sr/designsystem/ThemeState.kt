/*
 * Holds the app-wide theme mode, observable by Compose and starting in System.
 */
package se.sr.designsystem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ThemeState {
    enum class Mode { Dark, Light, System }
    var themeMode: MutableState<Mode> = mutableStateOf(Mode.System)
}
