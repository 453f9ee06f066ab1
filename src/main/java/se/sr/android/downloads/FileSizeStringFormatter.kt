/*
 * Puts a byte count into the "[filesize]" placeholder of a template, as whole MB from 1024×1024
 * bytes up and as whole KB below that.
 */
package se.sr.android.downloads

import kotlin.math.roundToInt

object FileSizeStringFormatter {

    fun formatDownloadedSize(templateInputString: String, filesizeInBytes: Long): String {
        // Example: 1,572,864 bytes is 1.5 MB and rounds to "2 MB". 1,500 bytes is about 1.46 KB
        // and gives "1 KB".
        return if (filesizeInBytes >= 1024f * 1024f) {
            templateInputString.replace("[filesize]", (filesizeInBytes / 1024f / 1024f).roundToInt().toString() + " MB")
        } else {
            templateInputString.replace("[filesize]", (filesizeInBytes / 1024f).roundToInt().toString() + " KB")
        }
    }

}
