/*
 * Supplies PlayerTopBarResources to Dagger by calling the playerTopBarResources method of a held
 * PlayerViewModelResourcesModule with a Context from its provider. get delegates to the static
 * method, which callers can also use directly with their own module and context.
 */
package se.sr.android.player;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory implements Factory<PlayerTopBarResources> {
  private final PlayerViewModelResourcesModule module;

  private final Provider<Context> contextProvider;

  public PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory(
      PlayerViewModelResourcesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerTopBarResources get() {
    return playerTopBarResources(module, contextProvider.get());
  }

  public static PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory create(
      PlayerViewModelResourcesModule module, Provider<Context> contextProvider) {
    return new PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory(module, contextProvider);
  }

  public static PlayerTopBarResources playerTopBarResources(
      PlayerViewModelResourcesModule instance, Context context) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being handed to whoever asked for the resources.
    return Preconditions.checkNotNullFromProvides(instance.playerTopBarResources(context));
  }
}
