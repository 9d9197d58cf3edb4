/*
 * Assigns a PushDomain to a FirebaseService's domain field. It can do so through an instance that
 * pulls the domain from a provider, or through the static injectDomain, which DaggerPushComponent
 * calls directly.
 */
package ru.bradaza.melange.push;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<PushDomain> domainProvider;

  public FirebaseService_MembersInjector(Provider<PushDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<FirebaseService> create(Provider<PushDomain> domainProvider) {
    return new FirebaseService_MembersInjector(domainProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // A fresh get is made on each injection; whether the instance is shared depends on the
    // provider passed in.
    injectDomain(instance, domainProvider.get());
  }

  public static void injectDomain(FirebaseService instance, PushDomain domain) {
    // Writes the field directly, so any domain the service already held is replaced.
    instance.domain = domain;
  }
}
