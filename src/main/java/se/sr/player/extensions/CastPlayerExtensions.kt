package se.sr.player.extensions

import android.os.Build
import com.google.android.exoplayer2.ext.cast.CastPlayer

/**
 * Names this phone in the metadata of the queue items it sends, so that an item queued on the
 * receiver by another sender can be told apart from our own.
 */
fun CastPlayer.getDeviceIdentifier(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
