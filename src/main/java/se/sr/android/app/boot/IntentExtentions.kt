/*
 * Extension properties that read from an Intent the app's navigate action and its fragment id
 * extra (-1 when absent), and the platform's play-from-search action and its query.
 */
package se.sr.android.app.boot

import android.app.SearchManager
import android.content.Intent
import android.provider.MediaStore

val Intent.navigationId: Int
    get() = getIntExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", -1)

val Intent.isNavigation: Boolean
    get() = action == "se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE"

val Intent.isSearch: Boolean
    get() = action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH

val Intent.searchQuery: String?
    get() = getStringExtra(SearchManager.QUERY)
