/*
 * Module that answers sound file lookups by passing each filename to the injected
 * SoundFileProvider.
 */
package se.sr.repo.stores.files

import java.io.File

import se.sr.repo.stores.SRModule

class FileStore(
    private val soundFileProvider: SoundFileProvider
) : SRModule(), IFileStore {
    override fun getSoundFile(filename: String): File = soundFileProvider.getSoundFile(filename)
}
