/*
 * Declares an empty marker annotation with no parameters or meta-annotations.
 */
package se.sr.android.ui.theme.util

annotation class ScreenSizePreview
