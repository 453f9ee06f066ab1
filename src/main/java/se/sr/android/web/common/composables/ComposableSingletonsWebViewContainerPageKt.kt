/*
 * Holds one composable lambda that only calls ComposableSingletonsWebViewContainerPageKt1.invoke.
 */
package se.sr.android.web.common.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsWebViewContainerPageKt {

    internal val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsWebViewContainerPageKt1.invoke()
    }
}
