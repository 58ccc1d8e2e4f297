// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// the data types and access an app asks Google sign-in for.
package com.google.android.gms.fitness

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType

class FitnessOptions private constructor() : GoogleSignInOptionsExtension {
    companion object {
        const val ACCESS_WRITE = 1

        @JvmStatic
        fun builder() = Builder()
    }

    class Builder internal constructor() {
        fun addDataType(dataType: DataType, access: Int) = this

        fun build() = FitnessOptions()
    }

    override fun getExtensionType() = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle() = Bundle()

    override fun getImpliedScopes() = emptyList<Scope>()
}
