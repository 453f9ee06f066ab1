/*
 * Builds PlayerTopBarResources by reading the Chromecast onboarding string from the given Context.
 */
package se.sr.android.player

import android.content.Context
import se.sr.android.R

class PlayerViewModelResourcesModule {
    fun playerTopBarResources(
        context: Context
    ) = PlayerTopBarResources(
        chromecastOnboardingText = context.getString(R.string.chromecast_cast_button_onboarding_text)
    )
}
