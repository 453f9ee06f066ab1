/*
 * Builds an OkHttp disk cache in a dedicated subfolder of the app's cache directory.
 */
package se.sr.repor2.api.di

import android.content.Context
import okhttp3.Cache
import java.io.File

class OkHttpCacheModuleV2 {

    private val httpCacheFolder = "http_cache_v2"
    /**
     * The cache's size cap: 5 * 1024 * 1024 = 5,242,880 bytes, or 5 MiB.
     */
    private val cacheSize = 5 * 1024 * 1024

    fun provideCacheForOkHttpV2(context: Context): Cache = Cache(File(context.cacheDir, httpCacheFolder), cacheSize.toLong())
}
