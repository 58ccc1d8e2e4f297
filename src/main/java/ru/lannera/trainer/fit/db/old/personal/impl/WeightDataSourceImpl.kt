/*
 * Forwards weight writes, wipes and reads to PersonalWeightDao. getWeights passes the requested
 * day count unchanged, and insertAll spreads its vararg WeightDto array into the DAO call.
 */
package ru.lannera.trainer.fit.db.old.personal.impl

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalWeightDao
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource

class WeightDataSourceImpl(
    private val weightDao: PersonalWeightDao
) : WeightDataSource() {

    override fun insertAll(vararg data: WeightDto) = weightDao.insertAll(*data)

    override fun removeAll() = weightDao.removeAll()

    override fun getWeights(forLastDays: Int) = weightDao.getWeights(forLastDays)
}
