/*
 * A RepositoryModule subclass that adds no members of its own.
 */
package app.di.factories

class RouterConfig : RepositoryModule()
