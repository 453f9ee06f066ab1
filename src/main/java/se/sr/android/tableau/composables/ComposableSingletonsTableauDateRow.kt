/*
 * Holds one composable lambda that stacks two TableauDateRow items in a column. Both rows have
 * empty click handlers, and the lambda is built once when the object is initialised.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

@Suppress("OPT_IN_USAGE")
object `ComposableSingletons$TableauDateRowKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit = composableLambdaInstance(
    -465407566,
    false,
    @Composable fun() {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // LoremIpsum(1) yields a one-word title and LoremIpsum(10) a ten-word one, so the two rows
        // show a short title and a long one.
        TableauDateRow(
          title = LoremIpsum(1).values.first(),
          onItemClick = {},
        )
        TableauDateRow(
          title = LoremIpsum(10).values.first(),
          onItemClick = {},
        )
      }
    },
  ) as @Composable () -> Unit

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
