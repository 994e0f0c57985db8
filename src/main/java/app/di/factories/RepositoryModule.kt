package app.di.factories

/**
 * The module type that the repository and preference factories take; RouterConfig is the one
 * the component is built with.
 */
open class RepositoryModule
