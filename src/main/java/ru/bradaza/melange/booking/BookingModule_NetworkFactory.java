/*
 * Adapts BookingModule.network into a Factory that takes a Retrofit from its provider on each
 * get() and asks the module to turn it into a BookingNetwork.
 */
package ru.bradaza.melange.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.booking.gateway.network.BookingNetwork;

public final class BookingModule_NetworkFactory implements Factory<BookingNetwork> {
  private final BookingModule module;

  private final Provider<Retrofit> builderProvider;

  public BookingModule_NetworkFactory(BookingModule module, Provider<Retrofit> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public BookingNetwork get() {
    return network(module, builderProvider.get());
  }

  public static BookingModule_NetworkFactory create(BookingModule module,
      Provider<Retrofit> builderProvider) {
    return new BookingModule_NetworkFactory(module, builderProvider);
  }

  public static BookingNetwork network(BookingModule instance, Retrofit builder) {
    // Throws a NullPointerException if the module returns null for the given Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.network(builder));
  }
}
