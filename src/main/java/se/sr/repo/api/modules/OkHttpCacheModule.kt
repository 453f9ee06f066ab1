/*
 * Creates OkHttp's disk response cache in a folder under the app's cache directory.
 */
package se.sr.repo.api.modules

import android.content.Context
import okhttp3.Cache
import java.io.File

object OkHttpCacheModule {

    private const val httpCacheFolder = "http_cache"
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private const val cacheSize = 5 * 1024 * 1024

    fun createCacheForOkHttp(context: Context): Cache {
        return Cache(File(context.cacheDir, httpCacheFolder), cacheSize.toLong())
    }
}
