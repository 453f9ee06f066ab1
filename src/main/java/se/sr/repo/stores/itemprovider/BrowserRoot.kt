/*
 * Turns a configured list of root categories into browsable media items, one per entry and in the
 * order given. Each category's content id is handed to createBasicBrowsableMetaData together with
 * a Context, so that the icon can be resolved.
 */
package se.sr.repo.stores.itemprovider

import android.content.Context
import se.sr.player.ItemProvider

class BrowserRoot(private val supportedRoots: List<RootItem>) {

    enum class RootItem {
        PODCASTS, NEWS, CHANNELS, MY_PAGE
    }
    
    /**
     * Duplicates in supportedRoots yield duplicate items, and an empty list yields none.
     */
    fun getRootItems(context: Context): List<ItemProvider.Item> {
        return this.supportedRoots.map { item ->
            when (item) {
                RootItem.PODCASTS -> createBasicBrowsableMetaData(
                    "podcasts",
                    context = context
                )
                RootItem.NEWS -> createBasicBrowsableMetaData(
                    "news",
                    context = context
                )
                RootItem.CHANNELS -> createBasicBrowsableMetaData(
                    "channels",
                    context = context
                )
                RootItem.MY_PAGE -> createBasicBrowsableMetaData(
                    "myPage",
                    context = context
                )
            }
        }
    }
}
