package se.sr.repo.stores.files;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Obtains a SoundFileProvider from FileStoreProvider, given a Context.
 */
public final class FileStoreProvider_ProvidesSoundFileProviderFactory implements b_2<SoundFileProvider> {
    private final FileStoreProvider module;

    private final a_2<Context> contextProvider;

    public FileStoreProvider_ProvidesSoundFileProviderFactory(FileStoreProvider module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FileStoreProvider_ProvidesSoundFileProviderFactory create(FileStoreProvider module, a_2<Context> contextProvider) {

        return new FileStoreProvider_ProvidesSoundFileProviderFactory(module, contextProvider);
    }

    public static SoundFileProvider providesSoundFileProvider(FileStoreProvider instance, Context context) {
        // The module's result goes through d_2.d before it is returned.
        return d_2.d(instance.providesSoundFileProvider(context));
    }

    @Override
    public SoundFileProvider get() {
        // Each call invokes the module method again with the current Context.
        return providesSoundFileProvider(module, contextProvider.get());
    }
}
