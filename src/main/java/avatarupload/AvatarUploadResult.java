package avatarupload;

import dagger.internal.Factory;

/**
 * Builds the video avatar's upload state parser, which takes no dependencies (as Dagger generates
 * the factory of such a class).
 */
public final class AvatarUploadResult implements Factory<UploadStatusParser> {
  private static final AvatarUploadResult INSTANCE = new AvatarUploadResult();

  @Override
  public UploadStatusParser get() {
    return newInstance();
  }

  public static AvatarUploadResult create() {
    return INSTANCE;
  }

  public static UploadStatusParser newInstance() {
    return new UploadStatusParser();
  }
}
