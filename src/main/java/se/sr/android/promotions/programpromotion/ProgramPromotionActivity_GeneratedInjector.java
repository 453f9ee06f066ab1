/*
 * Hilt_ProgramPromotionActivity casts its component to this type to inject
 * ProgramPromotionActivity.
 */
package se.sr.android.promotions.programpromotion;

public interface ProgramPromotionActivity_GeneratedInjector {
  void injectProgramPromotionActivity(ProgramPromotionActivity programPromotionActivity);
}
