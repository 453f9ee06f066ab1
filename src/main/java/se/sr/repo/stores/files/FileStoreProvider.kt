/*
 * Builds the file-store pieces: a Context-backed SoundFileProvider, and an IFileStore that wraps
 * whichever provider it is given.
 */
package se.sr.repo.stores.files

import android.content.Context

class FileStoreProvider {
    fun providesFileStore(
        soundFileProvider: SoundFileProvider
    ): IFileStore = FileStore(
        soundFileProvider = soundFileProvider
    )

    fun providesSoundFileProvider(context: Context): SoundFileProvider = SoundFileProviderImpl(context = context)
}
