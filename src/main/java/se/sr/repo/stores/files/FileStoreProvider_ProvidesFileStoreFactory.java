/*
 * Supplies an IFileStore by calling FileStoreProvider.providesFileStore with a SoundFileProvider.
 * Each get() obtains the SoundFileProvider from its Provider and passes it, with the stored
 * module, to the static providesFileStore. So the SoundFileProvider binding must be resolvable
 * before an IFileStore can be produced.
 */
package se.sr.repo.stores.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileStoreProvider_ProvidesFileStoreFactory implements Factory<IFileStore> {
    private final FileStoreProvider module;

    /**
     * Holds a provider of the SoundFileProvider rather than a SoundFileProvider itself, and it is
     * queried on every get().
     */
    private final Provider<SoundFileProvider> soundFileProvider;

    public FileStoreProvider_ProvidesFileStoreFactory(FileStoreProvider module, Provider<SoundFileProvider> soundFileProvider) {
        this.module = module;
        this.soundFileProvider = soundFileProvider;
    }

    public static FileStoreProvider_ProvidesFileStoreFactory create(FileStoreProvider module, Provider<SoundFileProvider> soundFileProvider) {

        return new FileStoreProvider_ProvidesFileStoreFactory(module, soundFileProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IFileStore providesFileStore(FileStoreProvider instance, SoundFileProvider soundFileProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providesFileStore(soundFileProvider));
    }

    @Override
    public IFileStore get() {
        return providesFileStore(module, soundFileProvider.get());
    }
}
