package se.sr.android.usecases.vma;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.VmaRepository;

/**
 * Returns a new GetActiveVmaMessagesUseCase per get(), using whatever VmaRepository the provider
 * hands out at that call.
 */
public final class GetActiveVmaMessagesUseCase_Factory implements b_2<GetActiveVmaMessagesUseCase> {
  private final a_2<VmaRepository> vmaRepositoryProvider;

  public GetActiveVmaMessagesUseCase_Factory(a_2<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public GetActiveVmaMessagesUseCase get() {
    // Deferred lookup; the factory holds no instance of its own.
    return newInstance(vmaRepositoryProvider.get());
  }

  public static GetActiveVmaMessagesUseCase_Factory create(
      a_2<VmaRepository> vmaRepositoryProvider) {
    return new GetActiveVmaMessagesUseCase_Factory(vmaRepositoryProvider);
  }

  /**
   * Builds the use case from a given repository without a provider.
   */
  public static GetActiveVmaMessagesUseCase newInstance(VmaRepository vmaRepository) {
    return new GetActiveVmaMessagesUseCase(vmaRepository);
  }
}
