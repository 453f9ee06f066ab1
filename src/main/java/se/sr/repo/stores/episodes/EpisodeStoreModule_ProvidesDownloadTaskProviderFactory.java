package se.sr.repo.stores.episodes;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Exposes the DownloadTaskProvider returned by EpisodeStoreModule rather than building an
 * implementation directly.
 */
public final class EpisodeStoreModule_ProvidesDownloadTaskProviderFactory implements b_2<DownloadTaskProvider> {
    private final EpisodeStoreModule module;

    private final a_2<Context> contextProvider;

    public EpisodeStoreModule_ProvidesDownloadTaskProviderFactory(EpisodeStoreModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static EpisodeStoreModule_ProvidesDownloadTaskProviderFactory create(EpisodeStoreModule module, a_2<Context> contextProvider) {

        return new EpisodeStoreModule_ProvidesDownloadTaskProviderFactory(module, contextProvider);
    }

    /**
     * The module's result goes through d_2.d before it reaches callers.
     */
    public static DownloadTaskProvider providesDownloadTaskProvider(EpisodeStoreModule instance, Context context) {
        return d_2.d(instance.providesDownloadTaskProvider(context));
    }

    @Override
    public DownloadTaskProvider get() {
        // Each call invokes the module method again with the current Context.
        return providesDownloadTaskProvider(module, contextProvider.get());
    }
}
