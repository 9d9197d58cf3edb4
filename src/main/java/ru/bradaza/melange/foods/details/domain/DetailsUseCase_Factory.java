/*
 * Supplies DetailsUseCase objects from its no-argument constructor, a new one on each get(). The
 * factory holds no state, so create() hands out one shared instance, built the first time
 * InstanceHolder is initialized.
 */
package ru.bradaza.melange.foods.details.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsUseCase_Factory implements Factory<DetailsUseCase> {
  @Override
  public DetailsUseCase get() {
    return newInstance();
  }

  public static DetailsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailsUseCase newInstance() {
    return new DetailsUseCase();
  }

  private static final class InstanceHolder {
    private static final DetailsUseCase_Factory INSTANCE = new DetailsUseCase_Factory();
  }
}
