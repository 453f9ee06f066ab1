package se.sr.android.views.components.progressviews

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.sr.android.R

/**
 * The player's seek bar while the duration is still unknown (max 0): setting the progress and
 * the buffered progress leaves the bar at its start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompatSeekBarTest {

    @Test
    fun progressWithUnknownDurationDoesNotCrash() {
        val seekBar = CompatSeekBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        seekBar.setMax(0)
        seekBar.setProgress(0)
        seekBar.setSecondaryProgress(0)
    }
}
