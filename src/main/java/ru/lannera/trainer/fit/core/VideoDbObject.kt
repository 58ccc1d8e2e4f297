/*
 * Immutable video record; videoUri() returns the videoUri property for VideoDbObjectInterface.
 */
package ru.lannera.trainer.fit.core

import ru.lannera.trainer.fit.utils.VideoDbObjectInterface

data class VideoDbObject(
	val videoUri: String,
	override val imageUrl: String,
	override val isS3: Boolean
) : VideoDbObjectInterface {
	override fun videoUri(): String {
		return videoUri
	}
}
