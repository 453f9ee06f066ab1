/*
 * Holds two composable lambdas as shared static instances. One draws PreviewRow. The other stacks
 * two HeaderRow titles of different lengths.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

internal object ComposableSingletonsHeaderRow {
	@JvmStatic internal var lambda1: @Composable () -> Unit = @Composable { PreviewRow() }
		private set

	@JvmStatic internal var lambda2: @Composable () -> Unit = @Composable {
		Column {
			// joinToString turns each LoremIpsum word sequence into one title string: one word
			// here, three words on the next row.
			HeaderRow(text = LoremIpsum(1).values.joinToString())
			HeaderRow(text = LoremIpsum(3).values.joinToString())
		}
	}
		private set

}
