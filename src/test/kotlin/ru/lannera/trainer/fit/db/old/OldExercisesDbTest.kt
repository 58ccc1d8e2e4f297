/*
 * Reads the older exercise database as OldDbGatewayModule builds it: a level's day count and one
 * day's exercises with their repeat counts and videos, then exercise types, exercises of one type
 * in Russian, a LIKE search and a failed lookup of a missing id.
 */
package ru.lannera.trainer.fit.db.old

import androidx.room.rxjava3.EmptyResultSetException
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.dependencies.OldDbGatewayModule

/** The old exercise database, opened from the asset workouts_db.mysql as OldDbGatewayModule builds it. */
@RunWith(RobolectricTestRunner::class)
class OldExercisesDbTest {

    private val module = OldDbGatewayModule()
    private val dao = module.providesExercisesRxJavaDao(module.providesDatabaseService(RuntimeEnvironment.getApplication()))

    @Test
    fun levelProgrammeWithItsDaysAndRepeats() {
        assertEquals(3, dao.getDaysCountFlowable(0, 1).blockingFirst())
        val day = dao.getDayWorkoutsFlowable(0, 1, 1, "en").blockingFirst()
        assertEquals(listOf("Lunges", "Glute bridge", "Superman", "Cat and cow"), day.map { it.name })
        // Repeats come as one repeating count per row, not as a RepeatsDto as in the newer
        // database.
        assertEquals(listOf(14, 14, 14, 30), day.map { it.trainingDay.repeating })
        assertEquals("lunges.mp4", day[0].videoUri)
        assertEquals(12, dao.getWorkoutsFlowable(0, 1, "ru").blockingFirst().size)
    }

    @Test
    fun exercisesByTypeAndSearch() {
        // The Single calls are subscribed on io before blocking; the Observables and Flowables are
        // read directly with blockingFirst.
        val absIds = dao.getExercisesIdsInSingle(1).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf("Планка", "Подъёмы ног", "Скручивания"),
            dao.getExercisesByIdsObservable(absIds, "ru").blockingFirst().map { it.name }.sorted())
        assertEquals(7, dao.getExerciseTypesObservable("en").blockingFirst().size)
        assertEquals(listOf(5), dao.searchExercises("%plank%", "en").subscribeOn(Schedulers.io()).blockingGet().map { it.id })
        assertEquals("Squats", dao.getExerciseSingle(1, "en").subscribeOn(Schedulers.io()).blockingGet().name)
        // A missing id fails the Single with EmptyResultSetException rather than emitting null.
        dao.getExerciseSingle(99, "en").subscribeOn(Schedulers.io()).test().await().assertError(EmptyResultSetException::class.java)
    }
}
