/*
 * Declares an abstract AppCompatActivity base with no members of its own.
 */
package ru.lannera.trainer.fit.ui.subscriptions

import androidx.appcompat.app.AppCompatActivity

abstract class EventSubscriptionActivity : AppCompatActivity()
