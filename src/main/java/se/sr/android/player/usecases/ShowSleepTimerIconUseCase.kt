/*
 * Maps the sleep module's remaining-time stream to a Boolean that is true only above zero.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.sleep.SleepModule

class ShowSleepTimerIconUseCase(private val sleepModule: SleepModule) {
    operator fun invoke(): Flowable<Boolean> = sleepModule.timeLeft.map { timeLeft ->
        timeLeft > 0
    }
}
