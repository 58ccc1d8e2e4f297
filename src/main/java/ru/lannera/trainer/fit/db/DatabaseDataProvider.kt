/*
 * Gives the transformer registry an abstract provider, so each concrete subclass names one
 * DataSourcesProvider kind.
 */
package ru.lannera.trainer.fit.db

abstract class DatabaseDataProvider : DatabaseDataSourceProvider() {
    abstract val provider: DataSourcesProvider
}
