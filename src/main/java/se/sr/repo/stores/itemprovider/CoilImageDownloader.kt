/*
 * Downloads an image into Coil's disk cache under a key chosen by the caller, then records the
 * resulting file path in a Room table. The DAO is checked first, so a key that is already recorded
 * is not downloaded again. After a successful fetch, the disk cache snapshot for the same key
 * supplies the file name.
 */
package se.sr.repo.stores.itemprovider

import android.content.Context
import android.net.Uri
import android.util.Log
import coil.Coil
import coil.decode.BitmapFactoryDecoder
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import se.sr.repo.room.dao.ImageCacheDao
import se.sr.repo.room.models.DbImageCache

class CoilImageDownloader(private val context: Context, private val imageCacheDao: ImageCacheDao) : ImageDownloader {

    override suspend fun downloadImage(key: String, url: Uri) {
        // The skip relies on the DAO row alone; the file on disk is not checked.
        if (imageCacheDao.imageCacheExistsCo(key)) {
            Log.d(TAG, "Image: $url exists in cache already as: $key")
            return
        }

        // diskCacheKey makes the file retrievable by this key further down. Memory caching is off,
        // and decoding is bounded to 144 by 144 pixels.
        val request = ImageRequest.Builder(context)
            .data(url)
            .decoderFactory(BitmapFactoryDecoder.Factory())
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCacheKey(key)
            .size(IMAGE_SIZE, IMAGE_SIZE)
            .build()

        when (Coil.imageLoader(context).execute(request)) {
            is SuccessResult -> { /* nothing */
            }

            is ErrorResult -> {
                Log.e(TAG, "Couldn't download ${request.data}")
                return
            }
        }

        // Failures from here on only log and insert nothing, so a later call with the same key
        // downloads again.
        val diskCache = Coil.imageLoader(context).diskCache
        if (diskCache == null) {
            Log.e(TAG, "Image: $url downloaded to cache failed. Did not get path to diskCache")
            return
        }

        val cachePath = diskCache.directory.toFile().path
        val snapshot = diskCache.openSnapshot(key)
        if (snapshot == null) {
            Log.e(TAG, "Image: $url downloaded to cache failed. Did not get diskCache snapshot")
            return
        }

        snapshot.use {
            val fileName = snapshot.data.name
            snapshot.close()

            // Remember where the cached file lives on disk
            imageCacheDao.insertCachedImageCo(DbImageCache(key, pathOnDisk = "$cachePath/$fileName"))
            Log.d(TAG, "Image: $url downloaded to cache: $key - $cachePath/$fileName")
        }
    }

    companion object {
        private const val IMAGE_SIZE = 144
        private const val TAG = "ImageDownloader"
    }
}
