/*
 * Builds SoundQualityViewModel from a provider of QualityUseCase. get asks the provider for a
 * value and passes it to newInstance, which calls the constructor. create is a static equivalent
 * of the constructor.
 */
package se.sr.android.mypage.soundquality;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.player.QualityUseCase;

public final class SoundQualityViewModel_Factory implements Factory {
  private final Provider soundQualityUseCaseProvider;

  public SoundQualityViewModel_Factory(Provider soundQualityUseCaseProvider) {
    this.soundQualityUseCaseProvider = soundQualityUseCaseProvider;
  }

  @Override
  public SoundQualityViewModel get() {
    // The cast is needed because the provider field uses the raw Provider type.
    return newInstance((QualityUseCase) soundQualityUseCaseProvider.get());
  }

  public static SoundQualityViewModel_Factory create(
      Provider soundQualityUseCaseProvider) {
    return new SoundQualityViewModel_Factory(soundQualityUseCaseProvider);
  }

  public static SoundQualityViewModel newInstance(QualityUseCase soundQualityUseCase) {
    return new SoundQualityViewModel(soundQualityUseCase);
  }
}
