/*
 * Holds one composable lambda that stacks two TableauDateNavigation rows around a line of text
 * showing today's date. The first row uses day offsets -7..-1 and the second uses 1..7, so the
 * column shows both ranges on either side of today.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import java.util.Date
import se.sr.core.time.TimeUtil
import se.sr.designsystem.StilTheme

@Suppress("OPT_IN_USAGE")
object `ComposableSingletons$TableauDateNavigationKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit = composableLambdaInstance(
    529878692,
    false,
    @Composable fun() {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The title is a literal and the click handler is empty, so tapping an item has no effect
        // here.
        TableauDateNavigation(
          title = "title",
          date = Date(),
          selectableDayOffsets = -7..-1,
          onItemClick = {},
        )
        // Formats the current time with the pattern "EEEE, d MMMM", which gives the weekday name
        // followed by the day and month.
        Text(
          text = "Today: " + TimeUtil.asString(
            TimeUtil.asLocalDateTime(
              Date(),
            ),
            "EEEE, d MMMM",
          ),
          color = StilTheme.colors.foregroundPrimary,
        )
        TableauDateNavigation(
          title = "title",
          date = Date(),
          selectableDayOffsets = 1..7,
          onItemClick = {},
        )
      }
    },
  ) as @Composable () -> Unit

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
