/*
 * Pairs a platform name with its URL, as listed in a program's social media platforms.
 */
package se.sr.repo.models.programs

data class SocialMediaPlatform(
    val platform: String,
    val platformurl: String
)
