/*
 * Turns an outcome into whether rewinding is allowed, treating any error as not allowed.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import se.sr.android.Outcome

object CanJumpRewindMapper : Function<Outcome<Boolean>, Boolean> {
    override fun apply(outcome: Outcome<Boolean>): Boolean {
        return when (outcome) {
            is Outcome.Success -> outcome.result
            is Outcome.Error -> false
        }
    }
}
