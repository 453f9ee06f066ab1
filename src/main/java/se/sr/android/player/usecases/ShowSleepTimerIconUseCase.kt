package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.android.sleep.SleepModule

class ShowSleepTimerIconUseCase(private val sleepModule: SleepModule) {
    /**
     * Shows the icon only while time is left; zero or negative means no timer runs.
     */
    operator fun invoke(): h_2<Boolean> = sleepModule.timeLeft.map { timeLeft ->
        timeLeft > 0
    }
}
