/*
 * Configures the app-wide Glide instance, which calls applyOptions and registerComponents itself
 * during setup. The memory cache is capped through a size multiplier. When the proxy string
 * resources hold a host and a numeric port, GlideUrl image streams are fetched through an OkHttp
 * client that sends requests via that HTTP proxy. Manifest-declared Glide modules are not parsed.
 */
package se.sr.android.images

import android.content.Context
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.OkHttpClient
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import se.sr.android.R
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Proxy

class SRGlideModule: AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Sets a custom MemorySizeCalculator to configure the memory cache size. Advanced.
        builder.setMemorySizeCalculator(MemorySizeCalculator.Builder(context).setMaxSizeMultiplier(0.15f))
        super.applyOptions(context, builder)
    }

    override fun isManifestParsingEnabled() = false
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // register with okhttp3 proxy client
        val proxyHost: String = context.getString(R.string.proxy_host)
        val proxyPort: String = context.getString(R.string.proxy_port)
        // An empty or non-numeric port becomes null, which skips the proxy setup below.
        val proxyPortInt: Int? = proxyPort.toIntOrNull()

        // Both a non-blank host and a parsed port are required; otherwise the GlideUrl loader
        // already registered is left in place.
        if (!proxyHost.isBlank() && proxyPortInt != null) {
            // replace swaps out existing GlideUrl-to-InputStream loaders. The address is left
            // unresolved, so no DNS lookup of the proxy host happens here.
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(
                    OkHttpClient.Builder()
                        .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, proxyPortInt)))
                        .build()
                )
            )
        }

        super.registerComponents(context, glide, registry)
    }
}
