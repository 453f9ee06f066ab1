/*
 * Supplies an ItemProvider to Dagger's graph by resolving one CachedItemProvider and handing it to
 * ItemProviderModule.INSTANCE.createItemProvider; each get() resolves and calls again, and a null
 * result throws.
 */
package se.sr.repo.stores.itemprovider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.player.ItemProvider;

public final class ItemProviderModule_CreateItemProviderFactory implements Factory<ItemProvider> {
  private final Provider<CachedItemProvider> cachedItemProvider;

  public ItemProviderModule_CreateItemProviderFactory(
      Provider<CachedItemProvider> cachedItemProvider) {
    this.cachedItemProvider = cachedItemProvider;
  }

  @Override
  public ItemProvider get() {
    return createItemProvider(cachedItemProvider.get());
  }

  public static ItemProviderModule_CreateItemProviderFactory create(
      Provider<CachedItemProvider> cachedItemProvider) {
    return new ItemProviderModule_CreateItemProviderFactory(cachedItemProvider);
  }

  public static ItemProvider createItemProvider(CachedItemProvider cachedItemProvider) {
    // checkNotNull throws NullPointerException on a null module result, so callers never receive
    // null.
    return Preconditions.checkNotNull(ItemProviderModule.INSTANCE.createItemProvider(cachedItemProvider));
  }
}
