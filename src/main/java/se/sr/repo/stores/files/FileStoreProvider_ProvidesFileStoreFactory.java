package se.sr.repo.stores.files;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Builds an IFileStore through FileStoreProvider from a supplied SoundFileProvider.
 */
public final class FileStoreProvider_ProvidesFileStoreFactory implements b_2<IFileStore> {
    private final FileStoreProvider module;

    private final a_2<SoundFileProvider> soundFileProvider;

    public FileStoreProvider_ProvidesFileStoreFactory(FileStoreProvider module, a_2<SoundFileProvider> soundFileProvider) {
        this.module = module;
        this.soundFileProvider = soundFileProvider;
    }

    public static FileStoreProvider_ProvidesFileStoreFactory create(FileStoreProvider module, a_2<SoundFileProvider> soundFileProvider) {

        return new FileStoreProvider_ProvidesFileStoreFactory(module, soundFileProvider);
    }

    /**
     * The module's result goes through d_2.d before it is returned.
     */
    public static IFileStore providesFileStore(FileStoreProvider instance, SoundFileProvider soundFileProvider) {
        return d_2.d(instance.providesFileStore(soundFileProvider));
    }

    @Override
    public IFileStore get() {
        // The SoundFileProvider is taken from its provider on each call.
        return providesFileStore(module, soundFileProvider.get());
    }
}
