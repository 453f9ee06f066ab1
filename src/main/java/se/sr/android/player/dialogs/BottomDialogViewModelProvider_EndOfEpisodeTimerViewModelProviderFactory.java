package se.sr.android.player.dialogs;

import sc.b_2;
import sc.d_2;

import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase;

import yd.a_2;

/**
 * Delegates creation of EndOfEpisodeSleepTimerViewModel to the module's provider method with
 * resolved dependencies.
 */
public final class BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory implements b_2<EndOfEpisodeSleepTimerViewModel> {
  private final BottomDialogViewModelProvider module;

  private final a_2<SleepTimerDialogViewModelResources> resourcesProvider;

  private final a_2<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider;

  public BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory(
      BottomDialogViewModelProvider module,
      a_2<SleepTimerDialogViewModelResources> resourcesProvider,
      a_2<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.endOfEpisodeSleepTimerUseCaseProvider = endOfEpisodeSleepTimerUseCaseProvider;
  }

  @Override
  public EndOfEpisodeSleepTimerViewModel get() {
    // Both providers are resolved on every call; the module instance is the one given at
    // construction.
    return endOfEpisodeTimerViewModelProvider(module, resourcesProvider.get(), endOfEpisodeSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory create(
      BottomDialogViewModelProvider module,
      a_2<SleepTimerDialogViewModelResources> resourcesProvider,
      a_2<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelProvider_EndOfEpisodeTimerViewModelProviderFactory(module, resourcesProvider, endOfEpisodeSleepTimerUseCaseProvider);
  }

  public static EndOfEpisodeSleepTimerViewModel endOfEpisodeTimerViewModelProvider(
      BottomDialogViewModelProvider instance, SleepTimerDialogViewModelResources resources,
      StartEndOfEpisodeSleepTimerUseCase endOfEpisodeSleepTimerUseCase) {
    // The module's result is passed through d_2.d before being returned.
    return d_2.d(instance.endOfEpisodeTimerViewModelProvider(resources, endOfEpisodeSleepTimerUseCase));
  }
}
