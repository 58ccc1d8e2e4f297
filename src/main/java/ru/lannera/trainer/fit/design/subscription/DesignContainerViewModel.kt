/*
 * Passes the testing manager's subscription-screen flow through unchanged, so the container
 * fragment can observe it through a view model that outlives configuration changes.
 */
package ru.lannera.trainer.fit.design.subscription

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.lannera.trainer.fit.testing.SubscriptionScreenEnum
import ru.lannera.trainer.fit.testing.TestingManager

class DesignContainerViewModel @Inject constructor(
    private val testingManager: TestingManager
) : ViewModel() {

    val subscriptionScreen: Flow<SubscriptionScreenEnum> = testingManager.subscriptionScreen
}
