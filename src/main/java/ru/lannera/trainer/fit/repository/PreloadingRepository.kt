/*
 * Builds the preloading list for one program day: a reactive database query is turned into a
 * coroutine Flow, and each emitted WorkoutDto list is mapped to PreloadingDto items.
 * RepeatsRepository supplies each item's repeats label and estimated seconds.
 */
package ru.lannera.trainer.fit.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.preloading.PreloadingDataSource
import ru.lannera.trainer.fit.preloading.PreloadingDto
import ru.lannera.trainer.fit.repository.transformer.toVideoObject

class PreloadingRepository(private val databaseRepository: DatabaseRepository, private val repeatsRepository: RepeatsRepository) : PreloadingDataSource() {

    override fun getPreloadingItemsFlow(program: Long, day: Int): Flow<List<PreloadingDto>> {
        // Positive program ids query the exercise source at the profile's training level; the `!!`
        // throws if that level has no value yet.
        return if (program > 0) {
            databaseRepository
                    .getDayWorkoutsFlowable(DataSourcesProvider.EXERCISE, program.toInt(),
                            Profile.profile.trainingLevel.value!!, day)
                    .asFlow()
                    .map { mapping -> mapping.map { it.toPreloadingDto(repeatsRepository) } }
        } else {
            // Zero or negative ids query the female source with the level fixed at 0, still
            // passing the program id on.
            databaseRepository
                    .getDayWorkoutsFlowable(DataSourcesProvider.FEMALE, program.toInt(), 0, day)
                    .asFlow()
                    .map { mapping -> mapping.map { it.toPreloadingDto(repeatsRepository) } }
        }
    }
}

/**
 * The id is widened from the entity id, and the repeats text and seconds are filled by the given
 * RepeatsRepository.
 */
fun WorkoutDto.toPreloadingDto(repeatsRepository: RepeatsRepository): PreloadingDto {
    return PreloadingDto(id = entity.id.toLong(),
            title = name,
            previewUrl = imageUrl,
            repeats = repeatsRepository.getRepeatsFormat(this),
            seconds = repeatsRepository.getRepeatsSeconds(this),
            videoDbObject = toVideoObject())
}
