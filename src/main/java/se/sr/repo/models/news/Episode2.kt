/*
 * Holds one episode's id, title, start and stop times, program and channel, with defaults for
 * each, and makes it Parcelable. The parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, so the two must change together or the fields decode into the wrong
 * slots.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program

data class Episode2(
        val id: Int = -1,
        val title: String = "",
        val startTime: Date = Date(),
        val stopTime: Date = Date(),
        val program: IProgram = Program.EMPTY,
        val channel: Channel = Channel.EMPTY
) : Parcelable {

    /**
     * Both times travel as epoch milliseconds. The `!!` calls make a null title, program or
     * channel in the parcel throw here rather than yield a partial object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            Date(parcel.readLong()),
            Date(parcel.readLong()),
            parcel.readParcelable<IProgram>(IProgram::class.java.classLoader)!!,
            parcel.readParcelable<Channel>(Channel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeLong(startTime.time)
        parcel.writeLong(stopTime.time)
        // Program is typed as the IProgram interface, so writeParcelable records the concrete
        // class, and reading needs a class loader that can resolve it.
        parcel.writeParcelable(program, flags)
        parcel.writeParcelable(channel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Episode2> {
        override fun createFromParcel(parcel: Parcel): Episode2 = Episode2(parcel)
        override fun newArray(size: Int): Array<Episode2?> = arrayOfNulls(size)
    }
}
