/*
 * Resolves sound files through Settings.getSoundFile, passing the held Context along with each
 * file name.
 */
package se.sr.repo.stores.files

import android.content.Context

import java.io.File

import se.sr.core.Settings

class SoundFileProviderImpl(
    private val context: Context
) : SoundFileProvider {
    override fun getSoundFile(fileName: String): File = Settings.getSoundFile(context = context, fileName = fileName)
}
