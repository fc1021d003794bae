/*
 * Supplies a new ErrorEventBus from its no-argument constructor at each get(). The factory holds
 * no fields, so one factory can serve every request.
 */
package searchpresenter;

import app.search.presenter.ErrorEventBus;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the search screen's ErrorEventBus, as Dagger's generated factory would. */
public final class ErrorEventBusFactory implements Factory<ErrorEventBus> {
  public ErrorEventBusFactory() {
  }

  public static ErrorEventBusFactory create() {
    return new ErrorEventBusFactory();
  }

  public static ErrorEventBus newInstance() {
    return new ErrorEventBus();
  }

  @Override
  public ErrorEventBus get() {
    return newInstance();
  }
}
