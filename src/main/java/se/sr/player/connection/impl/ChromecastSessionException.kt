/*
 * Defines the exceptions carried in the Chromecast connection's error outcomes; each extends
 * Exception directly, so the sealed parent only groups them.
 */
package se.sr.player.connection.impl

sealed class ChromecastSessionException {
    data class NotConnectedToChromeCastException(val msg: String = "Not connected to chromecast"): Exception(msg)

    data class ChromeCastSharedContextException(val msg: String, val throwable: Throwable?): Exception(msg, throwable)

    data class PlayServicesNotSupportedException(val msg: String = "Play Services not supported by this device"): Exception(msg)
}
