/*
 * Wraps the sleep module's remaining-time stream in Outcome values, giving Active for positive
 * time and InActive for zero or less.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.android.sleep.SleepModule

class SleepTimerStateUseCase(private val sleepModule: SleepModule) {

    operator fun invoke(): Flowable<Outcome<SleepTimerState>> {
        return sleepModule.timeLeft.map<Outcome<SleepTimerState>> { timeLeft ->
            if (timeLeft > 0L) Outcome.Success(SleepTimerState.Active(timeLeft))
            else Outcome.Success(SleepTimerState.InActive)
        }.onErrorReturn { throwable ->
            Outcome.Error("Error while getting timeLeft from sleep module.", throwable.cause)
        }
    }

}
