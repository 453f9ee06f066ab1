package se.sr.core

/**
 * Interface that a module should implement.
 */
interface IModule
