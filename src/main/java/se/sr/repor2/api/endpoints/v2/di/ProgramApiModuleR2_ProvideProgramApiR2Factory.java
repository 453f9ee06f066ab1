/*
 * Yields a ProgramApiR2. get() resolves an OkHttpClient on demand and hands it, with the stored
 * ProgramApiModuleR2, to the static provideProgramApiR2, which passes the work to the module.
 */
package se.sr.repor2.api.endpoints.v2.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.v2.ProgramApiR2;

public final class ProgramApiModuleR2_ProvideProgramApiR2Factory implements Factory<ProgramApiR2> {
  private final ProgramApiModuleR2 module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProgramApiModuleR2_ProvideProgramApiR2Factory(ProgramApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProgramApiR2 get() {
    // The client is resolved on each call rather than at construction, so a failing provider only
    // fails when a ProgramApiR2 is requested.
    return provideProgramApiR2(module, okHttpClientProvider.get());
  }

  public static ProgramApiModuleR2_ProvideProgramApiR2Factory create(ProgramApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProgramApiModuleR2_ProvideProgramApiR2Factory(module, okHttpClientProvider);
  }

  public static ProgramApiR2 provideProgramApiR2(ProgramApiModuleR2 instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramApiR2(okHttpClient));
  }
}
