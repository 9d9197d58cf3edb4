/*
 * Dagger scope: bindings marked with it are cached once per annotated component.
 */
package ru.bradaza.melange.foods

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFoods (){}
