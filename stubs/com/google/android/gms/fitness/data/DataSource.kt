// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// where fitness data comes from. Nothing is sent, so the builder keeps nothing.
package com.google.android.gms.fitness.data

import android.content.Context

class DataSource private constructor() {
    companion object {
        const val TYPE_DERIVED = 1
    }

    class Builder {
        fun setDataType(dataType: DataType) = this
        fun setAppPackageName(context: Context) = this
        fun setStreamName(streamName: String) = this
        fun setType(type: Int) = this
        fun build() = DataSource()
    }
}
