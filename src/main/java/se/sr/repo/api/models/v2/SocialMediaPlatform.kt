/*
 * Names one social media platform and its URL, both non-null strings.
 */
package se.sr.repo.api.models.v2

data class SocialMediaPlatform(val platform: String,
                               val platformurl: String)
