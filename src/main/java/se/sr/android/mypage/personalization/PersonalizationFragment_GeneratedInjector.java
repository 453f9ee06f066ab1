package se.sr.android.mypage.personalization;

/**
 * A generated entry point for Hilt components.
 */
public interface PersonalizationFragment_GeneratedInjector {
  /**
   * Called once per fragment instance by the base class's inject, after the component context is
   * set up.
   */
  void injectPersonalizationFragment(PersonalizationFragment personalizationFragment);
}
