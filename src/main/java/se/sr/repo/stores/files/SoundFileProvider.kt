/*
 * Single-method lookup from a sound file name to its File.
 */
package se.sr.repo.stores.files

import java.io.File

interface SoundFileProvider {
    fun getSoundFile(fileName: String): File
}
