/*
 * Builds image URLs by setting a preset query parameter on a base URL, replacing any preset
 * already there. getImageUri parses and rewrites the URL, and getImageUrl turns that result into a
 * string, falling back to an empty string when the result is null.
 */
package se.sr.core.utils

import android.net.Uri

object ImageUrl {

    @JvmStatic
    fun getImageUri(baseUrl: String, preset: Preset): Uri? {
        val uri = Uri.parse(baseUrl) ?: return null

        return uri.addOrReplaceQueryParam(PRESET, preset.value)
    }

    @JvmStatic
    fun getImageUrl(baseUrl: String, preset: Preset): String {
        val imageUri = getImageUri(baseUrl, preset)
        return imageUri?.toString() ?: ""
    }

    enum class Preset(val value: String) {
        THUMB_SQUARE_SMALL("api-thumbnail-square-small"),
        THUMB_SQUARE("api-thumbnail-square-medium"),
        THUMB_WIDE_SMALL("api-thumbnail-wide-small"),
        THUMB_WIDE("api-thumbnail-wide-medium"),
        DEFAULT_SQUARE("api-default-square"),
        MEDIUM("api-fullwidth-medium"),
        LARGE("api-fullwidth-large"),
    }

    private const val PRESET = "preset"
}
