/*
 * A seek point, attached before the start, that marks where a push-started stream begins on a
 * channel. Its label is resolved from a string resource through the application context when the
 * marker is constructed. It is Parcelable, so writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package se.sr.android.macroplayer

import android.os.Parcel
import android.os.Parcelable
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.parseBoolean
import se.sr.android.utils.extensions.setBoolean
import se.sr.repo.models.playing.SeekPoint

/**
 * hasBeenShown is the only mutable property, and as a data class its equality and copy cover all
 * five constructor properties, including the private textId.
 */
data class PushStartMarker(val channelId: Int,
                           val timestamp: Long,
                           val tracking: String,
                           var hasBeenShown: Boolean,
                           private val textId: Int) :
        SeekPoint(channelId = channelId,
                  type = AttachmentPoint.BeforeStart,
                  text = SRApplication.appContext.getString(textId)) {

  companion object CREATOR : Parcelable.Creator<PushStartMarker> {
    override fun createFromParcel(parcel: Parcel): PushStartMarker {
      return PushStartMarker(parcel)
    }

    override fun newArray(size: Int): Array<PushStartMarker?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads in the order writeToParcel writes: int, long, string, boolean, int. A null tracking
   * string fails the !! check.
   */
  constructor(parcel: Parcel) : this(
          parcel.readInt(),
          parcel.readLong(),
          parcel.readString()!!,
          parcel.parseBoolean(),
          parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(channelId)
    parcel.writeLong(timestamp)
    parcel.writeString(tracking)
    parcel.setBoolean(hasBeenShown)
    parcel.writeInt(textId)
  }
}
