package app.di.factories

class RepositoryModule
