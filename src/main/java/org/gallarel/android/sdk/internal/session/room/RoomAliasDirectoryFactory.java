/*
 * Assembles a RoomAliasDirectory from three directory-package collaborators and an alias
 * availability checker. get() resolves the four providers in declared order and hands the values
 * to newInstance. newInstance passes them positionally to the RoomAliasDirectory constructor, so
 * each call yields a new directory object, and the factory keeps nothing but its providers.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.directory.DirectoryData;
import org.gallarel.android.sdk.internal.session.room.directory.DirectoryService;
import org.gallarel.android.sdk.internal.session.room.directory.DirectoryTask;

public final class RoomAliasDirectoryFactory implements Factory<RoomAliasDirectory> {
  private final Provider<DirectoryService> directoryServiceProvider;

  private final Provider<DirectoryData> directoryDataProvider;

  private final Provider<DirectoryTask> directoryTaskProvider;

  /**
   * The only collaborator drawn from the alias package; it is always passed last.
   */
  private final Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider;

  public RoomAliasDirectoryFactory(Provider<DirectoryService> directoryServiceProvider,
      Provider<DirectoryData> directoryDataProvider, Provider<DirectoryTask> directoryTaskProvider,
      Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider) {
    this.directoryServiceProvider = directoryServiceProvider;
    this.directoryDataProvider = directoryDataProvider;
    this.directoryTaskProvider = directoryTaskProvider;
    this.aliasCheckerProvider = aliasCheckerProvider;
  }

  @Override
  public RoomAliasDirectory get() {
    // Java evaluates these arguments left to right, so any provider that does work on its first
    // call runs in the order the fields are declared.
    return newInstance(directoryServiceProvider.get(), directoryDataProvider.get(), directoryTaskProvider.get(), aliasCheckerProvider.get());
  }

  public static RoomAliasDirectoryFactory create(Provider<DirectoryService> directoryServiceProvider,
      Provider<DirectoryData> directoryDataProvider, Provider<DirectoryTask> directoryTaskProvider,
      Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider) {
    return new RoomAliasDirectoryFactory(directoryServiceProvider, directoryDataProvider, directoryTaskProvider, aliasCheckerProvider);
  }

  /**
   * Parameters are spelled with full package names but name the same types imported above, so the
   * values returned by the providers pass straight through.
   */
  public static RoomAliasDirectory newInstance(
      org.gallarel.android.sdk.internal.session.room.directory.DirectoryService directoryService,
      org.gallarel.android.sdk.internal.session.room.directory.DirectoryData directoryData,
      org.gallarel.android.sdk.internal.session.room.directory.DirectoryTask directoryTask,
      org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker aliasChecker) {
    return new RoomAliasDirectory(directoryService, directoryData, directoryTask, aliasChecker);
  }
}
