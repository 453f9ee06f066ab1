/*
 * Supplies ApiUrls built from a Context: each get resolves the context provider and passes the
 * result to the BaseUrlModule singleton.
 */
package se.sr.android.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.modules.ApiUrls;

public final class BaseUrlModule_ProvideApiUrlsFactory implements Factory {
  private final Provider contextProvider;

  public BaseUrlModule_ProvideApiUrlsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiUrls get() {
    return provideApiUrls((Context) contextProvider.get());
  }

  public static BaseUrlModule_ProvideApiUrlsFactory create(Provider contextProvider) {
    return new BaseUrlModule_ProvideApiUrlsFactory(contextProvider);
  }

  public static ApiUrls provideApiUrls(Context context) {
    // No module instance is held because the call goes to BaseUrlModule.INSTANCE, and a null
    // result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideApiUrls(context));
  }
}
