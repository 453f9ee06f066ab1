/*
 * Dagger factory for KeyModule's boolean. get and provide both delegate to KeyModule.provide and
 * so return true. create hands out one shared instance, built when InstanceHolder is first loaded.
 */
package se.sr.android.mypage;

import dagger.internal.Factory;

public final class MyPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
