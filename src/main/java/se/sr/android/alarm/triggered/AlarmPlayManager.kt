/*
 * Plays a triggered alarm either by streaming a radio channel's playlist or by looping the
 * device's default alarm sound as a fallback. playAlarm publishes the alarm id in alarmActive; id
 * -1 goes straight to the fallback, and any other id goes through alarmRingStart, which raises the
 * music volume if needed and picks the fallback when there is no network or Do Not Disturb is on
 * total silence. When streaming, a 20-second timer and a debounced player-state subscription, both
 * held in disposables, keep switching between stream and fallback. The stop methods clear those
 * subscriptions and set the turned-off flag that the state observer checks.
 */
package se.sr.android.alarm.triggered

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import se.sr.android.alarm.Alarm
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.utils.PlayExecutors
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.repo.messages.Play
import se.sr.repo.models.channels.Channel
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.toNewPlaylist
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AlarmPlayManager(
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val audioManager: AudioManager,
) : IAlarmPlayManager {

    companion object {
        const val DELAY = 20000L
        const val BUFFERING_DEBOUNCE_DELAY = 1000L
        const val MINIMAL_VOLUME = 6
        const val TOO_LOW_ALARM_VOLUME = 3
        val TAG: String = AlarmPlayManager::class.java.simpleName
    }

    /**
     * Set by every user exit path and cleared by playAlarm; the state observer reads it so it does
     * not restart the fallback after the user acted.
     */
    private var alarmHasBeenTurnedOffSnoozedOrUserClickedKeepListening = false
    /**
     * Becomes true only when the observer sees PLAYING; stopPlayingAlarm toggles the player only
     * while it is true.
     */
    private var isPlaying = false
    private var shouldPlayFallbackSound = false
    /**
     * -1 means no alarm is active. Because playAlarm stores alarm.id, a fallback-only alarm with
     * id -1 also leaves this at -1 while sound plays.
     */
    private val _alarmActive = MutableStateFlow(-1)
    override val alarmActive = _alarmActive.asStateFlow()
    /**
     * Replaced by each playFallbackSound call, which first stops the current instance.
     */
    private var fallbackPlayer = MediaPlayer()
    /**
     * Holds -1 until alarmRingStart records the user's music volume, so resetSoundLevel can put it
     * back.
     */
    private var defaultMusicVolume = -1
    /**
     * Holds the timer and state-observer subscriptions; each exit clears them so they cannot
     * restart sound afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * Unlike stopPlayingAlarm, this leaves the stream playing and the raised volume in place,
     * silencing only the fallback.
     */
    override fun keepListening() {
        _alarmActive.value = -1
        stopFallbackSound()
        alarmHasBeenTurnedOffSnoozedOrUserClickedKeepListening = true
        disposables.clear()
    }

    override fun playAlarm(alarm: Alarm) {
        _alarmActive.value = alarm.id
        alarmHasBeenTurnedOffSnoozedOrUserClickedKeepListening = false
        when (alarm.id) {
            -1 -> {
                shouldPlayFallbackSound = true
                playFallbackSound()
            }
            else -> alarmRingStart(alarm.channelId)

        }
    }

    /**
     * Play.Toggle is sent only while the stream is marked playing, and the music volume is
     * restored before the subscriptions are dropped.
     */
    override fun stopPlayingAlarm() {
        _alarmActive.value = -1
        stopFallbackSound()
        if (isPlaying) {
            Messaging.send(Play.Toggle())
            isPlaying = false
        }
        resetSoundLevel()
        alarmHasBeenTurnedOffSnoozedOrUserClickedKeepListening = true
        disposables.clear()
    }

    /**
     * Stops only the fallback; alarmActive, the stream and the volume are left unchanged.
     */
    override fun stopPlayingFallbackSound() {
        stopFallbackSound()
        alarmHasBeenTurnedOffSnoozedOrUserClickedKeepListening = true
        disposables.clear()
    }

    private fun alarmRingStart(channelId: Int) {
        defaultMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // For example, a saved volume of 3 is raised to 6, while a saved volume of 8 is left as it
        // is.
        if (defaultMusicVolume < MINIMAL_VOLUME)
            setMediaVolume(audioManager, MINIMAL_VOLUME)

        shouldPlayFallbackSound = !isNetworkAvailable()
        val mode = try {
            // A missing setting yields mode 1, which does not force the fallback; only mode 2
            // does.
            Settings.Global.getInt(SRApplication.appContext.contentResolver, "zen_mode")
        } catch (e: Settings.SettingNotFoundException) {
            1
        }
        "DND STATE IS: $mode"
        // zen_mode 2: do not disturb with total silence
        if (listOf(2).contains(mode))
            shouldPlayFallbackSound = true

        // The channel lookup is a synced call, so it runs on the database thread. The verification
        // subscriptions are created before playback is requested.
        if (shouldPlayFallbackSound) playFallbackSound() else PlayExecutors.dbThread {
            val channel = Modules.require<IChannelStore>().getChannelSynced(channelId)
            startPlayerVerificationInterval(channel)
            playPlaylistUseCase(channel.toNewPlaylist())
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val cm = SRApplication.appContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        // Any active network counts, even if it cannot reach the stream.
        return activeNetworkInfo != null
    }

    private fun pauseFallbackSound() {
        fallbackPlayer.pause()
    }

    private fun playFallbackSound() {
        fallbackPlayer.stop()
        fallbackPlayer = MediaPlayer()
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        RingtoneManager.getRingtone(SRApplication.appContext, soundUri)
        try {
            // The alarm usage is set only when the alarm stream volume is above 3; at 3 or below
            // the player keeps its default attributes.
            if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) > TOO_LOW_ALARM_VOLUME ) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
                fallbackPlayer.setAudioAttributes(audioAttributes)
            }
            fallbackPlayer.setDataSource(SRApplication.appContext, soundUri)
            fallbackPlayer.prepare()
            fallbackPlayer.setOnCompletionListener { stopFallbackSound() }
            fallbackPlayer.isLooping = true
            fallbackPlayer.start()
        } catch (e: Exception) {
            Log.e(TAG, "Couldn't play fallback sound", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun resetSoundLevel() {
        // Restores the saved volume only if music is still at exactly 6. A user-changed volume, or
        // one that was never raised (saved 8, still 8), is left alone.
        if (MINIMAL_VOLUME == audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            setMediaVolume(audioManager, defaultMusicVolume)
    }


    private fun setMediaVolume(audioManager: AudioManager, volume: Int) =
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI)

    /**
     * After 20 s, if the stream is not playing or the fallback flag is set, any playing stream is
     * toggled off and the fallback starts unless it is already sounding.
     */
    private fun startPlayerVerificationInterval(channel: Channel) {
        Flowable.timer(DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .onMain()
            .subscribe({
                if (shouldPlayFallbackSound || !isPlaying) {
                    if (isPlaying)
                        Messaging.send(Play.Toggle())
                    if (!fallbackPlayer.isPlaying)
                        playFallbackSound()
                }
            }, { e -> Log.e(TAG, "Error in 20 seconds timer flow for Player Verification.", e) })
            .run { disposables.add(this) }

        // The 1 s debounce means only a state that lasts a full second is acted on, so short
        // transitions do not trigger the fallback.
        observePlayerStateUseCase()
            .debounce(BUFFERING_DEBOUNCE_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .onMain()
            .subscribe({
                when (it) {
                    PlayerState.PLAYING -> {
                        isPlaying = true
                        shouldPlayFallbackSound = false
                        pauseFallbackSound()
                    }
                    // Both states start the fallback, but only ERROR also requests the playlist
                    // again. PAUSED is treated as deliberate and is not retried.
                    PlayerState.ERROR,
                    PlayerState.PAUSED,
                    -> {
                        shouldPlayFallbackSound = true
                        playFallbackSound()
                        if (it != PlayerState.PAUSED)
                            playPlaylistUseCase(channel.toNewPlaylist())
                    }
                    else -> {
                        // In any other state, the fallback starts only if the stream had been
                        // playing and the user has not stopped the alarm. For example, dropping
                        // out of PLAYING before any user action gives true.
                        shouldPlayFallbackSound = !alarmHasBeenTurnedOffSnoozedOrUserClickedKeepListening && isPlaying
                        if (shouldPlayFallbackSound)
                            playFallbackSound()
                        isPlaying = false
                    }
                }
            }, { e -> Log.e(TAG, "Error in Playback State Timer flow for Player Verification.", e) })
            .run { disposables.add(this) }
    }

    private fun stopFallbackSound() {
        fallbackPlayer.stop()
    }
}
