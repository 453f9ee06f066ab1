package se.sr.android.views.vma;

/**
 * Declares the injection entry point for VmaActivity. The activity component implements it.
 */
public interface VmaActivity_GeneratedInjector {
  void injectVmaActivity(VmaActivity vmaActivity);
}
