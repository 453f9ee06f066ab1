/*
 * Downloads images into Glide's disk cache and records each key with its cached file path in the
 * image cache table, skipping keys already recorded. downloadImage first checks the table on the
 * database thread. It then starts the Glide request on a single background thread. The request's
 * listener writes the file path back on the database thread. A failed download is only logged and
 * nothing is stored, so the same key is tried again on a later call.
 */
package se.sr.repo.stores.itemprovider

import android.content.Context
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import se.sr.core.Modules
import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.content.ImageCache
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.dao.ImageCacheDao
import se.sr.repo.stores.SRModule

import java.io.File

internal class GlideImageDownloader(
    context: Context
) : SRModule(), ImageDownloader {

    private val glide: RequestManager
    private val glideOptions: RequestOptions

    init {
        glide = Glide.with(context)
        // Only the final resource is cached on disk, not the source data; these options are
        // applied as defaults on each request below.
        glideOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    /**
     * Taken from the database module once, when the instance is built; both the existence check
     * and the insert use this DAO.
     */
    private val imageCacheDao: ImageCacheDao =
        Modules.require<DatabaseModule>().database.imageCacheDao()

    override fun downloadImage(key: String, uri: String) {
        PlayExecutors.dbThread {
            if (!imageCacheDao.imageCacheExists(key)) {
                // The existence query runs on the database thread; the Glide request is then moved
                // onto a single thread, and the future returned by submit is not awaited.
                PlayExecutors.singleThread {
                    glide
                        .applyDefaultRequestOptions(glideOptions)
                        .downloadOnly()
                        .listener(object : RequestListener<File> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<File>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                Log.d(TAG, "Couldn't download $uri")
                                // Returning true marks the failure as handled, so Glide does not
                                // pass it on to the target.
                                return true
                            }

                            override fun onResourceReady(
                                resource: File?,
                                model: Any?,
                                target: Target<File>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A null file records nothing; the insert goes back to the
                                // database thread, where the existence check also runs.
                                resource?.let {
                                    PlayExecutors.dbThread {
                                        imageCacheDao.insertCachedImage(
                                            ImageCache(
                                                id = key,
                                                imagePath = it.path
                                            )
                                        )
                                    }
                                }
                                Log.d(TAG, "Image: $uri downloaded to cache: $key")
                                return true
                            }
                        })
                        .load(uri)
                        .submit(IMAGE_SIZE, IMAGE_SIZE)
                }
            } else {
                Log.d(TAG, "Image: $uri exists in cache already as: $key")
            }
        }
    }

    companion object {
        internal val TAG = GlideImageDownloader::class.java.simpleName

        /**
         * Width and height in pixels passed to submit for every image.
         */
        private const val IMAGE_SIZE = 144
    }
}
