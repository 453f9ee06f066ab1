/*
 * Renders a single LiveDot with its default arguments.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.runtime.Composable

@Composable
fun LiveDotPreview(){
    LiveDot()
}
