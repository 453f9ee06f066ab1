package se.sr.repo.models.episodes

import android.os.Parcelable
import java.io.Serializable

/**
 * Both Parcelable and Serializable so a sound file can travel in a Bundle or through Java
 * serialization.
 */
interface ISoundFile : Parcelable, Serializable {
    val url: String
    val duration: Int

    /** Size of file in bytes, if known. */
    val filesizeInBytes: Int?
    val id: Int
    val statkey: String
}
