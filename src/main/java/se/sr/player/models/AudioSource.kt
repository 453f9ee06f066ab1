/*
 * Describes one playable audio item and lets it be written to and read from a Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order. That order is uri,
 * offline uri, position, duration and type name, then a count followed by that many key and value
 * pairs.
 */
package se.sr.player.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@Suppress("DataClassContainsFunctions")
data class AudioSource(
  val uri: String,
  val offlineUri: String?,
  val position: Long,
  val duration: Long,
  val type: Type,
  /**
   * Key is id of the quality, value is url
   */
  val qualityUris: Map<Int, String> = HashMap()
) : Parcelable, Serializable {

  enum class Type {
    LIVE,
    ONDEMAND,
    ARTICLE
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(uri)
    parcel.writeString(offlineUri)
    parcel.writeLong(position)
    parcel.writeLong(duration)
    // The type is written by enum name, and createFromParcel resolves it with valueOf, which
    // throws IllegalArgumentException on an unknown name.
    parcel.writeString(type.name)
    val size = qualityUris.size
    parcel.writeInt(size)
    qualityUris.forEach {
      parcel.writeInt(it.key)
      parcel.writeString(it.value)
    }
  }

  class Creator : Parcelable.Creator<AudioSource> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): AudioSource {
      // The uri and type must not be null here, because !! throws NullPointerException otherwise.
      val theUri = parcel.readString()!!
      val theOfflineUri = parcel.readString()
      val thePosition = parcel.readLong()
      val theDuration = parcel.readLong()
      val theType = parcel.readString()!!.let { Type.valueOf(it) }
      // Values are kept as read from the parcel
      val qualityUris = mutableMapOf<Int, String?>()
      // For example, the map {1 to a, 2 to b} is written as 2, 1, a, 2, b, and this loop reads
      // size 2 and then two pairs.
      val size = parcel.readInt()
      for (i in 0 until size) {
        val key = parcel.readInt()
        val value = parcel.readString()
        qualityUris[key] = value
      }
      return AudioSource(theUri, theOfflineUri, thePosition, theDuration, theType, qualityUris as Map<Int, String>)
    }

    override fun newArray(size: Int): Array<AudioSource?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks up by
     * that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AudioSource> = Creator()
  }
}
