/*
 * Holds five shared composable lambdas for LazyItemScope, each drawing a DividerComponent padded
 * horizontally by the theme's size2 dimension. Each is built once through composableLambdaInstance
 * with its own fixed key and tracking turned off. Every lambda ignores its LazyItemScope receiver,
 * so any of them fits a lazy list item content slot.
 */
package se.sr.android.episodes.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent

internal object `ComposableSingletons$EpisodePageKt` {
    /**
     * Callers that read lambda-1 all get this one stored instance, not a new lambda on each
     * composition.
     */
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        1329322372,
        false
    ) @Composable { _: LazyItemScope ->
        DividerComponent(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2)
        )
    } as @Composable LazyItemScope.() -> Unit

    /**
     * Same body as lambda-1; only the key passed to composableLambdaInstance differs, which keeps
     * each instance separate.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        1445286918,
        false
    ) @Composable { _: LazyItemScope ->
        DividerComponent(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2)
        )
    } as @Composable LazyItemScope.() -> Unit

    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        1561251464,
        false
    ) @Composable { _: LazyItemScope ->
        DividerComponent(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2)
        )
    } as @Composable LazyItemScope.() -> Unit

    internal var `lambda-4`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        1677216010,
        false
    ) @Composable { _: LazyItemScope ->
        DividerComponent(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2)
        )
    } as @Composable LazyItemScope.() -> Unit

    /**
     * Last of the five dividers; apart from its negative key, it matches the other four.
     */
    internal var `lambda-5`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        -259695611,
        false
    ) @Composable { _: LazyItemScope ->
        DividerComponent(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2)
        )
    } as @Composable LazyItemScope.() -> Unit
}
