/*
 * Holds two composable lambdas as shared static instances. One stacks two identical
 * LinkNavigationRow items in a Column. The other shows one row alone.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLinkNavigationRow {
	@JvmStatic internal var lambda1: @Composable () -> Unit = @Composable {
		Column {
			// The empty onClick lets the row draw as clickable without doing anything when tapped.
			LinkNavigationRow(primaryText = "Primary text", onClick = {})
			LinkNavigationRow(primaryText = "Primary text", onClick = {})
		}
	}
		private set

	@JvmStatic internal var lambda2: @Composable () -> Unit = @Composable {
		Column {
			LinkNavigationRow(primaryText = "Primary text", onClick = {})
		}
	}
		private set
}
