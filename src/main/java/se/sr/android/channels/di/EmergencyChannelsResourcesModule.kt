/*
 * Builds the string bundle the emergency channels view model uses by reading nineteen localized
 * strings from the given Context.
 */
package se.sr.android.channels.di

import android.content.Context
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel

/**
 * Holds no state, so each call reads the strings again through the Context's current
 * configuration.
 */
class EmergencyChannelsResourcesModule {
    /**
     * The arguments are positional, so each resource ID must stay in the slot the resources
     * constructor expects. The IDs are not in numeric order, and sorting them would swap texts.
     */
    fun provideEmergencyChannelsResources(
        context: Context,
    ): EmergencyChannelsViewModel.EmergencyChannelsResources = EmergencyChannelsViewModel.EmergencyChannelsResources(
        context.getString(2131951881),
        context.getString(2131951880),
        context.getString(2131951883),
        context.getString(2131951882),
        context.getString(2131951885),
        context.getString(2131951884),
        context.getString(2131951886),
        context.getString(2131951892),
        context.getString(2131951895),
        context.getString(2131951887),
        context.getString(2131951888),
        context.getString(2131951889),
        context.getString(2131951890),
        context.getString(2131951891),
        context.getString(2131951893),
        context.getString(2131951896),
        context.getString(2131951897),
        context.getString(2131951898),
        context.getString(2131951894)
    )
}
