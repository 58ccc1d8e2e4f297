/*
 * A trainer subscription view model that only passes the payroll repository to BaseViewModel.
 */
package ru.lannera.trainer.fit.ui.subscriptions.trainer

import ru.lannera.trainer.fit.repository.payroll.PayrollRepository
import ru.lannera.trainer.fit.utils.BaseViewModel

class TrainerSubscriptionViewModel(payrollRepository: PayrollRepository): BaseViewModel(payrollRepository)
