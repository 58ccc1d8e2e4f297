/*
 * Empty marker interface with no members to implement.
 */
package ru.lannera.trainer.fit.design.subscription.variantb

interface VariantBShouldMarginInterface
