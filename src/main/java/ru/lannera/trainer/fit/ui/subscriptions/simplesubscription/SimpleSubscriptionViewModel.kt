/*
 * View model for the simple subscription screen; it only forwards its PayrollRepository to
 * BaseViewModel.
 */
package ru.lannera.trainer.fit.ui.subscriptions.simplesubscription

import ru.lannera.trainer.fit.repository.payroll.PayrollRepository
import ru.lannera.trainer.fit.utils.BaseViewModel

class SimpleSubscriptionViewModel(
    payrollRepository: PayrollRepository
) : BaseViewModel(payrollRepository)
