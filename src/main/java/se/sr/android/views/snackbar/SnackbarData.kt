/*
 * Holds a VMA snackbar together with the message count its text was built for.
 */
package se.sr.android.views.snackbar

import com.google.android.material.snackbar.Snackbar

internal class SnackbarData(
    val snackbar: Snackbar,
    val numberOfMessages: Int
)
