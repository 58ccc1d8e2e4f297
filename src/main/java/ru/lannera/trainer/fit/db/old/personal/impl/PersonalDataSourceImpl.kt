/*
 * Forwards bulk inserts and removals of PersonalScheduleEntity lists straight to PersonalDao,
 * adding no filtering or state of its own; an empty list is passed through as is.
 */
package ru.lannera.trainer.fit.db.old.personal.impl

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalDao
import ru.lannera.trainer.fit.db.old.personal.entity.PersonalScheduleEntity
import ru.lannera.trainer.fit.db.old.personal.source.PersonalDataSource

class PersonalDataSourceImpl(
    private val personalDao: PersonalDao
) : PersonalDataSource() {

    override fun insertAll(data: List<PersonalScheduleEntity>) = personalDao.insertAll(data)

    override fun remove(data: List<PersonalScheduleEntity>) = personalDao.remove(data)
}
