/*
 * Parcelable menu entry with an id, a name and a note, plus the fixed ids 0 to 10 for the known
 * entries.
 */
package se.sr.android.views.components

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class MenuOption(
    var id: Int = 0,
    var name: String? = null,
    var note: String? = null,
) : Parcelable {
    // Only id and name are parceled; note is not restored
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun describeContents(): Int = 0

    /**
     * Write order must match the Parcel constructor's read order, int then string. For example,
     * MenuOption(9, "Played", "x") comes back as MenuOption(9, "Played", null), which is not equal
     * to the original because data-class equality includes note.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        const val MORE_INFO_ID = 0
        const val SCHEDULE_ID = 1
        const val EPISODE_WEB_LINK_ID = 2
        const val EPISODE_SHARE_ID = 3
        const val CONTINUOUS_SHARE_ID = 4
        const val NEWS_SHARE_ID = 5
        const val NEWS_WEB_LINK_ID = 6
        const val SWITCH_P4_ID = 7
        const val FOLLOW_ID = 8
        const val MARK_AS_PLAYED_ID = 9
        const val MUSIC_PLAYLIST = 10

        @JvmField
        val CREATOR: Parcelable.Creator<MenuOption> =
            object : Parcelable.Creator<MenuOption> {
                override fun createFromParcel(`in`: Parcel): MenuOption = MenuOption(`in`)

                override fun newArray(size: Int): Array<MenuOption?> = arrayOfNulls(size)
            }
    }
}
