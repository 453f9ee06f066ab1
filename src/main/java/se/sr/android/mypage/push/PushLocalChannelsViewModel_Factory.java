/*
 * Builds PushLocalChannelsViewModel from four injected dependencies: three push topic use cases
 * and an AmazonTopicsConfig for local channels. The instance form keeps Providers and resolves
 * them on every get(), create wraps given Providers, and newInstance builds directly from resolved
 * values. Both get() and newInstance end in one constructor call, so argument order must match it.
 */
package se.sr.android.mypage.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase;
import se.sr.repor2.push.aws.AmazonTopicsConfig;

public final class PushLocalChannelsViewModel_Factory implements Factory<PushLocalChannelsViewModel> {
  /**
   * Providers are kept rather than values so each get() asks for instances anew, as the bindings'
   * scopes allow.
   */
  private final Provider<FollowSubscribeToPushTopicUseCase> followSubscribeToPushTopicUseCaseProvider;

  private final Provider<UnSubscribeToPushTopicUseCase> unSubscribeToPushTopicUseCaseProvider;

  private final Provider<SubscribeToPushTopicUseCase> subscribeToPushTopicUseCaseProvider;

  private final Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider;

  public PushLocalChannelsViewModel_Factory(
      Provider<FollowSubscribeToPushTopicUseCase> followSubscribeToPushTopicUseCaseProvider,
      Provider<UnSubscribeToPushTopicUseCase> unSubscribeToPushTopicUseCaseProvider,
      Provider<SubscribeToPushTopicUseCase> subscribeToPushTopicUseCaseProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    this.followSubscribeToPushTopicUseCaseProvider = followSubscribeToPushTopicUseCaseProvider;
    this.unSubscribeToPushTopicUseCaseProvider = unSubscribeToPushTopicUseCaseProvider;
    this.subscribeToPushTopicUseCaseProvider = subscribeToPushTopicUseCaseProvider;
    this.localChannelsTopicsConfigProvider = localChannelsTopicsConfigProvider;
  }

  @Override
  public PushLocalChannelsViewModel get() {
    // Each call resolves every Provider once, left to right, and returns a new view model; nothing
    // is cached here.
    return newInstance(followSubscribeToPushTopicUseCaseProvider.get(), unSubscribeToPushTopicUseCaseProvider.get(), subscribeToPushTopicUseCaseProvider.get(), localChannelsTopicsConfigProvider.get());
  }

  /**
   * Static entry point that only wraps the given Providers; none is resolved until get() runs.
   */
  public static PushLocalChannelsViewModel_Factory create(
      Provider<FollowSubscribeToPushTopicUseCase> followSubscribeToPushTopicUseCaseProvider,
      Provider<UnSubscribeToPushTopicUseCase> unSubscribeToPushTopicUseCaseProvider,
      Provider<SubscribeToPushTopicUseCase> subscribeToPushTopicUseCaseProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    return new PushLocalChannelsViewModel_Factory(followSubscribeToPushTopicUseCaseProvider, unSubscribeToPushTopicUseCaseProvider, subscribeToPushTopicUseCaseProvider, localChannelsTopicsConfigProvider);
  }

  /**
   * Lets callers with resolved values build the view model without Providers; arguments pass
   * through in the same order.
   */
  public static PushLocalChannelsViewModel newInstance(
      FollowSubscribeToPushTopicUseCase followSubscribeToPushTopicUseCase,
      UnSubscribeToPushTopicUseCase unSubscribeToPushTopicUseCase,
      SubscribeToPushTopicUseCase subscribeToPushTopicUseCase,
      AmazonTopicsConfig localChannelsTopicsConfig) {
    return new PushLocalChannelsViewModel(followSubscribeToPushTopicUseCase, unSubscribeToPushTopicUseCase, subscribeToPushTopicUseCase, localChannelsTopicsConfig);
  }
}
