/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package ru.lannera.trainer.fit;

public final class TrainingApplication_ComponentTreeDeps {
}
