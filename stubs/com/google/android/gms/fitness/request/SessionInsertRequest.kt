// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// a session with its data sets, to insert.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session

class SessionInsertRequest private constructor() {
    class Builder {
        fun setSession(session: Session) = this
        fun addDataSet(dataSet: DataSet) = this
        fun build() = SessionInsertRequest()
    }
}
