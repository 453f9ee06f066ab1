/*
 * Supplies an AudioDevicesProvider by calling ListeningTrackerModule.getAudioDevicesProvider with
 * a Context from its provider. get() resolves the Context on each call and delegates to the static
 * helper, which wraps the module's result in a null check.
 */
package se.sr.metrics.listening.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.metrics.listening.AudioDevicesProvider;

public final class ListeningTrackerModule_GetAudioDevicesProviderFactory implements Factory<AudioDevicesProvider> {
  private final ListeningTrackerModule module;

  private final Provider<Context> contextProvider;

  public ListeningTrackerModule_GetAudioDevicesProviderFactory(ListeningTrackerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioDevicesProvider get() {
    return getAudioDevicesProvider(module, contextProvider.get());
  }

  public static ListeningTrackerModule_GetAudioDevicesProviderFactory create(
      ListeningTrackerModule module, Provider<Context> contextProvider) {
    return new ListeningTrackerModule_GetAudioDevicesProviderFactory(module, contextProvider);
  }

  public static AudioDevicesProvider getAudioDevicesProvider(ListeningTrackerModule instance,
      Context context) {
    // A null return from the module method throws here, so a missing AudioDevicesProvider becomes
    // a failure at injection time.
    return Preconditions.checkNotNull(instance.getAudioDevicesProvider(context));
  }
}
