package se.sr.android.web.generic;

/**
 * Declares the injection entry point for GenericWebFragment. The fragment component implements it.
 */
public interface GenericWebFragment_GeneratedInjector {
  void injectGenericWebFragment(GenericWebFragment genericWebFragment);
}
