/*
 * Holds a color palette as Compose snapshot state, so composables that read a color are recomposed
 * when that color changes. Each constructor argument seeds a property backed by mutableStateOf
 * with a private setter, so outside code can read any color but cannot assign one. There are two
 * ways to get a different palette. updateColorsFrom overwrites every value of this instance from
 * another one, keeping this object's identity. copy builds a separate instance with chosen colors
 * overridden, and its state holders are not linked to the source's. The isLight flag is stored
 * with the colors but has no public getter; only copy and updateColorsFrom read it.
 */
package se.sr.designsystem.tokens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The constructor parameters are plain values that the class body wraps in state. Their order
 * differs from the order of the property declarations, which has no effect because copy passes
 * every argument by name.
 */
class StilColors(
    isLight: Boolean,
    foregroundPrimary: Color,
    foregroundPrimaryStatic: Color,
    foregroundPrimaryInverted: Color,
    foregroundPrimaryInvertedTransparent: Color,
    foregroundPrimaryInvertedStatic: Color,
    foregroundSecondary: Color,
    foregroundSecondaryInverted: Color,
    foregroundSecondaryStatic: Color,
    foregroundTertiary: Color,
    foregroundTertiaryInverted: Color,
    foregroundQuaternary: Color,
    foregroundQuaternaryStatic: Color,
    backgroundPrimary: Color,
    backgroundPrimaryInverted: Color,
    backgroundSecondary: Color,
    backgroundSecondaryStatic: Color,
    backgroundTertiaryStatic: Color,
    backgroundQuaternary: Color,
    highlightStatic: Color,
    successStatic: Color,
    selectLocalChannel: Color,
    liveDotCenter: Color,
    liveDotEnd: Color,
    importantStatic: Color,
) {
    /**
     * Each property delegates to its own MutableState through the imported getValue and setValue
     * operators. Reading one during composition subscribes the reader to that single color.
     * Because of the private set, only this class can write it, which in practice means
     * updateColorsFrom.
     */
    var foregroundPrimary by mutableStateOf(foregroundPrimary)
        private set
    var foregroundPrimaryStatic by mutableStateOf(foregroundPrimaryStatic)
        private set
    var foregroundPrimaryInverted by mutableStateOf(foregroundPrimaryInverted)
        private set
    var foregroundPrimaryInvertedStatic by mutableStateOf(foregroundPrimaryInvertedStatic)
        private set
    var foregroundPrimaryInvertedTransparent by mutableStateOf(foregroundPrimaryInvertedTransparent)
        private set
    var foregroundSecondary by mutableStateOf(foregroundSecondary)
        private set
    var foregroundSecondaryInverted by mutableStateOf(foregroundSecondaryInverted)
        private set
    var foregroundSecondaryStatic by mutableStateOf(foregroundSecondaryStatic)
        private set
    var foregroundTertiary by mutableStateOf(foregroundTertiary)
        private set
    var foregroundTertiaryInverted by mutableStateOf(foregroundTertiaryInverted)
        private set
    var foregroundQuaternary by mutableStateOf(foregroundQuaternary)
        private set
    var foregroundQuaternaryStatic by mutableStateOf(foregroundQuaternaryStatic)
        private set
    var backgroundPrimary by mutableStateOf(backgroundPrimary)
        private set
    var backgroundPrimaryInverted by mutableStateOf(backgroundPrimaryInverted)
        private set
    var backgroundQuaternary by mutableStateOf(backgroundQuaternary)
        private set
    var backgroundSecondary by mutableStateOf(backgroundSecondary)
        private set
    var backgroundSecondaryStatic by mutableStateOf(backgroundSecondaryStatic)
        private set
    var backgroundTertiaryStatic by mutableStateOf(backgroundTertiaryStatic)
        private set
    var highlightStatic by mutableStateOf(highlightStatic)
        private set
    var successStatic by mutableStateOf(successStatic)
        private set
    var selectLocalChannel by mutableStateOf(selectLocalChannel)
        private set
    var liveDotCenter by mutableStateOf(liveDotCenter)
        private set
    var liveDotEnd by mutableStateOf(liveDotEnd)
        private set
    var importantStatic by mutableStateOf(importantStatic)
        private set
    /**
     * Without a getter, this flag is visible only inside the class. updateColorsFrom can still
     * read other.isLight because Kotlin checks private access per class, not per instance.
     */
    private var isLight by mutableStateOf(isLight)

    /**
     * The defaults read this instance's current state values, so copy() with no arguments gives a
     * new object with equal colors but fresh state holders; a later updateColorsFrom on either
     * object leaves the other unchanged. For example, copy(liveDotEnd = Color.Red) keeps isLight
     * and the other 23 colors and replaces only that one.
     */
    fun copy(
        isLight: Boolean = this.isLight,
        foregroundPrimary: Color = this.foregroundPrimary,
        foregroundPrimaryStatic: Color = this.foregroundPrimaryStatic,
        foregroundPrimaryInverted: Color = this.foregroundPrimaryInverted,
        foregroundPrimaryInvertedTransparent: Color = this.foregroundPrimaryInvertedTransparent,
        foregroundPrimaryInvertedStatic: Color = this.foregroundPrimaryInvertedStatic,
        foregroundSecondary: Color = this.foregroundSecondary,
        foregroundSecondaryInverted: Color = this.foregroundSecondaryInverted,
        foregroundSecondaryStatic: Color = this.foregroundSecondaryStatic,
        foregroundTertiary: Color = this.foregroundTertiary,
        foregroundTertiaryInverted: Color = this.foregroundTertiaryInverted,
        foregroundQuaternary: Color = this.foregroundQuaternary,
        foregroundQuaternaryStatic: Color = this.foregroundQuaternaryStatic,
        backgroundPrimary: Color = this.backgroundPrimary,
        backgroundPrimaryInverted: Color = this.backgroundPrimaryInverted,
        backgroundSecondary: Color = this.backgroundSecondary,
        backgroundSecondaryStatic: Color = this.backgroundSecondaryStatic,
        backgroundTertiaryStatic: Color = this.backgroundTertiaryStatic,
        backgroundQuaternary: Color = this.backgroundQuaternary,
        highlightStatic: Color = this.highlightStatic,
        successStatic: Color = this.successStatic,
        selectLocalChannel: Color = this.selectLocalChannel,
        liveDotCenter: Color = this.liveDotCenter,
        liveDotEnd: Color = this.liveDotEnd,
        importantStatic: Color = this.importantStatic,
    ) = StilColors(
        isLight = isLight,
        foregroundPrimary = foregroundPrimary,
        foregroundPrimaryStatic = foregroundPrimaryStatic,
        foregroundPrimaryInverted = foregroundPrimaryInverted,
        foregroundPrimaryInvertedTransparent = foregroundPrimaryInvertedTransparent,
        foregroundPrimaryInvertedStatic = foregroundPrimaryInvertedStatic,
        foregroundSecondary = foregroundSecondary,
        foregroundSecondaryInverted = foregroundSecondaryInverted,
        foregroundSecondaryStatic = foregroundSecondaryStatic,
        foregroundTertiary = foregroundTertiary,
        foregroundTertiaryInverted = foregroundTertiaryInverted,
        foregroundQuaternary = foregroundQuaternary,
        foregroundQuaternaryStatic = foregroundQuaternaryStatic,
        backgroundPrimary = backgroundPrimary,
        backgroundPrimaryInverted = backgroundPrimaryInverted,
        backgroundSecondary = backgroundSecondary,
        backgroundSecondaryStatic = backgroundSecondaryStatic,
        backgroundTertiaryStatic = backgroundTertiaryStatic,
        backgroundQuaternary = backgroundQuaternary,
        highlightStatic = highlightStatic,
        successStatic = successStatic,
        selectLocalChannel = selectLocalChannel,
        liveDotCenter = liveDotCenter,
        liveDotEnd = liveDotEnd,
        importantStatic = importantStatic,
    )

    /**
     * Writes into the existing state holders instead of replacing the object. Code that already
     * holds a reference to this instance therefore sees the new palette. Under mutableStateOf's
     * default structural-equality policy, a color assigned a value equal to its current one is not
     * treated as a change, so only readers of colors that actually differ are invalidated.
     */
    fun updateColorsFrom(other: StilColors) {
        // The light flag is carried over with the colors, so a later copy() of this instance
        // inherits the other palette's isLight rather than the old one.
        isLight = other.isLight
        foregroundPrimary = other.foregroundPrimary
        foregroundPrimaryStatic = other.foregroundPrimaryStatic
        foregroundPrimaryInverted = other.foregroundPrimaryInverted
        foregroundPrimaryInvertedTransparent = other.foregroundPrimaryInvertedTransparent
        foregroundPrimaryInvertedStatic = other.foregroundPrimaryInvertedStatic
        foregroundSecondary = other.foregroundSecondary
        foregroundSecondaryInverted = other.foregroundSecondaryInverted
        foregroundSecondaryStatic = other.foregroundSecondaryStatic
        foregroundTertiary = other.foregroundTertiary
        foregroundTertiaryInverted = other.foregroundTertiaryInverted
        foregroundQuaternary = other.foregroundQuaternary
        foregroundQuaternaryStatic = other.foregroundQuaternaryStatic
        backgroundPrimary = other.backgroundPrimary
        backgroundPrimaryInverted = other.backgroundPrimaryInverted
        backgroundSecondary = other.backgroundSecondary
        backgroundSecondaryStatic = other.backgroundSecondaryStatic
        backgroundTertiaryStatic = other.backgroundTertiaryStatic
        backgroundQuaternary = other.backgroundQuaternary
        // The "Static" and live-dot entries are overwritten exactly like the rest; nothing in this
        // method keeps any color fixed across an update, and all 24 colors plus the flag are taken
        // from other.
        highlightStatic = other.highlightStatic
        successStatic = other.successStatic
        selectLocalChannel = other.selectLocalChannel
        liveDotCenter = other.liveDotCenter
        liveDotEnd = other.liveDotEnd
        importantStatic = other.importantStatic
    }
}
