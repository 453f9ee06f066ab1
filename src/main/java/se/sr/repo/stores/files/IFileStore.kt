/*
 * Module contract that maps a sound filename to a File.
 */
package se.sr.repo.stores.files

import java.io.File

import se.sr.android.di.IModule

interface IFileStore : IModule {
    fun getSoundFile(filename: String): File
}
