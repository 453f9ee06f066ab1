/*
 * Builds the channels tab's text resources from a Context: the loading message and the prompt for
 * choosing a P4 channel.
 */
package se.sr.android.categories.viewmodels

import android.content.Context
import se.sr.android.R

class ChannelsTabResourcesModule {

    fun channelsTabResources(context: Context): ChannelsTabViewModel.ChannelsTabResources {
        return ChannelsTabViewModel.ChannelsTabResources(
            loading = context.getString(R.string.loading_channel),
            chooseP4 = context.getString(R.string.p4_choose_channel)
        )
    }

}
