/*
 * Dagger scope: @Bonus bindings are created once per BonusComponent instance.
 */
package ru.bradaza.melange.bonuses

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Bonus()
