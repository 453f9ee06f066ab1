package se.sr.android.usecases.vma;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.VmaRepository;

/**
 * A new GetActiveUnseenVmaMessagesUseCase per get(); the VmaRepository is resolved lazily from the
 * provider each time.
 */
public final class GetActiveUnseenVmaMessagesUseCase_Factory implements b_2<GetActiveUnseenVmaMessagesUseCase> {
  private final a_2<VmaRepository> vmaRepositoryProvider;

  public GetActiveUnseenVmaMessagesUseCase_Factory(a_2<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public GetActiveUnseenVmaMessagesUseCase get() {
    // Provider is queried on every call; nothing is stored between calls.
    return newInstance(vmaRepositoryProvider.get());
  }

  public static GetActiveUnseenVmaMessagesUseCase_Factory create(
      a_2<VmaRepository> vmaRepositoryProvider) {
    return new GetActiveUnseenVmaMessagesUseCase_Factory(vmaRepositoryProvider);
  }

  /**
   * Construction path that takes the repository directly, skipping the provider.
   */
  public static GetActiveUnseenVmaMessagesUseCase newInstance(VmaRepository vmaRepository) {
    return new GetActiveUnseenVmaMessagesUseCase(vmaRepository);
  }
}
