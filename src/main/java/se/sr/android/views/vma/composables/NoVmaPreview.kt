/*
 * Shows NoVma with no arguments in two IDE previews, one per uiMode, with no wrapping Box or theme
 * background around it.
 */
package se.sr.android.views.vma.composables

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(name = "Light Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Portrait Dark Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun NoVmaPreview() {
    NoVma()
}
