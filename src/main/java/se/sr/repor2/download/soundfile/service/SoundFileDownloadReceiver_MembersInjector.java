/*
 * Sets the soundFileDownloadWorkManager field on a SoundFileDownloadReceiver: injectMembers takes
 * a value from the provider and hands it to the static setter, which writes the field directly.
 */
package se.sr.repor2.download.soundfile.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundFileDownloadReceiver_MembersInjector implements MembersInjector<SoundFileDownloadReceiver> {
  private final Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider;

  public SoundFileDownloadReceiver_MembersInjector(
      Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider) {
    this.soundFileDownloadWorkManagerProvider = soundFileDownloadWorkManagerProvider;
  }

  public static MembersInjector<SoundFileDownloadReceiver> create(
      Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider) {
    return new SoundFileDownloadReceiver_MembersInjector(soundFileDownloadWorkManagerProvider);}

  @Override
  public void injectMembers(SoundFileDownloadReceiver instance) {
    // Each call asks the provider again, so a second injection may replace the field with a
    // different instance.
    injectSoundFileDownloadWorkManager(instance, soundFileDownloadWorkManagerProvider.get());
  }

  public static void injectSoundFileDownloadWorkManager(SoundFileDownloadReceiver instance,
      SoundFileDownloadWorkManager soundFileDownloadWorkManager) {
    // Direct field assignment requires the field to be visible from this package.
    instance.soundFileDownloadWorkManager = soundFileDownloadWorkManager;
  }
}
