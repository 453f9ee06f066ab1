/*
 * Supplies PlayerViewModelResources by calling playerViewModelResources on a module instance with
 * a Context. The module object is held directly, while the Context comes from a provider that is
 * asked once per get(). create is a static shorthand for the constructor.
 */
package se.sr.android.player.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory implements Factory<PlayerViewModelResources> {
  private final PlayerViewModelResourcesModule module;

  private final Provider<Context> contextProvider;

  public PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory(
      PlayerViewModelResourcesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerViewModelResources get() {
    return playerViewModelResources(module, contextProvider.get());
  }

  public static PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory create(
      PlayerViewModelResourcesModule module, Provider<Context> contextProvider) {
    return new PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory(module, contextProvider);
  }

  public static PlayerViewModelResources playerViewModelResources(
      PlayerViewModelResourcesModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null resources object.
    return Preconditions.checkNotNullFromProvides(module.playerViewModelResources(context));
  }
}
