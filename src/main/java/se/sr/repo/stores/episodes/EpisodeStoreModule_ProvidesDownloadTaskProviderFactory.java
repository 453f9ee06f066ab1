/*
 * Supplies a DownloadTaskProvider by delegating to EpisodeStoreModule.providesDownloadTaskProvider
 * with an Android Context. get() requests a Context on every call and passes it, with the stored
 * module, to the static method. A null result from the module ends in a NullPointerException there
 * instead of reaching the caller.
 */
package se.sr.repo.stores.episodes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodeStoreModule_ProvidesDownloadTaskProviderFactory implements Factory<DownloadTaskProvider> {
    /**
     * Set once in the constructor and reused for every get().
     */
    private final EpisodeStoreModule module;

    private final Provider<Context> contextProvider;

    public EpisodeStoreModule_ProvidesDownloadTaskProviderFactory(EpisodeStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static EpisodeStoreModule_ProvidesDownloadTaskProviderFactory create(EpisodeStoreModule module, Provider<Context> contextProvider) {

        return new EpisodeStoreModule_ProvidesDownloadTaskProviderFactory(module, contextProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it reaches callers.
     */
    public static DownloadTaskProvider providesDownloadTaskProvider(EpisodeStoreModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesDownloadTaskProvider(context));
    }

    @Override
    public DownloadTaskProvider get() {
        return providesDownloadTaskProvider(module, contextProvider.get());
    }
}
