/*
 * Describes the build and device facts an app supplies; the extensions below turn them into a
 * BuildType enum and a user-agent string.
 */
package se.sr.core.utils

import android.os.Build

interface IBuildConfigProvider {
    val buildType: BuildType
        get() = buildType().asBuildType()

    val displayDensity: Float

    fun versionName(): String
    fun versionCode(): Int

    fun applicationId(): String

    fun buildType(): String

    fun flavour(): String

    fun isAutomotive(): Boolean

    fun isPlayRelease(): Boolean

    fun isDebuggable(): Boolean

    enum class BuildType {
        BETA,
        DEBUG,
        INTERNAL,
        LABS,
        RELEASE,
    }
}

fun String.asBuildType(): IBuildConfigProvider.BuildType {
    // Matches enum names case-insensitively, so "release" gives RELEASE, and any unknown string
    // falls back to DEBUG.
    return IBuildConfigProvider.BuildType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: IBuildConfigProvider.BuildType.DEBUG
}

val IBuildConfigProvider.userAgent: String
    get() = "Play/${this.versionCode()} (Android/${Build.VERSION.SDK_INT}; ${Build.MANUFACTURER}/${Build.MODEL}; Scale/${this.displayDensity})"
