/*
 * Defines the five start page tabs as singletons, each with a name, a position from 0 to 4 and an
 * id equal to its name.
 */
package se.sr.domain.models.start

sealed class StartPageTopTab(val name: String, val order: Int, val id: String) {
    data object News : StartPageTopTab("Nyheter", 0, "Nyheter")
    data object Podcasts : StartPageTopTab("Poddar", 1, "Poddar")
    data object Channels : StartPageTopTab("Kanaler", 2, "Kanaler")
    data object Local : StartPageTopTab("Lokalt", 3, "Lokalt")
    data object Sport : StartPageTopTab("Sport", 4, "Sport")
}
