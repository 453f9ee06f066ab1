/*
 * Supplies an AudioManager to the Dagger graph by calling HeliosUtilModule.provideAudioManager
 * with a Context taken from its provider. get() resolves the Context on each call and hands off to
 * the static helper, which callers can also use directly with values they already hold.
 */
package se.sr.metrics.helios.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.media.AudioManager;

public final class HeliosUtilModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final HeliosUtilModule module;

  private final Provider<Context> contextProvider;

  public HeliosUtilModule_ProvideAudioManagerFactory(HeliosUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static HeliosUtilModule_ProvideAudioManagerFactory create(HeliosUtilModule module,
      Provider<Context> contextProvider) {
    return new HeliosUtilModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(HeliosUtilModule instance, Context context) {
    // Preconditions.checkNotNull throws if the module method returns null, so a missing
    // AudioManager fails at injection time rather than later where it is used.
    return Preconditions.checkNotNull(instance.provideAudioManager(context));
  }
}
