/*
 * Supplies fixed build metadata to code that depends on IBuildConfigProvider; only displayDensity
 * comes from the caller, and every other answer is a constant returned unchanged on each call.
 */
package se.sr.android.utils.config

import se.sr.core.utils.IBuildConfigProvider

class MobileBuildConfigProvider(
    override val displayDensity: Float,
) : IBuildConfigProvider {
    override fun applicationId(): String = "se.sr.android"

    override fun flavour(): String = "play"

    override fun buildType(): String = "release"

    override fun isAutomotive(): Boolean = false

    override fun isDebuggable(): Boolean = false // todo: verify this isn't used for important things.

    override fun isPlayRelease(): Boolean = true

    override fun versionCode(): Int = 30081

    override fun versionName(): String = "24.12.3"
}
