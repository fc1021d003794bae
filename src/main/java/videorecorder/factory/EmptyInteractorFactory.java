/*
 * Supplies VideoUploadStatusFlow objects that need no inputs: one shared factory object, but a new
 * flow on every get.
 */
package videorecorder.factory;

import dagger.internal.Factory;
import upload.VideoUploadStatusFlow;

public final class EmptyInteractorFactory implements Factory<VideoUploadStatusFlow> {
  @Override
  public VideoUploadStatusFlow get() {
    return newInstance();
  }

  public static EmptyInteractorFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static VideoUploadStatusFlow newInstance() {
    return new VideoUploadStatusFlow();
  }

  /**
   * The JVM initializes this holder on the first getInstance, creating INSTANCE then and returning
   * that same object afterward.
   */
  private static final class InstanceHolder {
    private static final EmptyInteractorFactory INSTANCE = new EmptyInteractorFactory();

    static EmptyInteractorFactory getInstance() {
      return INSTANCE;
    }
  }
}
