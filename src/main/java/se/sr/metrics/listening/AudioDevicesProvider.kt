package se.sr.metrics.listening

/**
 * Returns output device type codes as AudioDeviceInfo type ints.
 */
interface AudioDevicesProvider {

    /**
     * Get list of connected audio devices.
     */
    fun getDevices(): List<Int>
}
