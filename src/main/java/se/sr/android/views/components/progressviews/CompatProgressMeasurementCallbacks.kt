package se.sr.android.views.components.progressviews

/**
 * Supplies the geometry and progress values a progress view reads when it measures and draws
 * itself.
 */
interface CompatProgressMeasurementCallbacks {
    /**
     * Called by the internal to retrieve the start X value
     */
    fun getStartX(): Float

    /**
     * Called by the internal to retrieve the stop X value
     */
    fun getStopX(): Float

    /**
     * Called by the internal to retrieve the start Y value
     */
    fun getStartY(): Float

    /**
     * Called by the internal to retrieve the stop Y value
     */
    fun getStopY(): Float

    /**
     * Called by the internal to retrieve the progress that should be advanced by the user
     */
    fun getProgressPosition(): Float

    /**
     * Called by the internal to retrieve the progress that should not advance but rather show the remaining items to load
     */
    fun getSecondaryProgressPosition(): Float
}
