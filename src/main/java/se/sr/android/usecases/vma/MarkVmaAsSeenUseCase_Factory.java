package se.sr.android.usecases.vma;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.VmaRepository;

/**
 * Each get() builds a new MarkVmaAsSeenUseCase over the provided VmaRepository; the factory keeps
 * no state beyond the provider.
 */
public final class MarkVmaAsSeenUseCase_Factory implements b_2<MarkVmaAsSeenUseCase> {
  private final a_2<VmaRepository> vmaRepositoryProvider;

  public MarkVmaAsSeenUseCase_Factory(a_2<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public MarkVmaAsSeenUseCase get() {
    // Repository is resolved at call time.
    return newInstance(vmaRepositoryProvider.get());
  }

  public static MarkVmaAsSeenUseCase_Factory create(a_2<VmaRepository> vmaRepositoryProvider) {
    return new MarkVmaAsSeenUseCase_Factory(vmaRepositoryProvider);
  }

  public static MarkVmaAsSeenUseCase newInstance(VmaRepository vmaRepository) {
    return new MarkVmaAsSeenUseCase(vmaRepository);
  }
}
