/*
 * Maps an outcome to whether a next item can play, and an error counts as false.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import se.sr.android.Outcome

object CanPlayNextMapper : Function<Outcome<Boolean>, Boolean> {
    override fun apply(outcome: Outcome<Boolean>) = when (outcome) {
        is Outcome.Success -> outcome.result
        is Outcome.Error -> false
    }
}
