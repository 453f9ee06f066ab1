/*
 * Turns player commands into calls on a media session controller and into intents sent to
 * AudioService. Play, pause, skip and relative seeks go through the controller's transport
 * controls. Absolute seeks, speed, quality and metadata changes are sent as intent actions, all
 * started as a foreground service by one helper that logs start failures. A pause can arm a timer
 * that makes the next play jump to the live edge first, so pause, play and stop share that timer
 * and its flag.
 */
package se.sr.player

import android.animation.ValueAnimator
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import io.reactivex.rxjava3.core.Single
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.MetaData

/**
 * jumpTimeMs is the step, in milliseconds, used by forward and rewind.
 */
class PlayerController(private val context: Context, private val mediaController: MediaControllerCompat, private val jumpTimeMs: Long) {
    /**
     * Set when the max-pause timer fires. play reads it, clears it and seeks to the live edge once
     * before resuming.
     */
    private var shouldSeekToLiveEdge = false
    /**
     * Pending max-pause timer. pause, play and stop dispose it, so at most one is live, and a
     * resume or stop before it fires leaves the flag unset.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Last metadata passed to AudioService, kept so that an equal value sent next is dropped.
     */
    private var oldMetadata: MetaData? = null

    private fun setVolume(volume: Int) {
        val appMaxVolume = mediaController.playbackInfo.maxVolume
        // Clamps to the session's maximum volume, e.g. 20 with a maximum of 15 sets 15.
        val newVolume = if (volume <= appMaxVolume) volume else appMaxVolume
        mediaController.setVolumeTo(newVolume, 0)
    }

    fun fadeOut(durationMs: Long, onFadeComplete: () -> Unit) {
        val startVolume = mediaController.playbackInfo.currentVolume
        // Steps the volume from its current level down to 0 over durationMs. At 0 the start volume
        // is set back before onFadeComplete runs, so the callback must silence playback itself. A
        // start volume of 0 restores and calls back on the first update.
        ValueAnimator.ofInt(startVolume, 0).apply {
            duration = durationMs
            addUpdateListener {
                val animatorVolume = it.animatedValue as Int
                setVolume(animatorVolume)
                if (animatorVolume <= 0) {
                    setVolume(startVolume)
                    onFadeComplete()
                }
            }
        }.start()
    }

    fun forward(){
        // Adds jumpTimeMs to the position in the last reported playback state, e.g. 60000 + 15000
        // seeks to 75000.
        val currentPosition = mediaController.playbackState.position
        val newPosition = currentPosition + jumpTimeMs
        mediaController.transportControls.seekTo(newPosition)
    }

    fun pause(useMaxPauseTime: Boolean){
        mediaController.transportControls.pause()
        // Cancels any earlier timer so that repeated pauses restart the wait instead of stacking.
        timerDisposable?.dispose()
        if (useMaxPauseTime) {
            // If no resume comes within SRPlayer.maxPauseInMinutes minutes, marks that the next
            // play starts from the live edge. The error handler is empty, so timer errors are
            // ignored.
            timerDisposable = Single.timer(SRPlayer.maxPauseInMinutes, TimeUnit.MINUTES)
                    .subscribe({
                        shouldSeekToLiveEdge = true
                        timerDisposable?.dispose()
                    }, {})
        }
    }

    fun play(){
        timerDisposable?.dispose()
        // Disposing first stops a timer that has not fired from setting the flag after playback
        // resumed.
        if(shouldSeekToLiveEdge){
            shouldSeekToLiveEdge = false
            seekToLiveEdge()
        }
        mediaController.transportControls.play()
    }

    fun playPause(useMaxPauseTime: Boolean) {
        // Paused goes through play and playing goes through pause, so the timer logic applies to
        // both. Any other state calls play on the controller directly and skips the live-edge
        // check.
        when(mediaController.playbackState.state) {
            PlaybackStateCompat.STATE_PAUSED -> play()
            PlaybackStateCompat.STATE_PLAYING -> pause(useMaxPauseTime)
            else -> { mediaController.transportControls.play() }
        }
    }

    fun rewind(){
        val currentPosition = mediaController.playbackState.position
        // Mirrors forward, e.g. 60000 - 15000 seeks to 45000.
        var newPosition = currentPosition - jumpTimeMs
        mediaController.transportControls.seekTo(newPosition)
    }

    fun seekTo(progress: Long){
        // Absolute seeks go to AudioService with a "position" extra, not through the transport
        // controls that forward and rewind use.
        val seekIntent = Intent(context, AudioService::class.java)
        seekIntent.action = "SEEK_TO"
        seekIntent.putExtra("position", progress)
        startAudioService(seekIntent)
    }

    fun seekToLiveEdge() {
        val seekIntent = Intent(context, AudioService::class.java)
        seekIntent.action = "SEEK_TO"
        // Same action as seekTo, but marked with "toLiveEdge" instead of a position.
        seekIntent.putExtra("toLiveEdge", true)
        startAudioService(seekIntent)
    }

    fun setInitialAudioQuality(quality: SoundQuality){
        val intent = Intent(context, AudioService::class.java)
        intent.action = "SET_INITIAL_QUALITY"
        intent.putExtra("set-initial-audio-quality", quality.id)
        startAudioService(intent)
    }

    fun setLiveStream(source: AudioSourceWithMetaData, shouldStartPlaying: Boolean){
        val extras = Bundle()
        // The whole source is sent as a parcelable next to its parsed URI, so the session receives
        // its metadata with the stream.
        extras.putParcelable("audio-source", source)
        val uri = Uri.parse(source.audioSource.uri)
        mediaController.transportControls.playFromUri(uri, extras)
        if (shouldStartPlaying) {
            mediaController.transportControls.play()
        }
    }

    fun setMaxLiveAudioQuality(quality: SoundQuality){
        val intent = Intent(context, AudioService::class.java)
        intent.action = "SET_MAX_LIVE_QUALITY"
        intent.putExtra("set-max-live-quality", quality.id)
        startAudioService(intent)
    }

    fun setPlaybackSpeed(speed: Float){
        // Ignores speeds at or below zero and speeds equal to the current one, e.g. 1.5 while at
        // 1.0 sends an intent and 1.0 sends nothing.
        if(speed > 0.0f){
            if (speed != mediaController.playbackState.playbackSpeed) {
                val speedIntent = Intent(context, AudioService::class.java)
                speedIntent.action = "SET_PLAYBACK_SPEED"
                speedIntent.putExtra("speed", speed)
                startAudioService(speedIntent)
            }
        }
    }

    fun setPlaylistQueue(audioSources: ArrayList<AudioSourceWithMetaData>, itemToPlay: String, shouldStartPlaying: Boolean){
        val extras = Bundle()
        extras.putParcelableArrayList("list-of-audio-sources", audioSources)
        // The full list goes in the extras, and itemToPlay names the media id to start from.
        mediaController.transportControls.playFromMediaId(itemToPlay, extras)
        if(shouldStartPlaying) {
            mediaController.transportControls.play()
        }
    }

    fun skipNext(){
        mediaController.transportControls.skipToNext()
    }

    fun skipPrevious(){
        mediaController.transportControls.skipToPrevious()
    }

    fun skipTo(id: Int) {
        when(mediaController.playbackState.state) {
            PlaybackStateCompat.STATE_PAUSED -> {
                mediaController.transportControls.skipToQueueItem(id.toLong())
                // After a skip while paused, pause(false) also cancels a pending max-pause timer
                // without starting a new one.
                pause(false)
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                mediaController.transportControls.skipToQueueItem(id.toLong())
            }
            else -> mediaController.transportControls.skipToQueueItem(id.toLong())
        }
    }

    fun stop(){
        mediaController.transportControls.stop()
        // A flag that was already set stays set for the next play.
        timerDisposable?.dispose()
    }

    fun updateMediaMetaData(metaData: MetaData){
        // Uses MetaData equality against the last sent value. Only a different value is stored and
        // sent.
        if (isIdenticalMetaData(metaData)) return
        oldMetadata = metaData
        val intent = Intent(context, AudioService::class.java)
        intent.action = "UPDATE_MEDIA_META_DATA"
        intent.putExtra("meta-data", metaData)
        startAudioService(intent)
    }

    /**
     * Checks whether the metadata equals the previously sent metadata, to prevent
     * duplicate consecutive metadata updates
     *
     * @param metaData    newly generated MetaData object to check against oldMetadata
     *
     */
    private fun isIdenticalMetaData(metaData: MetaData): Boolean {
        return oldMetadata == metaData
    }

    fun updateQuality(quality: SoundQuality){
        val intent = Intent(context, AudioService::class.java)
        intent.action = "UPDATE_QUALITY"
        intent.putExtra("update-quality", quality.id)
        startAudioService(intent)
    }

    companion object {
        private val TAG = PlayerController::class.java.simpleName
    }

    private fun startAudioService(intent: Intent) {
        // ForegroundServiceStartNotAllowedException exists from API level 31, so it is caught only
        // on this path. There the intent, its extras and the exception are recorded and the
        // command is dropped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                context.startForegroundService(intent)
            } catch (exception: ForegroundServiceStartNotAllowedException) {
                FirebaseCrashlytics.getInstance().log("$TAG Intent to start AudioService: $intent with extras: ${intent.extras}")
                FirebaseCrashlytics.getInstance().log("$TAG ForegroundServiceStartNotAllowed exception thrown when trying to start AudioService")
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        } else {
            context.startForegroundService(intent)
        }
    }

}
