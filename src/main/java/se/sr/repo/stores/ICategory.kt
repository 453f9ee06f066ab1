/*
 * Marker type for categories, adding nothing beyond IPartialModel's id and name.
 */
package se.sr.repo.stores

interface ICategory : IPartialModel
