/*
 * Wraps FeedbackModule's presenter method as a Factory. get resolves a Compass and a Retrofit from
 * their providers and hands them, with the stored module, to the static presenter helper.
 * DaggerFeedbackComponent also calls that helper directly with values taken from its parent
 * component.
 */
package ru.bradaza.melange.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.Compass;

public final class FeedbackModule_PresenterFactory implements Factory<FeedbackPresenter> {
  private final FeedbackModule module;

  private final Provider<Compass> compassProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_PresenterFactory(FeedbackModule module, Provider<Compass> compassProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.compassProvider = compassProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return presenter(module, compassProvider.get(), retrofitProvider.get());
  }

  public static FeedbackModule_PresenterFactory create(FeedbackModule module,
      Provider<Compass> compassProvider, Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_PresenterFactory(module, compassProvider, retrofitProvider);
  }

  public static FeedbackPresenter presenter(FeedbackModule instance, Compass compass,
      Retrofit retrofit) {
    // A null result from the module's presenter method throws here instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.presenter(compass, retrofit));
  }
}
