/*
 * Broadcasts player commands as AudioEvent values over one PublishProcessor: each method pushes a
 * single event, and subscribers read them through audioEmitter. A PublishProcessor keeps no
 * history, so a subscriber only receives events sent after it subscribed, and events sent while
 * nobody is subscribed are lost.
 */
package se.sr.repo.player

import io.reactivex.rxjava3.processors.PublishProcessor

import io.reactivex.rxjava3.core.Flowable

class AudioObservable {
    /**
     * Made once per instance and not reassigned in this class, so every subscriber to audioEmitter
     * sees the same stream.
     */
    private var _audioEmitter = PublishProcessor.create<AudioEvent>()
    /**
     * Consumers get the emitter through the Flowable type, so only the methods below push events.
     */
    val audioEmitter get() = _audioEmitter as Flowable<AudioEvent>

    fun forward() {
        _audioEmitter.onNext(AudioEvent.Forward)
    }

    fun loadPlaylist() {
        _audioEmitter.onNext(AudioEvent.LoadPlaylist)
    }

    fun pause() {
        _audioEmitter.onNext(AudioEvent.Pause)
    }

    fun play() {
        _audioEmitter.onNext(AudioEvent.Play)
    }

    fun rewind() {
        _audioEmitter.onNext(AudioEvent.Rewind)
    }

    fun seekTo(position: Long) {
        _audioEmitter.onNext(AudioEvent.SeekTo(position))
    }

    fun seekToLiveEdge() {
        _audioEmitter.onNext(AudioEvent.SeekToLiveEdge)
    }

    fun setPlaybackSpeed(speed: Float) {
        _audioEmitter.onNext(AudioEvent.SetPlaybackSpeed(speed))
    }

    fun skipNext() {
        _audioEmitter.onNext(AudioEvent.SkipNext)
    }

    fun skipPrevious() {
        _audioEmitter.onNext(AudioEvent.SkipPrevious)
    }

    fun skipTo() {
        _audioEmitter.onNext(AudioEvent.SkipTo)
    }

    fun stop() {
        _audioEmitter.onNext(AudioEvent.Stop)
    }
}
