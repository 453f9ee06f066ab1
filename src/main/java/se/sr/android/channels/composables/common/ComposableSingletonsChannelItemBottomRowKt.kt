/*
 * Holds one reusable composable lambda that stacks three ChannelItemBottomRow variants in a
 * top-aligned column: a short title, a long title and no title. Every action is empty, so the
 * sample shows layout only.
 */
package se.sr.android.channels.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import kotlin.sequences.first

object `ComposableSingletons$ChannelItemBottomRowKt` {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(1138269149, false, @Composable {
    var contibutor: String?
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
      // LoremIpsum.values is a sequence of placeholder text, and first() takes its string, here
      // one word long.
      contibutor = LoremIpsum(words = 1).values.first()
      ChannelItemBottomRow(lastProgramTitle = contibutor as String?, action = {

      })
      // Ten words give a noticeably longer title than the first row.
      contibutor = LoremIpsum(words = 10).values.first()
      ChannelItemBottomRow(lastProgramTitle = contibutor as String?, action = {

      })
      // A null title covers the row with no program title. The row actions are
      // empty, so nothing happens on click.
      ChannelItemBottomRow(lastProgramTitle = null, action = {

      })
    }
  }) as @Composable () -> Unit
}
