/*
 * Injection entry point that the generated component implements, called by the fragment base
 * class.
 */
package se.sr.android.mypage.soundquality;

public interface SoundQualityFragment_GeneratedInjector {
  void injectSoundQualityFragment(SoundQualityFragment soundQualityFragment);
}
