/*
 * Produces SleepTimerDialogViewModelResources by passing a Context to the module's
 * providesSleepTimerDialogViewModelResources. The module object is held directly, while the
 * Context comes through a Provider. As a result, each get performs a fresh Context lookup and then
 * a fresh module call.
 */
package se.sr.android.player.dialogs;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory implements Factory<SleepTimerDialogViewModelResources> {
  private final SleepTimerDialogViewModelProvider module;

  /**
   * Only stored by the constructor and read later, so building this factory does not require a
   * Context to exist yet.
   */
  private final Provider<Context> contextProvider;

  public SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory(
      SleepTimerDialogViewModelProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SleepTimerDialogViewModelResources get() {
    // The Context is fetched from its provider at call time, not at construction.
    return providesSleepTimerDialogViewModelResources(module, contextProvider.get());
  }

  public static SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory create(
      SleepTimerDialogViewModelProvider module, Provider<Context> contextProvider) {
    return new SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory(module, contextProvider);
  }

  public static SleepTimerDialogViewModelResources providesSleepTimerDialogViewModelResources(
      SleepTimerDialogViewModelProvider instance, Context context) {
    // A null result from the module is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSleepTimerDialogViewModelResources(context));
  }
}
