/*
 * Supplies a SoundFileProvider by calling FileStoreProvider.providesSoundFileProvider with an
 * Android Context. get() pulls a Context on each call and routes it through the static method,
 * where a null module result is rejected with a NullPointerException. The SoundFileProvider type
 * it yields is the dependency that the IFileStore and FileStore factories consume.
 */
package se.sr.repo.stores.files;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileStoreProvider_ProvidesSoundFileProviderFactory implements Factory<SoundFileProvider> {
    /**
     * Module object fixed at construction and shared by every get().
     */
    private final FileStoreProvider module;

    private final Provider<Context> contextProvider;

    public FileStoreProvider_ProvidesSoundFileProviderFactory(FileStoreProvider module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FileStoreProvider_ProvidesSoundFileProviderFactory create(FileStoreProvider module, Provider<Context> contextProvider) {

        return new FileStoreProvider_ProvidesSoundFileProviderFactory(module, contextProvider);
    }

    public static SoundFileProvider providesSoundFileProvider(FileStoreProvider instance, Context context) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.providesSoundFileProvider(context));
    }

    @Override
    public SoundFileProvider get() {
        return providesSoundFileProvider(module, contextProvider.get());
    }
}
