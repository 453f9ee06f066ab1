/*
 * Obtains an AmazonTopicsConfig from AmazonClientModule.provideAmazonEndpoints. It feeds that
 * method a Context and an IBuildConfigProvider, both fetched from providers on each get(). The
 * module and the two providers are set once in the constructor and never change.
 */
package se.sr.repor2.push.aws.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.push.aws.AmazonTopicsConfig;

/**
 * The local-endpoints factory in this package returns the same AmazonTopicsConfig type, so the
 * type alone does not tell the two configs apart; only the wiring decides which one reaches a
 * consumer.
 */
public final class AmazonClientModule_ProvideAmazonEndpointsFactory implements Factory<AmazonTopicsConfig> {
  private final AmazonClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public AmazonClientModule_ProvideAmazonEndpointsFactory(AmazonClientModule module,
      Provider<Context> contextProvider, Provider<IBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AmazonTopicsConfig get() {
    return provideAmazonEndpoints(module, contextProvider.get(), buildConfigProvider.get());
  }

  public static AmazonClientModule_ProvideAmazonEndpointsFactory create(AmazonClientModule module,
      Provider<Context> contextProvider, Provider<IBuildConfigProvider> buildConfigProvider) {
    return new AmazonClientModule_ProvideAmazonEndpointsFactory(module, contextProvider, buildConfigProvider);
  }

  public static AmazonTopicsConfig provideAmazonEndpoints(AmazonClientModule instance,
      Context context, IBuildConfigProvider config) {
    // A null result from the module fails here with a NullPointerException, so callers never
    // receive a null config.
    return Preconditions.checkNotNull(instance.provideAmazonEndpoints(context, config));
  }
}
