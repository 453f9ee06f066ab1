/*
 * Declares the image download contract, and its companion maps keys to image Uris. A key
 * registered through mapToContentUri resolves to a bundled resource Uri, and any other key
 * resolves to a content Uri under the fixed authority. The registry is a shared mutable map, so
 * registration must happen before buildContentUri is asked for that key.
 */
package se.sr.repo.stores.itemprovider

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdString

interface ImageDownloader {

    companion object {
        private const val AUTHORITY = "se.sr.automotive.provider"
        private val resourceUris = mutableMapOf<String, Uri>()

        fun buildContentUri(key: String): Uri {
            return resourceUris[key] ?: Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY)
                .appendEncodedPath(key)
                .build()
        }

        fun mapToContentUri(
            contentId: ContentId,
            resources: Resources,
        ) {
            // Other content id kinds are ignored and keep the content Uri fallback.
            if (contentId is ContentId.ContinuousContentId) {
                val resId: Int = ChannelResourceUtils.getAlbumArtForChannel(contentId.id)
                val imageUri =
                    Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(
                            resources.getResourcePackageName(
                                resId,
                            ),
                        )
                        .appendPath(resources.getResourceTypeName(resId))
                        .appendPath(resources.getResourceEntryName(resId))
                        .build()
                // Keyed by the content id string, which is the key that buildContentUri looks up.
                resourceUris[contentId.asContentIdString()] = imageUri
            }
        }

    }

    suspend fun downloadImage(key: String, url: Uri)

}
