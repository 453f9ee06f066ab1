/*
 * Produces a PushSettingsTracker.PushSettingsTrackerTopicResources, the type that
 * PushSettingsTracker_Factory takes as topicResources. It does this by calling
 * AmazonClientModule.providePushSettingsTrackerTopicResources with a Context and an
 * IBuildConfigProvider taken from providers on each get(). The module is held as a plain
 * reference, and the result passes through checkNotNull before it is returned.
 */
package se.sr.repor2.push.aws.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.push.PushSettingsTracker;

public final class AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory implements Factory<PushSettingsTracker.PushSettingsTrackerTopicResources> {
  private final AmazonClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory(
      AmazonClientModule module, Provider<Context> contextProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public PushSettingsTracker.PushSettingsTrackerTopicResources get() {
    // Nothing is stored between calls, so two get() calls invoke the module method twice and may
    // return two distinct resource objects.
    return providePushSettingsTrackerTopicResources(module, contextProvider.get(), buildConfigProvider.get());
  }

  public static AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory create(
      AmazonClientModule module, Provider<Context> contextProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory(module, contextProvider, buildConfigProvider);
  }

  public static PushSettingsTracker.PushSettingsTrackerTopicResources providePushSettingsTrackerTopicResources(
      AmazonClientModule instance, Context context, IBuildConfigProvider config) {
    // A null from the module method throws a NullPointerException at this point rather than being
    // handed to the tracker.
    return Preconditions.checkNotNull(instance.providePushSettingsTrackerTopicResources(context, config));
  }
}
