/*
 * Holds one composable lambda, run in a lazy list item scope, that draws the selected-date heading
 * as a column: a top spacer, padded heading text from a string resource, then a bottom spacer. The
 * lambda is built once when the object is initialised and is read through the field or the
 * internal getter.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme

@Suppress("OPT_IN_USAGE")
object `ComposableSingletons$ScheduleItemListKt` {
  /**
   * The false argument is the tracked flag of composableLambdaInstance, and the cast restores the
   * LazyItemScope receiver type on the returned lambda.
   */
  @JvmField
  var lambda_1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    -868832990,
    false,
    @Composable fun LazyItemScope.() {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The space above the heading uses the theme's size2 and the space below uses size0, so
        // changing these theme dimensions moves the heading within its item.
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
        Text(
          modifier = Modifier.padding(
            horizontal = StilTheme.dimensions.margin2,
            vertical = StilTheme.dimensions.margin1,
          ),
          text = stringResource(id = R.string.channelTableau_selectedDate),
          style = StilTheme.typography.headingMediumStrong,
          color = StilTheme.colors.foregroundPrimary,
        )
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size0))
      }
    },
  ) as @Composable LazyItemScope.() -> Unit

  /**
   * Returns whatever the field currently holds, and internal visibility keeps callers inside this
   * module.
   */
  internal fun getLambda_1(): @Composable LazyItemScope.() -> Unit = lambda_1
}
