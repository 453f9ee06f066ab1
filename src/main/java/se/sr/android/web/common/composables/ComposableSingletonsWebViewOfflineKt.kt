/*
 * Holds two composable lambdas that render the offline view in multi-view and single-view form by
 * delegating to separate objects.
 */
package se.sr.android.web.common.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsWebViewOfflineKt {

    internal val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsWebViewOfflineKt1.invoke()
    }

    internal val lambda_2: @Composable () -> Unit = {
        ComposableSingletonsWebViewOfflineKt2.invoke()
    }
}
