/*
 * Wraps SwitchRow so that its Boolean-only callback also passes along this row's identifier.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.SwitchRow

@PreviewScreenSizes
@Composable
fun PreviewTopicSwitchRowItem() {
    StilTheme {
        TopicSwitchRowItem("TopicName", "A, B, C", true) { _, _ -> }
    }
}

@Composable
fun TopicSwitchRowItem(
    name: String,
    identifier: String,
    checked: Boolean,
    onSwitched: (Boolean, String) -> Unit
) {
    // The wrapping lambda is remembered with identifier and onSwitched as keys. It is rebuilt only
    // when one of them changes.
    SwitchRow(
        text = name,
        checked = checked,
        onSwitched = remember(identifier, onSwitched) {
            {
                onSwitched(it, identifier)
            }
        }
    )
}
