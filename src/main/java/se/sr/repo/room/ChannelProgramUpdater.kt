/*
 * Reloads channels and then programs on an io-scheduler interval while the app is in the
 * foreground, and disposes the interval when it goes to the background. Construction registers it
 * with ForegroundMonitor, and timerStarted stops repeated foreground calls from starting a second
 * interval. The first tick waits for whatever remains of the window since the stored timestamp
 * setting.
 */
package se.sr.repo.room

import java.util.concurrent.TimeUnit

import se.sr.core.Module
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.programs.ProgramModule
import se.sr.repo.utils.ForegroundMonitor

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable

class ChannelProgramUpdater(
) : Module(), ForegroundMonitor.Listener {

    private var intervalDisposable: Disposable? = null
    private var timerStarted = false

    private val channelStore by lazy { Modules.require<IChannelStore>() }
    private val programModule by lazy { Modules.require<ProgramModule>() }
    private val settingsRepository by lazy { Modules.require<SettingsRepository>() }

    init {
        ForegroundMonitor.addListener(this)
    }

    override fun inForeground() {
        if (!timerStarted) {
            initChannelsAndProgramsFetching()
        }
    }

    override fun inBackground() {
        intervalDisposable?.dispose()
        timerStarted = false
    }

    private fun initChannelsAndProgramsFetching() {
        timerStarted = true
        val timeSinceLastFetch = System.currentTimeMillis() - settingsRepository.getLong("setting_api", "timestamp", 0L)
        val oneHour = 60 * 15 * 1000
        // If the last fetch was 10 minutes ago, the delay is 900,000 − 600,000 = 300,000 ms. A
        // missing timestamp defaults to 0, which makes the first tick immediate.
        val firstDelay = if(timeSinceLastFetch > oneHour)  0L else oneHour - timeSinceLastFetch

        // The delay is truncated to whole minutes, so 300,000 ms gives 5. Each channel emission
        // triggers a program load, and onErrorComplete ends a failed load so the interval keeps
        // running.
        intervalDisposable = Flowable.interval(TimeUnit.MILLISECONDS.toMinutes(firstDelay), UPDATE_INTERVAL, TimeUnit.MINUTES, Schedulers.io())
            .onBackpressureLatest()
            .flatMap { Flowable.fromPublisher(channelStore.loadChannels(true)).onErrorComplete() }
            .flatMap { Flowable.fromPublisher(programModule.loadPrograms(true)).onErrorComplete() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    companion object {
        private const val TAG = "DataUpdater"
        private const val UPDATE_INTERVAL = 15L
    }
}
