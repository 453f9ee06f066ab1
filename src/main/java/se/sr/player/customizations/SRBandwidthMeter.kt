package se.sr.player.customizations

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Clock
import kotlin.math.min

class SRBandwidthMeter : BandwidthMeter, TransferListener {

    private var eventHandler: Handler? = null
    private var eventListener: BandwidthMeter.EventListener? = null
    private val clock: Clock = Clock.DEFAULT

    private var streamCount: Int = 0
    private var sampleStartTimeMs: Long = 0
    private var sampleBytesTransferred: Long = 0

    private var estimate: Long = 0

    private val rates = mutableListOf<Long>()
    var maxBitrate = LOW_BITRATE

    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        this.eventListener = eventListener
        this.eventHandler = eventHandler
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        this.eventListener = null
    }

    override fun getBitrateEstimate(): Long {
        return min(estimate, maxBitrate)
    }

    override fun getTransferListener(): TransferListener = this

    override fun onBytesTransferred(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean,
        bytesTransferred: Int
    ) {
        sampleBytesTransferred += bytesTransferred
    }

    override fun onTransferEnd(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        val nowMs = clock.elapsedRealtime()
        val sampleElapsedTimeMs = (nowMs - sampleStartTimeMs).toInt()

        // Keep only the latest SAMPLE_SIZE rates, newest first
        if (sampleElapsedTimeMs > 0) {
            val currentByteRate = (sampleBytesTransferred * 8000 / sampleElapsedTimeMs)
            rates.add(0, currentByteRate)
            if (rates.size > SAMPLE_SIZE) {
                rates.pop()
            }

            var newEstimate: Long
            newEstimate = rates.average().toLong()

            // Drop in bandwidth
            if (currentByteRate < rates.average() - BPS_DROP_LIMIT) {
                newEstimate = (rates + listOf(currentByteRate, currentByteRate)).average().toLong()
            }

            estimate = newEstimate
        }

        notifyBandwidthSample(sampleElapsedTimeMs, sampleBytesTransferred, bitrateEstimate)

        if (--streamCount > 0) {
            sampleStartTimeMs = nowMs
        }
        sampleBytesTransferred = 0
    }

    override fun onTransferInitializing(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
    }

    override fun onTransferStart(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        if (streamCount == 0) {
            sampleStartTimeMs = clock.elapsedRealtime()
        }
        streamCount++
    }

    private fun notifyBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) {
        eventHandler?.post(Runnable { eventListener?.onBandwidthSample(elapsedMs, bytes, bitrate) })
    }

    companion object {
        const val TAG = "SRBandwidthMeter"
        const val ADAPTIVE_BITRATE = 500000L
        private const val LOW_BITRATE = 61_000L
        const val SAMPLE_SIZE = 5
        const val BPS_DROP_LIMIT = 50_000
    }
}
