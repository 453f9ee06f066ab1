package se.sr.android.views.components.progressviews

/**
 * Supplies the geometry and progress values a progress view reads when it measures and draws
 * itself.
 */
interface CompatProgressMeasurementCallbacks {
    /**
     * Called by the internal to retrieve the start X value
     */
    val startX: Float

    /**
     * Called by the internal to retrieve the stop X value
     */
    val stopX: Float

    /**
     * Called by the internal to retrieve the start Y value
     */
    val startY: Float

    /**
     * Called by the internal to retrieve the stop Y value
     */
    val stopY: Float

    /**
     * Called by the internal to retrieve the progress that should be advanced by the user
     */
    val progressPosition: Float

    /**
     * Called by the internal to retrieve the progress that should not advance but rather show the remaining items to load
     */
    val secondaryProgressPosition: Float
}
