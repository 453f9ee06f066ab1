package se.sr.repo.stores.episodes;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Exposes the DownloadManagerProvider returned by EpisodeStoreModule rather than building an
 * implementation directly.
 */
public final class EpisodeStoreModule_ProvidesDownloadManagerProviderFactory implements b_2<DownloadManagerProvider> {
    private final EpisodeStoreModule module;

    private final a_2<Context> contextProvider;

    public EpisodeStoreModule_ProvidesDownloadManagerProviderFactory(EpisodeStoreModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static EpisodeStoreModule_ProvidesDownloadManagerProviderFactory create(EpisodeStoreModule module, a_2<Context> contextProvider) {

        return new EpisodeStoreModule_ProvidesDownloadManagerProviderFactory(module, contextProvider);
    }

    /**
     * The module's result goes through d_2.d before it reaches callers.
     */
    public static DownloadManagerProvider providesDownloadManagerProvider(EpisodeStoreModule instance, Context context) {
        return d_2.d(instance.providesDownloadManagerProvider(context));
    }

    @Override
    public DownloadManagerProvider get() {
        // Each call invokes the module method again with the current Context.
        return providesDownloadManagerProvider(module, contextProvider.get());
    }
}
