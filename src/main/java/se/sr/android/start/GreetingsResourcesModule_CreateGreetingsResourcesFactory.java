/*
 * Supplies GreetingViewModel.GreetingResources to Dagger by passing the Context from its Provider
 * to the single GreetingsResourcesModule.INSTANCE.
 */
package se.sr.android.start;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.start.viewmodels.GreetingViewModel;

import javax.inject.Provider;

public final class GreetingsResourcesModule_CreateGreetingsResourcesFactory implements Factory<GreetingViewModel.GreetingResources> {
  private final Provider<Context> contextProvider;

  public GreetingsResourcesModule_CreateGreetingsResourcesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GreetingViewModel.GreetingResources get() {
    // A Context is fetched on every get(), so each call builds resources from the Context the
    // graph supplies at that moment.
    return createGreetingsResources(contextProvider.get());
  }

  public static GreetingsResourcesModule_CreateGreetingsResourcesFactory create(
      Provider<Context> contextProvider) {
    return new GreetingsResourcesModule_CreateGreetingsResourcesFactory(contextProvider);
  }

  public static GreetingViewModel.GreetingResources createGreetingsResources(Context context) {
    // A null return from the module becomes a NullPointerException through checkNotNull instead of
    // being passed on.
    return Preconditions.checkNotNull(GreetingsResourcesModule.INSTANCE.createGreetingsResources(context));
  }
}
