package se.sr.android.mypage.soundquality;

import F3.a_2;

import Y2.b_2;

import se.sr.player.QualityUseCase;

public final class SoundQualityViewModel_Factory implements b_2 {
  private final a_2 soundQualityUseCaseProvider;

  public SoundQualityViewModel_Factory(a_2 soundQualityUseCaseProvider) {
    this.soundQualityUseCaseProvider = soundQualityUseCaseProvider;
  }

  @Override
  public SoundQualityViewModel get() {
    // Casts the provider value; anything other than a QualityUseCase fails here.
    return newInstance((QualityUseCase) soundQualityUseCaseProvider.get());
  }

  public static SoundQualityViewModel_Factory create(
      a_2 soundQualityUseCaseProvider) {
    return new SoundQualityViewModel_Factory(soundQualityUseCaseProvider);
  }

  /**
   * A new view model is made on every call; this method keeps no instance.
   */
  public static SoundQualityViewModel newInstance(QualityUseCase soundQualityUseCase) {
    return new SoundQualityViewModel(soundQualityUseCase);
  }
}
