package se.sr.designsystem.composables

/**
 * The size for the dotted row component
 *
 */
public enum class DottedRowTextSize { SMALL, LARGE }
