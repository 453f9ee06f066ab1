/*
 * Provides a Compose modifier that draws a tab indicator narrower than its tab, centred under the
 * selected tab. It fills the row, pins content to the bottom start, then offsets and sizes it with
 * animated values so the indicator slides when the selection changes.
 */
package se.sr.android.categories.composables.modifiers

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * The offset centres tabWidth inside the tab. For example, a tab at left 100dp and 120dp wide,
 * with tabWidth 40dp, gives 100 + (120 - 40) / 2 = 140dp. The offset and the width each animate
 * over 250 ms.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    },
    factory = {
        val currentTabWidth by
        animateDpAsState(
            targetValue = tabWidth,
            animationSpec = tween(250),
        )

        val indicatorOffset by
        animateDpAsState(
            targetValue =
                currentTabPosition.left + (currentTabPosition.width - tabWidth) / 2,
            animationSpec = tween(250),
        )
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(currentTabWidth)
    },
)
