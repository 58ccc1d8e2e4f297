/*
 * Builds Branch deep-link objects for sharing content. The general create fills a
 * BranchUniversalObject with identifier, title, description and image and marks it public for both
 * content and local indexing. The exercise and workout overloads derive those fields from their
 * DTOs and delegate to it. The result wraps the object together with the application context for
 * later sharing or search listing.
 */
package ru.lannera.trainer.fit.repository.branch

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.branch.indexing.BranchUniversalObject
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.utils.WorkoutUtils

@Singleton
class BranchRepository @Inject constructor(
    @ApplicationContext private val context: Context
){

    /**
     * customUrl is passed as the canonical identifier of the content, while the other three
     * arguments only set display fields.
     */
    fun create(customUrl: String, title: String, description: String, imageUrl: String): DeepLinkObject {
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier(customUrl)
            .setTitle(title)
            .setContentDescription(description)
            .setContentImageUrl(imageUrl)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        return DeepLinkObject(context, buo)
    }

    fun create(exerciseQueryDto: ExerciseQueryDto): DeepLinkObject{
        // The middle path segment is chosen by fromOld; for example, fromOld true with entity id
        // 12 gives content/exercise/old/12, and false gives content/exercise/captug/12.
        return create("content/exercise/${if (exerciseQueryDto.fromOld) "old" else "captug"}/${exerciseQueryDto.entity.id}", exerciseQueryDto.name, exerciseQueryDto.description, exerciseQueryDto.imageUrl)
    }

    fun create(workoutDto: WorkoutDto): DeepLinkObject {
        // The path is built the same way as for exercises, from the workout entity id. The
        // description is the WorkoutUtils.highlightDetails result converted with toString.
        return create("content/exercise/${if (workoutDto.fromOld) "old" else "captug"}/${workoutDto.entity.id}", workoutDto.name, WorkoutUtils.highlightDetails(context, workoutDto).toString(), workoutDto.imageUrl)
    }
}
