/*
 * Playback and download state for one sound, built from defaults, from a listening-progress row
 * joined with an optional download row, from a download row alone, or from a Parcel. The -1 values
 * mark an absent offline id, file size or sound id. Instances sort by their touched time, and the
 * Parcel format is fixed by the matching field order in writeToParcel and CREATOR.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import se.sr.repo.room.models.DbDownloadedEpisodeModel
import se.sr.repo.room.models.DbOnDemandListeningProgress

/**
 * Mutable played and isFinished let progress be updated in place; every other field is fixed after
 * construction.
 */
open class SoundMetaData(
    override val soundId: Int = EMPTY_ID,
    override var played: Long = 0L,
    open val offlineId: Long = -1L,
    open val downloadedStatus: Int = DownloadStatus.NONE,
    val touched: Long = 0L,
    override var isFinished: Boolean = false,
    override val duration: Long = 0L,
    val quality: Int = 0,
    open val fileSize: Int = -1,
    val totalListenTime:Long = 0L
) : ISoundMetaData, Comparable<SoundMetaData>, Parcelable, Serializable {

    /**
     * Leaves touched, quality and totalListenTime at 0, isFinished false and fileSize -1.
     */
    constructor(
        soundId: Int,
        played: Long,
        offlineId: Long,
        downloadedStatus: Int,
        duration: Long
    ) : this(
        soundId = soundId,
        played = played,
        offlineId = offlineId,
        downloadedStatus = downloadedStatus,
        touched = 0L,
        isFinished = false,
        duration = duration,
        quality = 0,
        fileSize = -1
    )

    /**
     * Progress comes from the listening record. Download fields fall back to -1, NONE, 0 and -1
     * when no download row exists, so a sound never downloaded still reports its elapsed and total
     * play time.
     */
    constructor(
        onDemandListeningRecord: DbOnDemandListeningProgress,
        downloadedEpisodeModel: DbDownloadedEpisodeModel?
    ) : this(
        soundId = onDemandListeningRecord.soundId,
        played = onDemandListeningRecord.elapsedPlayTime,
        offlineId = downloadedEpisodeModel?.offlineId ?: -1L,
        downloadedStatus = downloadedEpisodeModel?.downloadedStatus ?: DownloadStatus.NONE,
        touched = onDemandListeningRecord.touched.time,
        isFinished = onDemandListeningRecord.isFinished,
        duration = onDemandListeningRecord.duration,
        quality = downloadedEpisodeModel?.quality ?: 0,
        fileSize = downloadedEpisodeModel?.fileSize ?: -1,
        totalListenTime = onDemandListeningRecord.totalPlayedTime
    )

    /**
     * Download-only data: played is 0 and isFinished is false, so any stored progress is not
     * reflected.
     */
    constructor(
        downloadedEpisodeModel: DbDownloadedEpisodeModel
    ) : this(
        soundId = downloadedEpisodeModel.soundId,
        played = 0L,
        offlineId = downloadedEpisodeModel.offlineId ?: -1L,
        downloadedStatus = downloadedEpisodeModel.downloadedStatus,
        touched = downloadedEpisodeModel.touched.time,
        isFinished = false,
        duration = downloadedEpisodeModel.duration,
        quality = downloadedEpisodeModel.quality,
        fileSize = downloadedEpisodeModel.fileSize ?: -1
    )

    val isDownloaded: Boolean
        get() = downloadedStatus == DownloadStatus.DOWNLOADED

    val isDownloading: Boolean
        get() = downloadedStatus == DownloadStatus.DOWNLOADING

    /**
     * Ascending by touched, so older items sort first. Two items with equal touched compare as 0
     * even when every other field differs.
     */
    override fun compareTo(other: SoundMetaData): Int {
        return touched.compareTo(other.touched)
    }

    /**
     * Compares every field except totalListenTime, so two items differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SoundMetaData)
            return false
        return other.soundId == soundId && other.played == played && other.downloadedStatus == downloadedStatus && other.offlineId == offlineId && other.touched == touched && other.isFinished == isFinished && other.duration == duration && other.quality == quality && other.fileSize == fileSize
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ten fields in a fixed order mirrored by CREATOR; isFinished travels as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(soundId)
        out.writeLong(played)

        out.writeLong(offlineId)
        out.writeInt(downloadedStatus)

        out.writeLong(touched)
        out.writeInt(if (isFinished) 1 else 0)

        out.writeLong(duration)
        out.writeInt(quality)

        out.writeInt(fileSize)
        out.writeLong(totalListenTime)
    }

    companion object {

        const val EMPTY_ID = -1
        /**
         * All defaults: soundId -1, offlineId -1, fileSize -1, status NONE.
         */
        val EMPTY = SoundMetaData()

        @JvmField
        val CREATOR: Parcelable.Creator<SoundMetaData> = object : Parcelable.Creator<SoundMetaData> {
            // Reads in the write order and passes the values to the primary constructor
            // positionally, so the local order must match its parameter list.
            override fun createFromParcel(parcel: Parcel): SoundMetaData {
                val soundId = parcel.readInt()
                val played = parcel.readLong()

                val offlineId = parcel.readLong()
                val downloadedStatus = parcel.readInt()

                val touched = parcel.readLong()
                // Any stored value other than 1 reads back as false.
                val isFinished = parcel.readInt() == 1

                val duration = parcel.readLong()
                val quality = parcel.readInt()

                val fileSize = parcel.readInt()
                val totalListenTime = parcel.readLong()

                return SoundMetaData(
                    soundId,
                    played,
                    offlineId,
                    downloadedStatus,
                    touched,
                    isFinished,
                    duration,
                    quality,
                    fileSize,
                    totalListenTime
                )
            }

            override fun newArray(size: Int): Array<SoundMetaData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
