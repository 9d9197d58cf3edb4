/*
 * Provides FeedbackPresenter objects from a FeedbackModule and a parent AppComponent, both
 * supplied through a Builder. No providers are cached. On each call, presenter() asks the parent
 * for its navigator and network objects and has the module build a presenter from them.
 */
package ru.bradaza.melange.feedback;

import dagger.internal.Preconditions;

import ru.bradaza.melange.application.di.AppComponent;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final DaggerFeedbackComponent feedbackComponent = this;

  private final FeedbackModule feedbackModule;

  private final AppComponent appComponent;

  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam,
      AppComponent appComponentParam) {
    this.feedbackModule = feedbackModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public FeedbackPresenter presenter() {
    // Both parent values are checked for null before the module sees them, and the lookup is
    // repeated on every call.
    return FeedbackModule_PresenterFactory.presenter(feedbackModule, Preconditions.checkNotNullFromComponent(appComponent.navigator()), Preconditions.checkNotNullFromComponent(appComponent.network()));
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackComponent build() {
      // A missing module is replaced by a new FeedbackModule, but build throws when no
      // AppComponent was given.
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, appComponent);
    }
  }
}
