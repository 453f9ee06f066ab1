/*
 * Holds four composable lambdas, each created once when the object is first used and then reused
 * as the same instance. Three of them only draw a 1 dp box. The fourth places a sample bottom
 * tooltip at the bottom of a full-size column, with a spacer above and below it and fixed
 * placeholder text in every field.
 */
package se.sr.android.structure.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.sr.android.onboarding.TooltipData
import se.sr.designsystem.StilTheme

/**
 * ObjectPropertyName is suppressed because of the underscores in the lambda names, and
 * UNCHECKED_CAST because of the cast at the end of each initializer.
 */
@Suppress("ObjectPropertyName", "UNCHECKED_CAST")
object BottomTooltipContainerSingletons {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2061651725,
        false,
        @Composable {
            // The 1 dp box gives this slot a tiny size but no visible content.
            Box(Modifier.Companion.size(1.dp))
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2133819164,
        false,
        @Composable {
            Box(Modifier.Companion.size(1.dp))
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1876012229,
        false,
        @Composable {
            Box(Modifier.Companion.size(1.dp))
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        535099299,
        false,
        @Composable {
            // Arrangement.Bottom pushes the children to the bottom of the full-size column, and
            // Start aligns them to the leading edge.
            Column(
                modifier = Modifier.Companion.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Companion.Start
            ) {
                Spacer(
                    modifier = Modifier.Companion.size(StilTheme.dimensions.size2)
                )
                // visible is true so the tooltip appears, and the empty clickAction means a tap
                // does nothing.
                BottomTooltipContainer(
                    TooltipData(
                        visible = true,
                        angleDegrees = 0,
                        title = "title",
                        text = "text",
                        closeButtonText = "close",
                        nextButtonText = "next",
                        clickAction = {}
                    )
                )
                // This spacer matches the one above, so the tooltip has the same size2 gap above
                // and below it.
                Spacer(
                    modifier = Modifier.Companion.size(StilTheme.dimensions.size2)
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}
