/*
 * Room type converters for this database. They store ProgramType as its value string and
 * RepeatsDto as JSON through Moshi.
 */
package ru.lannera.trainer.fit.db.captug

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException

import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto

internal class FemaleConverters {

    private val moshi = Moshi.Builder().build()
    /**
     * One adapter is built per converter instance and reused for both directions.
     */
    private val repeatsAdapter: JsonAdapter<RepeatsDto> = moshi.adapter(RepeatsDto::class.java)

    /**
     * Matches on ProgramType.value. A null string, or one that no constant has, yields null rather
     * than throwing.
     */
    @TypeConverter
    fun stringToProgramType(fromString: String?): ProgramType? {
        return ProgramType.values().firstOrNull { it.value == fromString }
    }

    @TypeConverter
    fun programTypeToString(fromType: ProgramType?): String? {
        return fromType?.value
    }

    /**
     * Null passes through as null. Malformed JSON makes Moshi throw IOException during the
     * database read.
     */
    @Throws(IOException::class)
    @TypeConverter
    fun stringToRepeatsDto(fromString: String?): RepeatsDto? {
        return fromString?.let { repeatsAdapter.fromJson(it) }
    }

    /**
     * Writing mirrors reading, so a stored string round-trips through the same adapter.
     */
    @TypeConverter
    fun repeatsDtoToString(fromType: RepeatsDto?): String? {
        return fromType?.let { repeatsAdapter.toJson(it) }
    }
}
