/*
 * Pairs the current progress with the live flag so both travel downstream as one value.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

import se.sr.android.player.usecases.PlayerProgressUseCase

object MusicTitleCombiner : BiFunction<PlayerProgressUseCase.CurrentProgress, Boolean, Pair<PlayerProgressUseCase.CurrentProgress, Boolean>> {
    override fun apply(progress: PlayerProgressUseCase.CurrentProgress, isLive: Boolean) = progress to isLive
}
