package se.sr.android.mypage.push;

/**
 * Generated entry point for a Fragment.
 */
public interface PushProgramsFragment_GeneratedInjector {
  /**
   * Implemented by the component; the base fragment casts its generated component to this type.
   */
  void injectPushProgramsFragment(PushProgramsFragment pushProgramsFragment);
}
