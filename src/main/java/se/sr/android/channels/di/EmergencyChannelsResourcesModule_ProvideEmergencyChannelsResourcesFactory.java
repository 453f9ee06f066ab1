/*
 * Builds the EmergencyChannelsViewModel.EmergencyChannelsResources object. It resolves a Context
 * from contextProvider and hands it to the module's provideEmergencyChannelsResources method. The
 * instance only holds the module and the provider, so get() repeats the whole lookup on every
 * call.
 */
package se.sr.android.channels.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel;

public final class EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory implements Factory {
  private final EmergencyChannelsResourcesModule module;

  private final Provider contextProvider;

  public EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory(
      EmergencyChannelsResourcesModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmergencyChannelsViewModel.EmergencyChannelsResources get() {
    // Each get() asks the provider for a Context again. The cast throws ClassCastException if the
    // provider yields anything else.
    return provideEmergencyChannelsResources(module, (Context) contextProvider.get());
  }

  public static EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory create(
      EmergencyChannelsResourcesModule module, Provider contextProvider) {
    // Only wraps the arguments; nothing is resolved until get() runs.
    return new EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory(module, contextProvider);
  }

  public static EmergencyChannelsViewModel.EmergencyChannelsResources provideEmergencyChannelsResources(
      EmergencyChannelsResourcesModule instance, Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before the cast, so every caller of this static
    // helper gets the same handling as get().
    return Preconditions.checkNotNullFromProvides(instance.provideEmergencyChannelsResources(context));
  }
}
