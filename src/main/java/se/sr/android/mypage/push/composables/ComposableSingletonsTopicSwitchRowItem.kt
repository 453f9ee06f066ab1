package se.sr.android.mypage.push.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Holds preview content for TopicSwitchRowItem; the checked flag is passed as a plain Boolean, not
 * as selection state.
 */
object ComposableSingletonsTopicSwitchRowItem {

  // Preview content: the topic row once off and once on
  internal val lambda_1: @Composable () -> Unit = {
      Column {
          // The two rows share name and identifier and differ only in the checked flag.
          TopicSwitchRowItem("name", "identifier", false, { _, _ -> })
          TopicSwitchRowItem("name", "identifier", true, { _, _ -> })
      }
  }
}
