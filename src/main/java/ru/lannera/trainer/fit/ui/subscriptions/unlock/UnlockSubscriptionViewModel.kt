/*
 * An unlock subscription view model that only passes the payroll repository to BaseViewModel.
 */
package ru.lannera.trainer.fit.ui.subscriptions.unlock

import ru.lannera.trainer.fit.repository.payroll.PayrollRepository
import ru.lannera.trainer.fit.utils.BaseViewModel

class UnlockSubscriptionViewModel(payrollRepository: PayrollRepository): BaseViewModel(payrollRepository)
