/*
 * Declares an empty interface, with no members, that types can implement.
 */
package se.sr.android.di

interface IModule
