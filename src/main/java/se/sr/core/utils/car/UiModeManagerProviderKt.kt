/*
 * Adapts a build config provider into a car-mode checker for the given context. Automotive mode
 * comes straight from the provider's isAutomotive, while Auto mode checks the system UI mode for
 * the car type and is never reported together with automotive.
 */
package se.sr.core.utils.car

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

import se.sr.core.utils.IBuildConfigProvider

fun IBuildConfigProvider.toUiModeManagerProvider(
    context: Context,
) : UiModeManagerProvider = object : UiModeManagerProvider {
        override fun inAutomotiveMode() = isAutomotive()

        override fun inAutoMode() =
            if (isAutomotive()) {
                false // AAOS is automotive, not auto
            } else {
                uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
        }

        override fun isInCar() = inAutoMode() || inAutomotiveMode()

        // A computed getter, so the system service is looked up again on every call instead of
        // being cached.
        private val uiModeManager get() =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    }
