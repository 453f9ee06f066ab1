/*
 * Builds ChannelItemViewModelImp objects for Dagger from one provider of
 * GetTableauForTwoDaysChannelUseCase. get() pulls a value from the provider, casts it out of the
 * raw Provider type and passes it to newInstance. newInstance calls the constructor directly, and
 * create is a static equivalent of the constructor.
 */
package se.sr.android.channels.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.tableau.GetTableauForTwoDaysChannelUseCase;

public final class ChannelItemViewModelImp_Factory implements Factory {
  private final Provider getTableauForTwoDaysChannelUseCaseProvider;

  public ChannelItemViewModelImp_Factory(
      Provider getTableauForTwoDaysChannelUseCaseProvider) {
    this.getTableauForTwoDaysChannelUseCaseProvider = getTableauForTwoDaysChannelUseCaseProvider;
  }

  @Override
  public ChannelItemViewModelImp get() {
    // The cast is unchecked at compile time, so a provider bound to another type throws
    // ClassCastException here.
    return newInstance((GetTableauForTwoDaysChannelUseCase) getTableauForTwoDaysChannelUseCaseProvider.get());
  }

  public static ChannelItemViewModelImp_Factory create(
      Provider getTableauForTwoDaysChannelUseCaseProvider) {
    return new ChannelItemViewModelImp_Factory(getTableauForTwoDaysChannelUseCaseProvider);
  }

  public static ChannelItemViewModelImp newInstance(
      GetTableauForTwoDaysChannelUseCase getTableauForTwoDaysChannelUseCase) {
    return new ChannelItemViewModelImp(getTableauForTwoDaysChannelUseCase);
  }
}
