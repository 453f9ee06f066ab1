/*
 * Applies app styling to Material snackbars. Both public themes first share a font step that sets
 * the same typeface on the message and action text views. They then set white text and action
 * colors over their own background: dark for the general theme, red for public warnings. Each
 * returns the same snackbar, so calls can be chained before showing it.
 */
package se.sr.android.utils.extensions

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import se.sr.android.R

/**
 * Precondition: the snackbar view must contain both standard text ids. If either is missing, the
 * non-null cast throws.
 */
private fun setCommonStyling(snackbar: Snackbar, context: Context) {
    val snackbarView = snackbar.view
    val typeface = ResourcesCompat.getFont(context, R.font.switzer_medium)

    val snackbarTextView = snackbarView.findViewById(R.id.snackbar_text) as TextView
    val snackbarActionView = snackbarView.findViewById(R.id.snackbar_action) as TextView

    snackbarTextView.typeface = typeface
    snackbarActionView.typeface = typeface
}

fun Snackbar.setTheme(context: Context): Snackbar {
    setCommonStyling(this, context)
    // The setters change this snackbar in place, so their return value is ignored and this is
    // returned.
    setBackgroundTint(context.getColor(R.color.rich_black))
        .setTextColor(context.getColor(R.color.snow))
        .setActionTextColor(context.getColor(R.color.snow))
    return this
}

/**
 * Styling of the snackbar that tells of public warnings (VMA).
 */
fun Snackbar.setVMATheme(context: Context): Snackbar {
    setCommonStyling(this, context)
    // Differs from setTheme only in the background color.
    setBackgroundTint(context.getColor(R.color.vma_red))
        .setTextColor(context.getColor(R.color.snow))
        .setActionTextColor(context.getColor(R.color.snow))
    return this
}
