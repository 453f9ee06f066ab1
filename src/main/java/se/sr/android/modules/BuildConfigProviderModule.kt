/*
 * Creates the build-config provider and hands it the screen density taken from the Context's
 * display metrics.
 */
package se.sr.android.modules

import android.content.Context
import se.sr.android.utils.config.MobileBuildConfigProvider
import se.sr.core.utils.IBuildConfigProvider

class BuildConfigProviderModule {
    fun provideBuildConfig(context: Context): IBuildConfigProvider =
        MobileBuildConfigProvider(context.resources.displayMetrics.density)
}
