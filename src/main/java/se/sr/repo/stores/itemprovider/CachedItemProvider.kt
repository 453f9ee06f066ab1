/*
 * Extends ItemProvider with an asynchronous lookup that returns a playable by content id, wrapped
 * in an Outcome.
 */
package se.sr.repo.stores.itemprovider

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.player.ItemProvider
import se.sr.repo.IPlayable

interface CachedItemProvider : ItemProvider {

    fun getCachedItem(contentId: String): Single<Outcome<IPlayable>>
}
