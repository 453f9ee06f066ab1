/*
 * Models one extra broadcast with its time window and channel, and parcels it for Android.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, so they must be
 * changed together.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable
import se.sr.core.time.Clock
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.ChannelInfo
import kotlinx.parcelize.parcelableCreator

data class ExtraBroadcast(
    val id: Int,
    val channelId: Int,
    val name: String,
    val description: String,
    val startDate: Long,
    val endDate: Long,
    val isSport: Boolean,
    var channel: Channel = Channel.EMPTY,
    var channelInfo: ChannelInfo? = null
) : Parcelable {
    /**
     * Both ends are inclusive: with startDate 100 and endDate 200, a clock value of 200 is live
     * and 201 is not. If endDate is below startDate, this is always false.
     */
    val isLive get() = Clock.now() in startDate..endDate

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(channelId)
        out.writeString(name)
        out.writeString(description)
        out.writeLong(startDate)
        out.writeLong(endDate)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (isSport) 1 else 0)
        channel.writeToParcel(out, flags)

        // A presence flag comes before the optional channelInfo. 0 means null, and nothing more is
        // written for it.
        if (channelInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            channelInfo!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraBroadcast> {
            override fun createFromParcel(parcel: Parcel) = ExtraBroadcast(
                id = parcel.readInt(),
                channelId = parcel.readInt(),
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                startDate = parcel.readLong(),
                endDate = parcel.readLong(),
                isSport = parcel.readInt() != 0,
                channel = Channel.CREATOR.createFromParcel(parcel),
                channelInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ChannelInfo>().createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ExtraBroadcast?>(size)
        }
    }
}
