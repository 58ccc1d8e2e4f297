/*
 * Lists the kinds of data source, each with an integer type code.
 */
package ru.lannera.trainer.fit.db

enum class DataSourcesProvider(val type: Int) {
    EXERCISE(0), FEMALE(1),
}
