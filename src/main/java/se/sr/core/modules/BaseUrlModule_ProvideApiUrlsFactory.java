/*
 * Supplies ApiUrls to Dagger by calling provideApiUrls on the BaseUrlModule singleton with a
 * Context from the provider.
 */
package se.sr.core.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUrlModule_ProvideApiUrlsFactory implements Factory<ApiUrls> {
  private final Provider<Context> contextProvider;

  public BaseUrlModule_ProvideApiUrlsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiUrls get() {
    // The Context is fetched anew on each get, and the module method runs again each time.
    return provideApiUrls(contextProvider.get());
  }

  public static BaseUrlModule_ProvideApiUrlsFactory create(Provider<Context> contextProvider) {
    return new BaseUrlModule_ProvideApiUrlsFactory(contextProvider);
  }

  /**
   * Static so the module call and its null check can run without building a factory.
   */
  public static ApiUrls provideApiUrls(Context context) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideApiUrls(context));
  }
}
