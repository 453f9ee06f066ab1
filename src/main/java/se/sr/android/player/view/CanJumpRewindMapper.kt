package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function as o_2

import se.sr.android.Outcome

object CanJumpRewindMapper : o_2<Outcome<Boolean>, Boolean> {
    /**
     * An error outcome is treated as "cannot rewind" rather than propagated.
     */
    override fun apply(outcome: Outcome<Boolean>): Boolean {
        return when (outcome) {
            is Outcome.Success -> outcome.result
            is Outcome.Error -> false
        }
    }
}
