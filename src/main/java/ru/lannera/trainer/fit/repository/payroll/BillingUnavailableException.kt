/*
 * IllegalStateException subtype with a fixed message saying billing is unavailable.
 */
package ru.lannera.trainer.fit.repository.payroll

class BillingUnavailableException : IllegalStateException("Billing is really unavailable")
