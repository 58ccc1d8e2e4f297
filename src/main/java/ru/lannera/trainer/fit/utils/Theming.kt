/*
 * Exposes app-wide colour values, resolved once from the application context when the object is
 * first touched, so that context must be ready before any member is read. Most values stay fixed
 * after that, but colorFitonomy and onboardingGreen are mutable shared state that any caller can
 * change.
 */
package ru.lannera.trainer.fit.utils

import androidx.core.content.ContextCompat
import com.elrono.show.repository.util.base.BaseApplication
import ru.lannera.trainer.fit.base.R

object Theming {
    val colorAccent = ContextCompat.getColor(BaseApplication.applicationContext, R.color.colorAccent)
    val colorLightGrey = ContextCompat.getColor(BaseApplication.applicationContext, R.color.colorLightGrey)
    val colorDivider = ContextCompat.getColor(BaseApplication.applicationContext, R.color.dividerColor)
    val colorBluePrimary = ContextCompat.getColor(BaseApplication.applicationContext, R.color.colorBluePrimary)
    val colorToolbarAppearance =
        ContextCompat.getColor(BaseApplication.applicationContext, R.color.colorDefaultToolbarAppearance)
    var colorFitonomy = ContextCompat.getColor(BaseApplication.applicationContext, R.color.fitonomyOnboarding)
    /**
     * A compile-time constant, so it is inlined where it is used and needs no context.
     */
    const val colorHeaderOnboarding = 0xFF4F4F4F.toInt()
    var onboardingGreen = true
    val timingSubscriptionPrimary =
        ContextCompat.getColor(BaseApplication.applicationContext, R.color.timingSubscriptionPrimary)
}
