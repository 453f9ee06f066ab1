/*
 * Value pair of two flags: whether something is playing and whether it is live.
 */
package se.sr.repo.stores.playing

data class LiveState(val isPlaying : Boolean, val isLive : Boolean) {

}
