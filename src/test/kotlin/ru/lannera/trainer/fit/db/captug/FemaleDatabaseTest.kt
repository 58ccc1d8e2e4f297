/*
 * Builds the data source the way CaptugDbGatewayModule provides it and reads the bundled workout
 * database through it with blocking calls. One test walks a level programme from its day count to
 * each day's exercises, their names in each language and their repeats; the other covers exercise
 * types, exercises of one type, a LIKE search and a lookup of a missing id.
 */
package ru.lannera.trainer.fit.db.captug

import androidx.room.rxjava3.EmptyResultSetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.sources.FemaleDataSource
import ru.lannera.trainer.fit.dependencies.CaptugDbGatewayModule

/** The workout database, opened from the asset female-database.mysql, read through the app's FemaleDataSource. */
@RunWith(RobolectricTestRunner::class)
class FemaleDatabaseTest {

    private val module = CaptugDbGatewayModule()
    private val source = FemaleDataSource(module.providesFemaleDataSource(module.providesFemaleDatabaseGateway(RuntimeEnvironment.getApplication())))

    @Test
    fun levelProgrammeWithItsDaysAndRepeats() {
        // Levels are passed as the enum's ordinal, so reordering ProgramType would change which
        // programme these queries read.
        val level = ProgramType.INTERMEDIATE.ordinal
        assertEquals(3, source.getDaysCountFlowable(0, level).blockingFirst())
        val days = source.getWorkoutsFlowable(0, level, "en").blockingFirst()
        assertEquals(listOf(0, 1, 2), days.map { it.day })
        assertEquals(listOf("Lunges", "Glute bridge", "Superman", "Cat and cow"), days[1].workoutDto.map { it.name })

        val day = source.getDayWorkoutsFlowable(0, ProgramType.BEGGINER.ordinal, 0, "ru").blockingFirst()
        assertEquals(listOf("Приседания", "Скручивания", "Отжимания", "Растяжка в бок"), day.map { it.name })
        assertEquals(RepeatsDto(10, RepeatsType.REPEATS, sets = 2), day[0].workout.repeats)
        assertEquals(RepeatsDto(20, RepeatsType.TIME), day[3].workout.repeats)
        assertEquals("squats.mp4", day[0].entity.videoUrl)
        assertEquals(4, source.getDayWorkoutsFlowable(-1, 0, 5, "en").blockingFirst().size)
        assertEquals(3, source.getDayWorkoutsFlowable(0, ProgramType.ADVANCED_ABS.ordinal, 2, "en").blockingFirst().size)
    }

    @Test
    fun exercisesByTypeAndSearch() {
        assertEquals(listOf("Abs", "Arms", "Back", "Buttocks", "Chest", "Shoulders", "Stretching"),
            source.getExerciseTypesObservable("en").blockingFirst().map { it.translation.name }.sorted())
        val absIds = source.getExercisesIdsInSingle(2).blockingGet()
        assertEquals(listOf("Crunches", "Leg raises", "Plank"),
            source.getExercisesByIdsObservable(absIds, "en").blockingFirst().map { it.name }.sorted())
        // The search string is used as a SQL LIKE pattern, so the caller supplies the % wildcards.
        assertEquals(listOf("Планка"), source.searchExercises("%планка%", "ru").blockingGet().map { it.name })
        // For the missing id 99 the Single fails with Room's EmptyResultSetException; await blocks
        // until the query, run on the io scheduler, has ended.
        source.getExerciseSingle(99, "en").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .test().await().assertError(EmptyResultSetException::class.java)
    }
}
