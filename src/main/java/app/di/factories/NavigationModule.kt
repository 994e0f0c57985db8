/*
 * An empty class with no constructor parameters and no members.
 */
package app.di.factories

class NavigationModule()
