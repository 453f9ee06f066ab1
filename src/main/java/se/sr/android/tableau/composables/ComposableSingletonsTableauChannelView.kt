/*
 * Holds one composable lambda for a lazy list item that shows a full-screen message with the
 * channel tableau error text. It is built once when the object is initialised.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.composables.FullScreenMessage

@Suppress("OPT_IN_USAGE")
object `ComposableSingletons$TableauChannelViewKt` {
  @JvmField
  var lambda_1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    -1052484885,
    false,
    @Composable fun LazyItemScope.() {
      // Only the message and canTryAgain are passed, so every other FullScreenMessage parameter
      // keeps its default.
      FullScreenMessage(
        message = stringResource(id = R.string.channelTableau_errorMessage),
        canTryAgain = true,
      )
    },
  ) as @Composable LazyItemScope.() -> Unit

  internal fun getLambda_1(): @Composable LazyItemScope.() -> Unit = lambda_1
}
