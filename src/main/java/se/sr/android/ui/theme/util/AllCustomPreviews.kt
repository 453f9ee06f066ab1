/*
 * Bundles three preview annotations so that one annotation applies them all.
 */
package se.sr.android.ui.theme.util

@DevicePreview
@ScreenSizePreview
@UiModePreview
annotation class AllCustomPreviews
