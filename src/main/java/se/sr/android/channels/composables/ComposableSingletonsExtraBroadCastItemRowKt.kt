/*
 * Provides two fixed item-row lambdas that share a name and a long repeated description and differ
 * only in their time window. The first spans a fixed ten seconds starting at the epoch. The second
 * is centred on the current clock time.
 */
package se.sr.android.channels.composables

import androidx.compose.runtime.Composable
import java.util.Date
import se.sr.core.time.Clock

@Suppress("ClassNaming", "MagicNumber")
object ComposableSingletonsExtraBroadCastItemRowKt {
    /**
     * Date(0L) is the epoch and 10 * 1000 ms is ten seconds, so this window lies wholly in the
     * past.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ExtraBroadCastItemRow(
            name = "name",
            description =
                "description description description description description description description description description description description description description description description description description description description description ",
            startDate = Date(0L),
            endDate = Date((10 * 1000).toLong()),
            onPlay = { },
        )
    }

    /**
     * Clock.now() is read twice, so the two ends may be taken a few milliseconds apart. The window
     * is 2 × 600000 ms, or twenty minutes, wide.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        // current time is the midpoint, ten minutes on each side
        val range = 10 * 60 * 1000L
        ExtraBroadCastItemRow(
            name = "name",
            description =
                "description description description description description description description description description description description description description description description description description description description description ",
            startDate = Date(Clock.now() - range),
            endDate = Date(Clock.now() + range),
            onPlay = { },
        )
    }
}
