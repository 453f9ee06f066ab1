/*
 * Fills a size placeholder in a template with a rounded kilobyte or megabyte count.
 */
package se.sr.repor2.download.soundfile.util

import kotlin.math.roundToInt

object FileSizeStringFormatter {

  fun formatDownloadedSize(
    templateInputString: String,
    filesizeInBytes: Long
  ): String {
    // At 1048576 bytes or more the count is in MB, so 3000000 bytes gives 2.86, rounded to 3 MB;
    // 1000 bytes gives 0.98, rounded to 1 KB.
    return if (filesizeInBytes >= 1024 * 1024) {
      templateInputString.replace(
        "[filesize]",
        "${(filesizeInBytes / 1024f / 1024f).roundToInt()} MB"
      )
    } else {
      templateInputString.replace(
        "[filesize]",
        "${(filesizeInBytes / 1024f).roundToInt()} KB"
      )
    }
  }
}
