package se.sr.android.modules;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import se.sr.core.modules.ApiUrls;

/**
 * Needs only a Context. The module is reached through BaseUrlModule.INSTANCE, not through a stored
 * field.
 */
public final class BaseUrlModule_ProvideApiUrlsFactory implements b_2 {
  private final a_2 contextProvider;

  public BaseUrlModule_ProvideApiUrlsFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiUrls get() {
    // Context is fetched again on every get(). A wrongly wired provider fails at this cast.
    return provideApiUrls((Context) contextProvider.get());
  }

  public static BaseUrlModule_ProvideApiUrlsFactory create(a_2 contextProvider) {
    return new BaseUrlModule_ProvideApiUrlsFactory(contextProvider);
  }

  public static ApiUrls provideApiUrls(Context context) {
    return (ApiUrls) e_2.d(BaseUrlModule.INSTANCE.provideApiUrls(context));
  }
}
