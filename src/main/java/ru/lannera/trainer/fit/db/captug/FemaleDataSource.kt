/*
 * Joins the coroutine and RxJava query contracts into one abstract type that the module hands out.
 */
package ru.lannera.trainer.fit.db.captug

@JvmSuppressWildcards
abstract class FemaleDataSource : FemaleKtxDataSource, FemaleRxDataSource
