/*
 * Holds one shared composable lambda that draws the checkmark drawable as an Icon. The icon is
 * sized to SegmentedButtonDefaults.IconSize to match segmented buttons.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import se.sr.designsystem.R

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsMultiChoiceRow1 {
	@JvmStatic var lambda1: @Composable () -> Unit = @Composable {
		// A null contentDescription marks the icon as decorative, so accessibility services skip
		// it.
		Icon(
			painter = painterResource(R.drawable.icon_checkmark),
			contentDescription = null,
			modifier = Modifier.size(SegmentedButtonDefaults.IconSize),
		)
	}
		private set
}
