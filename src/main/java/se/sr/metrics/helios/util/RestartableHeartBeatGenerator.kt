package se.sr.metrics.helios.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Generates a heart beat flow, restartable if needed. Stops once [terminate] has been called.
 * The counter is incremented every interval and the current count is emitted each time it reaches the maximum count,
 * after which it starts over. The counter can be reset in the meantime with [restart].
 */
class RestartableHeartBeatGenerator {
    companion object {
        private const val HEARTBEAT_INTERVAL = 1000L // 1 second
        private const val HEARTBEAT_MAX_COUNT = 60   // 1 minute
    }

    private var heartBeatCounter = 0
    private var heartBeatActive = true

    val heartBeat: Flow<Int> = flow {
        do {
            // With max 60 and a 1000 ms delay, the first emit is about 59 seconds after collection
            // starts, then every 60 seconds.
            heartBeatCounter++
            if (heartBeatCounter >= HEARTBEAT_MAX_COUNT) {
                // After terminate the count still wraps to zero but is not emitted, and the loop
                // ends after the next delay.
                if (heartBeatActive) {
                    emit(heartBeatCounter)
                }
                heartBeatCounter = 0
            }
            delay(HEARTBEAT_INTERVAL)
        } while (heartBeatActive)
    }

    val heatBeatCount: Int
        get() = heartBeatCounter

    fun restart() {
        heartBeatCounter = 0
    }

    fun terminate() {
        heartBeatActive = false
    }
}
