package se.sr.android.channels.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel;

/**
 * Builds the emergency-channels resources from a module instance and a context provider; each
 * get() asks the provider for a fresh context lookup.
 */
public final class EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory implements b_2 {
  private final EmergencyChannelsResourcesModule module;

  private final a_2 contextProvider;

  public EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory(
      EmergencyChannelsResourcesModule module, a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmergencyChannelsViewModel.EmergencyChannelsResources get() {
    // The provider is untyped, so its result is cast to Context; a provider of another type fails
    // here with a ClassCastException.
    return provideEmergencyChannelsResources(module, (Context) contextProvider.get());
  }

  public static EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory create(
      EmergencyChannelsResourcesModule module, a_2 contextProvider) {
    return new EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory(module, contextProvider);
  }

  public static EmergencyChannelsViewModel.EmergencyChannelsResources provideEmergencyChannelsResources(
      EmergencyChannelsResourcesModule instance, Context context) {
    // The module's result passes through e_2.d before the cast, so every caller of this static
    // helper gets the same handling as get().
    return (EmergencyChannelsViewModel.EmergencyChannelsResources) e_2.d(instance.provideEmergencyChannelsResources(context));
  }
}
