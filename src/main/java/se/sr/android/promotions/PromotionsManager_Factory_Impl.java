/*
 * Adapts PromotionsManager_Factory to the PromotionsManager.Factory interface by passing
 * create(activity, fragmentManager) on to its get. The static create and createFactoryProvider
 * each wrap one adapter in an InstanceFactory and differ only in the Provider type they return.
 */
package se.sr.android.promotions;

import dagger.internal.InstanceFactory;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public final class PromotionsManager_Factory_Impl implements PromotionsManager.Factory {
  private final PromotionsManager_Factory delegateFactory;

  PromotionsManager_Factory_Impl(PromotionsManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromotionsManager create(Activity activity, FragmentManager fragmentManager) {
    return delegateFactory.get(activity, fragmentManager);
  }

  public static javax.inject.Provider<PromotionsManager.Factory> create(
      PromotionsManager_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all callers share one factory.
    return InstanceFactory.create(new PromotionsManager_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PromotionsManager.Factory> createFactoryProvider(
      PromotionsManager_Factory delegateFactory) {
    return InstanceFactory.create(new PromotionsManager_Factory_Impl(delegateFactory));
  }
}
