package ru.lannera.trainer.fit.ui.onboarding2

import androidx.fragment.app.Fragment

/**
 * The welcome page that the Hilt component and its injector name (the component injects nothing
 * into it). Onboarding2Activity opens with WelcomeLong, so no screen shows this one.
 */
class Onboarding2WelcomeFragment : Fragment()
