/*
 * A zero-argument function that resolves the news store via Modules.require on each invocation.
 */
package se.sr.android.views.components

import se.sr.core.Modules
import se.sr.repo.stores.news.INewsStore

private object NewsStoreProvider: () -> INewsStore {
    override fun invoke(): INewsStore = Modules.require(INewsStore::class.java)
}
