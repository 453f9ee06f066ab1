/*
 * Resolves downloaded sound files by name inside the app's external files subdirectory "pods" and
 * checks, deletes, lists and renames them there. Each of these file operations goes through
 * getSoundFile, which joins that directory with a bare file name. Stored names are built from the
 * episode id and audio id joined by a hyphen, and short names are taken from full paths by keeping
 * the text after the last slash.
 */
package se.sr.repor2.download.soundfile.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import se.sr.domain.models.episode.Episode

class SoundFileUtil(private val context: Context) {

  fun getShortFilename(file: File): String {
    return file.name
  }

  /**
   * Returns null and logs to Crashlytics when the path ends in a slash, since "pods/" splits into
   * a trailing empty string.
   */
  fun getShortFilename(fullFilename: String): String? {
    return try {
      val shortName = fullFilename.split("/").last()
      if (shortName.isEmpty()) {
        FirebaseCrashlytics.getInstance()
          .log("Failed extract download filename ${fullFilename}")
        null
      } else {
        shortName
      }
    } catch (e: NoSuchElementException) {
      FirebaseCrashlytics.getInstance().log("Failed extract download filename ${fullFilename}")
      null
    }
  }

  /**
   * Can be null when external storage is unavailable, in which case getFilesInDirectory yields an
   * empty list.
   */
  private fun getSoundFileDirectory(): File? {
    return context.getExternalFilesDir(DOWNLOAD_POD_DIRECTORY)
  }

  fun deleteSoundFile(fileName: String) {
    val soundFile = getSoundFile(fileName)
    if (soundFile.exists()) soundFile.delete()
  }

  fun fileExists(fileName: String): Boolean {
    return getSoundFile(fileName).exists()
  }

  fun getFilesInDirectory() = getSoundFileDirectory()?.listFiles()?.toList() ?: emptyList()

  fun getSoundFile(fileName: String): File {
    return File(getSoundFileDirectory(), fileName)
  }

  fun renameSoundFile(fileName: String, newFileName: String): Boolean {
    val soundFile = getSoundFile(fileName)
    val newSoundFile = getSoundFile(newFileName)

    return if (soundFile.exists()) {
      soundFile.renameTo(newSoundFile)
    } else {
      false
    }
  }

  companion object {
    private const val TAG = "SoundFileUtil"
    const val DOWNLOAD_POD_DIRECTORY = "pods"

    fun episodeAsDownloadedFileName(episode: Episode, soundFile: Episode.SoundFile): String {
      return episodeAsDownloadedFileName(episode.id, soundFile.audioId)
    }

    /**
     * Episode 12 with audio 34 gives "12-34".
     */
    fun episodeAsDownloadedFileName(episodeId: Int, soundFileId: Int): String {
      return "$episodeId-$soundFileId"
    }
  }
}
