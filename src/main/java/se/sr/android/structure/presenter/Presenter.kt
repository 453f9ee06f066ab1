package se.sr.android.structure.presenter

/**
 * A Presenter is a class that contains business logic, which does not belong to a specific view class.
 */
abstract class Presenter
