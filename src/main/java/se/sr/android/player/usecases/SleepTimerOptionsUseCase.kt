/*
 * Builds the ordered sleep timer choice list: cancel first, end-of-episode second, then one fixed
 * duration per minute value, with the value list chosen by the release flag.
 */
package se.sr.android.player.usecases

class SleepTimerOptionsUseCase(private val isPlayRelease: Boolean) {
    operator fun invoke(): List<SleepTimerOptions> {

        val options = mutableListOf<SleepTimerOptions>()

        options.add(SleepTimerOptions.CancelSleepTimerItem)
        options.add(SleepTimerOptions.EndOfEpisodeSleepTimerItem)

        options.addAll(getTimeOptionsInMinutes().map {
            // The product is a Float truncated by toLong, e.g. 0.1f gives 6000 and 45f gives
            // 2700000.
            SleepTimerOptions.SetSleepTimerItem((it * 60 * 1000).toLong())
        })
        return options
    }

    private fun getTimeOptionsInMinutes(): List<Float> =
        if (isPlayRelease)
            releaseTimeOptionsInMinutes
        else
            debugTimeOptionsInMinutes

    companion object {
        /**
         * Only this list has the 0.1f entry, a six-second timer.
         */
        private val debugTimeOptionsInMinutes = listOf( 0.1f, 10f, 20f, 30f, 45f, 60f,120f)
        private val releaseTimeOptionsInMinutes = listOf( 10f, 20f, 30f, 45f, 60f, 120f)
    }
}
