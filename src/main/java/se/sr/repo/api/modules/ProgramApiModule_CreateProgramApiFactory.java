/*
 * Supplies a ProgramApi by resolving an OkHttpClient and an ApiUrls and passing both to
 * ProgramApiModule.INSTANCE.createProgramApi. The program repository factories in this package
 * take a ProgramApi as a dependency.
 */
package se.sr.repo.api.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.ProgramApi;

import javax.inject.Provider;

/**
 * Builds the ProgramApi from an OkHttpClient and ApiUrls through ProgramApiModule.
 */
public final class ProgramApiModule_CreateProgramApiFactory implements Factory<ProgramApi> {
  /**
   * Passed to ProgramApiModule along with the URLs, which decides how they are used.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public ProgramApiModule_CreateProgramApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public ProgramApi get() {
    // Both providers are resolved on each call, client first and then URLs.
    return createProgramApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static ProgramApiModule_CreateProgramApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiUrls> urlsProvider) {
    return new ProgramApiModule_CreateProgramApiFactory(okHttpClientProvider, urlsProvider);
  }

  public static ProgramApi createProgramApi(OkHttpClient okHttpClient, ApiUrls urls) {
    // Throws NullPointerException if ProgramApiModule returns null.
    return Preconditions.checkNotNullFromProvides(ProgramApiModule.INSTANCE.createProgramApi(okHttpClient, urls));
  }
}
