package se.sr.core.modules;

import android.content.Context;

import j9.c_2;
import j9.f_2;

import na.a_2;

public final class BaseUrlModule_ProvideApiUrlsFactory implements c_2<ApiUrls> {
  private final a_2<Context> contextProvider;

  public BaseUrlModule_ProvideApiUrlsFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiUrls get() {
    // Context is resolved on each call, so each get() builds ApiUrls again.
    return provideApiUrls(contextProvider.get());
  }

  public static BaseUrlModule_ProvideApiUrlsFactory create(a_2<Context> contextProvider) {
    return new BaseUrlModule_ProvideApiUrlsFactory(contextProvider);
  }

  public static ApiUrls provideApiUrls(Context context) {
    // The module result is passed through f_2.d before being returned.
    return f_2.d(BaseUrlModule.INSTANCE.provideApiUrls(context));
  }
}
