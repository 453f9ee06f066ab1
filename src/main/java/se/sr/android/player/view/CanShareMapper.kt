/*
 * Passes the share flag through unchanged, as an Rx mapping function.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

object CanShareMapper : Function<Boolean, Boolean> {
    override fun apply(canShare: Boolean) = canShare
}
