package se.sr.designsystem.util

/**
 * This is a marker annotation with no parameters, like UiModePreview, for previews drawn without
 * a background.
 */
annotation class UiModeNoBackgroundPreview
