/*
 * Contract for asking whether the app is running in a car.
 */
package se.sr.core.utils.car

interface UiModeManagerProvider {
    fun inAutomotiveMode(): Boolean
    fun inAutoMode(): Boolean
    fun isInCar(): Boolean
}
