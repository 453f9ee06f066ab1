/*
 * Bundles the text styles that components read. Eleven styles are built by stilTextStyle from two
 * integers and an SRLab value, and five more are taken unchanged from the theme's earlier
 * definitions.
 */
package se.sr.designsystem.tokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import se.sr.android.ui.theme.Body
import se.sr.android.ui.theme.Caption
import se.sr.android.ui.theme.H1
import se.sr.android.ui.theme.H3
import se.sr.android.ui.theme.H4

@Immutable
data class StilTypography(
    val headingXLargeStrong: TextStyle = stilTextStyle(24, 32, SRLabSemiBold),
    val headingLargeStrong: TextStyle = stilTextStyle(20, 26, SRLabSemiBold),
    val headingLarge: TextStyle = stilTextStyle(20, 26, SRLabRegular),
    val headingMediumStrong: TextStyle = stilTextStyle(16, 24, SRLabSemiBold),
    val headingMedium: TextStyle = stilTextStyle(16, 24, SRLabRegular),
    val headingSmallStrong: TextStyle = stilTextStyle(14, 20, SRLabSemiBold),
    val bodyMedium: TextStyle = stilTextStyle(16, 20, SRLabRegular),
    val bodySmall: TextStyle = stilTextStyle(14, 20, SRLabRegular),
    val labelSmall: TextStyle = stilTextStyle(12, 16, SRLabRegular),
    val labelSmallStrong: TextStyle = stilTextStyle(12, 16, SRLabMedium),
    val labelXSmallStrong: TextStyle = stilTextStyle(10, 14, SRLabMedium),
    // the earlier names, still read by some composables: the styles of ui/theme/Type.kt
    val h1: TextStyle = H1,
    val h3: TextStyle = H3,
    val h4: TextStyle = H4,
    val body: TextStyle = Body,
    val caption: TextStyle = Caption
)
