/*
 * Keeps four composable lambdas. Each is built once with its own fixed key and an empty body that
 * draws nothing, then cast to a plain (Composer, Int) -> Unit function so it can be invoked with a
 * composer and an int.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Silences the warning from those casts.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsMultiChoiceRowKt {
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1676221026,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        ) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1713622124,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        ) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 223350224,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        ) as (Composer, Int) -> Unit

    /**
     * As in the other three, both parameters are ignored.
     */
    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1390496484,
            tracked = false,
            block = { _: Composer, _: Int ->
            },
        ) as (Composer, Int) -> Unit
}
