/*
 * Supplies the platform AudioManager to the graph by passing a Context from its provider to the
 * module's provideAudioManager. get() goes through the static helper, which refuses a null result.
 */
package se.sr.android.alarm.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.media.AudioManager;

public final class AlarmManagerModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AlarmManagerModule module;

  private final Provider<Context> contextProvider;

  public AlarmManagerModule_ProvideAudioManagerFactory(AlarmManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // No AudioManager is kept here, so each call resolves a Context and calls the module anew.
    return provideAudioManager(module, contextProvider.get());
  }

  public static AlarmManagerModule_ProvideAudioManagerFactory create(AlarmManagerModule module,
      Provider<Context> contextProvider) {
    return new AlarmManagerModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AlarmManagerModule instance, Context context) {
    // A null from the module becomes a NullPointerException here rather than reaching a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
