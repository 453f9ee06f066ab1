/*
 * Holds a scheduled live episode with its program and channel and makes it Parcelable, with the
 * companion object serving as its CREATOR.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram

data class LiveEpisode(
    val id: Int,
    val title: String,
    val startTime: Date,
    val stopTime: Date,
    val program: IProgram,
    val channel: Channel
    ) :
    Parcelable {
    /**
     * Reads in writeToParcel's order and rebuilds the start and stop times from the longs written
     * for them. A null title, program or channel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        Date(parcel.readLong()),
        Date(parcel.readLong()),
        parcel.readParcelable(IProgram::class.java.classLoader)!!,
        parcel.readParcelable(Channel::class.java.classLoader)!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Dates are written as milliseconds since the epoch, taken from Date.time.
        parcel.writeLong(startTime.time)
        parcel.writeLong(stopTime.time)
        parcel.writeParcelable(program, flags)
        parcel.writeParcelable(channel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LiveEpisode> {
        override fun createFromParcel(parcel: Parcel): LiveEpisode {
            return LiveEpisode(parcel)
        }

        override fun newArray(size: Int): Array<LiveEpisode?> {
            return arrayOfNulls(size)
        }
    }
}
