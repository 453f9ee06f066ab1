/*
 * Builds the app's image downloader as a CoilImageDownloader from the context and the image cache
 * DAO taken from the app database.
 */
package se.sr.repo.stores.itemprovider.di

import android.content.Context
import se.sr.repo.room.AppDatabase
import se.sr.repo.stores.itemprovider.CoilImageDownloader
import se.sr.repo.stores.itemprovider.ImageDownloader

class ImageDownloaderModule {

    fun provideImageDownloader(context: Context, appDatabase: AppDatabase): ImageDownloader {
        return CoilImageDownloader(context, appDatabase.imageCacheDao())
    }
}
