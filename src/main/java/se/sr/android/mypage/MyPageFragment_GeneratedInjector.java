package se.sr.android.mypage;

/**
 * Generated entry point to inject a fragment created by android with this component.Callers must
 * first extend {@link Hilt_MyPageFragment}.
 */
public interface MyPageFragment_GeneratedInjector {
  /**
   * Invoked once by the base class's inject step on first attach.
   */
  void injectMyPageFragment(MyPageFragment fragment);
}
