package se.sr.android.images

import android.content.Context
import com.bumptech.glide.module.AppGlideModule as a_2
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide as c_2
import com.bumptech.glide.GlideBuilder as d_2
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader as b_2
import okhttp3.OkHttpClient as z_2
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator as i_2
import se.sr.android.R
import com.bumptech.glide.load.model.GlideUrl as g_2
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Proxy

class SRGlideModule: a_2() {
    override fun applyOptions(context: Context, builder: d_2) {
        // Sets a custom MemorySizeCalculator to configure the memory cache size. Advanced.
        builder.setMemorySizeCalculator(i_2.Builder(context).setMaxSizeMultiplier(0.15f))
        super.applyOptions(context, builder)
    }

    /**
     * Manifest-declared modules are not scanned; only this module configures the image loader.
     */
    override fun isManifestParsingEnabled() = false
    /**
     * The proxied loader is registered only when proxy_host is non-blank and proxy_port parses as
     * an Int; otherwise the default network loader stays in place.
     */
    override fun registerComponents(context: Context, glide: c_2, registry: Registry) {
        // register with okhttp3 proxy client
        val proxyHost: String = context.getString(R.string.proxy_host)
        val proxyPort: String = context.getString(R.string.proxy_port)
        val proxyPortInt: Int? = proxyPort.toIntOrNull()

        if (!proxyHost.isBlank() && proxyPortInt != null) {
            registry.replace(
                g_2::class.java,
                InputStream::class.java,
                b_2.Factory(
                    z_2.Builder()
                        .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, proxyPortInt)))
                        .build()
                )
            )
        }

        super.registerComponents(context, glide, registry)
    }
}
