/*
 * Each get() requests a SoundFileProvider from its provider and passes it to newInstance, which
 * calls the FileStore constructor, so every call returns a new FileStore. The static newInstance
 * lets a caller that already holds a SoundFileProvider skip the provider.
 */
package se.sr.repo.stores.files;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FileStore directly from a SoundFileProvider, with no module method or Preconditions.checkNotNullFromProvides step.
 */
public final class FileStore_Factory implements Factory<FileStore> {
  private final Provider<SoundFileProvider> soundFileProvider;

  public FileStore_Factory(Provider<SoundFileProvider> soundFileProvider) {
    this.soundFileProvider = soundFileProvider;
  }

  public static FileStore_Factory create(Provider<SoundFileProvider> soundFileProvider) {
    return new FileStore_Factory(soundFileProvider);
  }

  public static FileStore newInstance(SoundFileProvider soundFileProvider) {
    return new FileStore(soundFileProvider);
  }

  @Override
  public FileStore get() {
    return newInstance(soundFileProvider.get());
  }
}
