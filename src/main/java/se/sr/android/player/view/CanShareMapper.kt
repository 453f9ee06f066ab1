package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function as o_2

/**
 * Identity mapping; the flag passes through unchanged.
 */
object CanShareMapper : o_2<Boolean, Boolean> {
    override fun apply(canShare: Boolean) = canShare
}
