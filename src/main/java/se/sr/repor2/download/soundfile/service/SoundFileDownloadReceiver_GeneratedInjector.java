/*
 * Component contract that fills the fields of a SoundFileDownloadReceiver instance.
 */
package se.sr.repor2.download.soundfile.service;

public interface SoundFileDownloadReceiver_GeneratedInjector {
  void injectSoundFileDownloadReceiver(SoundFileDownloadReceiver soundFileDownloadReceiver);
}
