/*
 * Works like the general-endpoints factory but calls
 * AmazonClientModule.provideLocalAmazonEndpoints. It returns an AmazonTopicsConfig built from a
 * Context and an IBuildConfigProvider that are read anew on every get().
 */
package se.sr.repor2.push.aws.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.push.aws.AmazonTopicsConfig;

/**
 * Because its output type matches that of the provideAmazonEndpoints factory, swapping the two
 * when wiring parameters such as localChannelsTopicsConfigProvider would still compile but would
 * deliver the wrong config.
 */
public final class AmazonClientModule_ProvideLocalAmazonEndpointsFactory implements Factory<AmazonTopicsConfig> {
  private final AmazonClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public AmazonClientModule_ProvideLocalAmazonEndpointsFactory(AmazonClientModule module,
      Provider<Context> contextProvider, Provider<IBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AmazonTopicsConfig get() {
    return provideLocalAmazonEndpoints(module, contextProvider.get(), buildConfigProvider.get());
  }

  public static AmazonClientModule_ProvideLocalAmazonEndpointsFactory create(
      AmazonClientModule module, Provider<Context> contextProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new AmazonClientModule_ProvideLocalAmazonEndpointsFactory(module, contextProvider, buildConfigProvider);
  }

  public static AmazonTopicsConfig provideLocalAmazonEndpoints(AmazonClientModule instance,
      Context context, IBuildConfigProvider config) {
    // The module's result passes through checkNotNull, so a null from provideLocalAmazonEndpoints
    // becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLocalAmazonEndpoints(context, config));
  }
}
