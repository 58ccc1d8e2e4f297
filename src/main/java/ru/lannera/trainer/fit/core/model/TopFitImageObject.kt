/*
 * Holds mutable image URLs and original pixel dimensions, defaulting to null and zero.
 */
package ru.lannera.trainer.fit.core.model

class TopFitImageObject {

    var thumbnailUrl:String? = null
    var imageUrl:String? = null
    var originalImageWidth:Int = 0
    var originalImageHeight:Int = 0
}
