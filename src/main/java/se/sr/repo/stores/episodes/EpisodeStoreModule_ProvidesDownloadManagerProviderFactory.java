/*
 * Supplies a DownloadManagerProvider by delegating to
 * EpisodeStoreModule.providesDownloadManagerProvider with a Context. The factory stores the module
 * and a Context provider. get() takes a Context on each call and routes it through the static
 * method, where a null module result makes checkNotNullFromProvides throw NullPointerException.
 */
package se.sr.repo.stores.episodes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodeStoreModule_ProvidesDownloadManagerProviderFactory implements Factory<DownloadManagerProvider> {
    /**
     * Module instance fixed at construction, so every get() calls the same module object.
     */
    private final EpisodeStoreModule module;

    private final Provider<Context> contextProvider;

    public EpisodeStoreModule_ProvidesDownloadManagerProviderFactory(EpisodeStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static EpisodeStoreModule_ProvidesDownloadManagerProviderFactory create(EpisodeStoreModule module, Provider<Context> contextProvider) {

        return new EpisodeStoreModule_ProvidesDownloadManagerProviderFactory(module, contextProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it reaches callers.
     */
    public static DownloadManagerProvider providesDownloadManagerProvider(EpisodeStoreModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesDownloadManagerProvider(context));
    }

    @Override
    public DownloadManagerProvider get() {
        return providesDownloadManagerProvider(module, contextProvider.get());
    }
}
