/*
 * Pairs a platform name with an optional link, parsed from JSON.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialMediaPlatformEntity(
		val platform: String,
		val platformurl: Uri?
)
