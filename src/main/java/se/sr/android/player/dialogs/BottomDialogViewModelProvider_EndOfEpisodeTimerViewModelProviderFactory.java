/*
 * Produces EndOfEpisodeSleepTimerViewModel by delegating to
 * BottomDialogViewModelProvider.endOfEpisodeTimerViewModelProvider. It takes the same
 * SleepTimerDialogViewModelResources provider as the cancel-timer factory, together with a
 * StartEndOfEpisodeSleepTimerUseCase provider. get() reads both providers on every call and passes
 * them, with the held module, to the static method. That method calls the module and rejects a
 * null result.
 */
package se.sr.android.player.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase;

import javax.inject.Provider;

public final class BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory implements Factory<EndOfEpisodeSleepTimerViewModel> {
  private final BottomDialogViewModelProvider module;

  private final Provider<SleepTimerDialogViewModelResources> resourcesProvider;

  /**
   * The field and parameter are named endOfEpisodeSleepTimerUseCase, but they carry
   * StartEndOfEpisodeSleepTimerUseCase.
   */
  private final Provider<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider;

  public BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory(
      BottomDialogViewModelProvider module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.endOfEpisodeSleepTimerUseCaseProvider = endOfEpisodeSleepTimerUseCaseProvider;
  }

  @Override
  public EndOfEpisodeSleepTimerViewModel get() {
    // Resources are read before the use case, in the order the module method declares them.
    return endOfEpisodeTimerViewModelProvider(module, resourcesProvider.get(), endOfEpisodeSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory create(
      BottomDialogViewModelProvider module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory(module, resourcesProvider, endOfEpisodeSleepTimerUseCaseProvider);
  }

  /**
   * A null returned by the module fails here with NullPointerException rather than being handed
   * on.
   */
  public static EndOfEpisodeSleepTimerViewModel endOfEpisodeTimerViewModelProvider(
      BottomDialogViewModelProvider instance, SleepTimerDialogViewModelResources resources,
      StartEndOfEpisodeSleepTimerUseCase endOfEpisodeSleepTimerUseCase) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.endOfEpisodeTimerViewModelProvider(resources, endOfEpisodeSleepTimerUseCase));
  }
}
