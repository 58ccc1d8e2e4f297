/*
 * Declares only two private argument-key constants for this package file.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
