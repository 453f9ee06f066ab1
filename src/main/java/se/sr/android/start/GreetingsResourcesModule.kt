/*
 * Builds the greeting view model's resources from a Context, supplying only the localized fallback
 * greeting string.
 */
package se.sr.android.start

import android.content.Context
import se.sr.android.R
import se.sr.android.start.viewmodels.GreetingViewModel

object GreetingsResourcesModule {

    fun createGreetingsResources(context: Context): GreetingViewModel.GreetingResources = GreetingViewModel.GreetingResources(
            fallbackGreeting = context.getString(R.string.start_fallback_greeting)
    )
}
