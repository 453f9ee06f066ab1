package se.sr.repo.stores.files;

import sc.b_2;

import yd.a_2;

/**
 * Builds a FileStore directly from a SoundFileProvider, with no module method or d_2.d step.
 */
public final class FileStore_Factory implements b_2<FileStore> {
  private final a_2<SoundFileProvider> soundFileProvider;

  public FileStore_Factory(a_2<SoundFileProvider> soundFileProvider) {
    this.soundFileProvider = soundFileProvider;
  }

  public static FileStore_Factory create(a_2<SoundFileProvider> soundFileProvider) {
    return new FileStore_Factory(soundFileProvider);
  }

  public static FileStore newInstance(SoundFileProvider soundFileProvider) {
    return new FileStore(soundFileProvider);
  }

  @Override
  public FileStore get() {
    // Each call yields a new FileStore.
    return newInstance(soundFileProvider.get());
  }
}
