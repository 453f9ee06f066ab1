/*
 * Declares the single hook that Hilt_AudioService.inject calls to fill an AudioService's fields.
 */
package se.sr.player;

public interface AudioService_GeneratedInjector {
  void injectAudioService(AudioService audioService);
}
