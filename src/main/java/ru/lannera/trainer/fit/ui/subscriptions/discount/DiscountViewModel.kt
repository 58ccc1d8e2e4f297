/*
 * Holds the discount screen's selected option as LiveData, starting at SEVENDAYS, and exposes the
 * mutable instance so the activity can both set and observe it.
 */
package ru.lannera.trainer.fit.ui.subscriptions.discount

import androidx.lifecycle.MutableLiveData
import ru.lannera.trainer.fit.repository.payroll.PayrollRepository
import ru.lannera.trainer.fit.utils.BaseViewModel

class DiscountViewModel(payrollRepository: PayrollRepository) : BaseViewModel(payrollRepository) {

    private val selectedOption = MutableLiveData(DiscountOption.SEVENDAYS)

    fun selectedOption(): MutableLiveData<DiscountOption> {
        return selectedOption
    }
}
