/*
 * Checks FemaleConverters both ways for the repeats JSON column and the program type column:
 * missing optional fields default to 0, unknown keys are ignored, a missing from is an error, and
 * null or unknown input reads as null.
 */
package ru.lannera.trainer.fit.db.captug

import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType

/** The repeats column of the workout database, read and written through the app's Room converters. */
class FemaleConvertersTest {

    private val converters = FemaleConverters()

    @Test
    fun repeatsColumnReadsDefaultsAndRoundTrips() {
        // The unknown extra key is ignored, and the absent sets and to come back as 0.
        val read = converters.stringToRepeatsDto("""{"from":12,"repeatType":"EACH_LEG","extra":1}""")
        assertEquals(RepeatsDto(12, RepeatsType.EACH_LEG, sets = 0, to = 0), read)

        val full = RepeatsDto(30, RepeatsType.HOLDING, sets = 3, to = 45)
        assertEquals(full, converters.stringToRepeatsDto(converters.repeatsDtoToString(full)))
        assertNull(converters.stringToRepeatsDto(null))
    }

    /**
     * Unlike sets and to, a missing from is not defaulted, so reading throws.
     */
    @Test(expected = JsonDataException::class)
    fun repeatsWithoutFromIsRejected() {
        converters.stringToRepeatsDto("""{"repeatType":"REPEATS","sets":2}""")
    }

    @Test
    fun programTypeRoundTrips() {
        ProgramType.values().forEach {
            assertEquals(it, converters.stringToProgramType(converters.programTypeToString(it)))
        }
        assertNull(converters.stringToProgramType("no such type"))
    }
}
