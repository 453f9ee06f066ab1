/*
 * Describes a labelled point on a progress timeline. Each point has an attachment mode, an
 * uppercased label, a position in time and an optional click callback that is rate-limited. The
 * measurement and layout fields are plain mutable state that callers fill in, since nothing here
 * sets them. Only the id, attachment, text and pointInTime survive parceling; the click action,
 * measurements and rects come back as defaults.
 */
package se.sr.repo.models.playing

import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

open class SeekPoint(val id: Int, var attachTo: AttachmentPoint, _text: String, var pointInTime: Float = 0f, var clickAction: (() -> Unit)? = null): Parcelable {
    @SuppressLint("DefaultLocale")
    val text: String = _text.uppercase()

    /**
     * Starts at construction time, so a click within 500 ms of creating the point is ignored.
     */
    private var lastClickTime = System.currentTimeMillis()
    var didMeasure = false

    var textWidth = 0
    var textHeight = 0

    var backgroundWidth = 0f
    var backgroundHeight = 0f

    var rect: RectF = RectF()
    var touchRect: RectF = RectF()

    constructor(parcel: Parcel) : this(parcel.readInt(), AttachmentPoint.valueOf(parcel.readInt()), parcel.readString()!!, parcel.readFloat())

    fun invokeClick() {
        val time = System.currentTimeMillis()

        // With lastClickTime 1000, a click at 1400 is dropped because 1500 is not below 1400. A
        // click at 1501 runs the action and restarts the window, even when clickAction is null.
        if (lastClickTime + 500 < time) {
            clickAction?.invoke()
            lastClickTime = time
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Stored by ordinal and decoded through AttachmentPoint.valueOf(Int) in the parcel
        // constructor, so reordering the enum constants changes what already-parceled values mean.
        parcel.writeInt(attachTo.ordinal)
        // The label is already uppercased, so uppercasing it again on read leaves it unchanged.
        parcel.writeString(text)
        parcel.writeFloat(pointInTime)
    }

    override fun describeContents(): Int = 0

    enum class AttachmentPoint {
        Progress, SecondaryProgress, Point, BeforeStart, AfterEnd;

        companion object {
            /**
             * Unknown values fall back to SecondaryProgress.
             */
            @JvmStatic
            fun valueOf(value: Int): AttachmentPoint {
                return when (value) {
                    Progress.ordinal -> Progress
                    SecondaryProgress.ordinal -> SecondaryProgress
                    Point.ordinal -> Point
                    BeforeStart.ordinal -> BeforeStart
                    AfterEnd.ordinal -> AfterEnd
                    else -> SecondaryProgress
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SeekPoint> {
        override fun createFromParcel(parcel: Parcel): SeekPoint = SeekPoint(parcel)
        override fun newArray(size: Int): Array<SeekPoint?> = arrayOfNulls(size)
    }
}
