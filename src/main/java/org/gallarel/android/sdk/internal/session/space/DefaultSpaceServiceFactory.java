/*
 * Builds DefaultSpaceService objects for Dagger from eleven providers, one for each constructor
 * argument. The constructor and create() only store the providers and resolve none of them. get()
 * asks every provider for a value and hands the results to newInstance(), which calls the
 * DefaultSpaceService constructor, so each get() yields a new service. newInstance() is static, so
 * a caller that already holds the dependencies can build the service without any providers.
 * Whether the dependencies inside two services are shared depends on how each provider is bound,
 * not on this factory.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.PushRuleGateway;
import org.gallarel.android.sdk.internal.session.room.RoomSessionProvider;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.space.peeking.PeekSpaceTask;

public final class DefaultSpaceServiceFactory implements Factory<DefaultSpaceService> {
  /**
   * The session id is the only String argument, so it cannot be swapped with another argument of
   * the same type.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  /**
   * This provider supplies a SympathyDataMapper and the next one a PushRuleGateway. Match them to
   * the constructor by type and position, not by field name.
   */
  private final Provider<SympathyDataMapper> spaceStoreProvider;

  private final Provider<PushRuleGateway> roomStoreProvider;

  private final Provider<RoomSessionProvider> roomDataSourceProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<PeekSpaceTask> peekSpaceTaskProvider;

  private final Provider<ObreLixSearchRepository> spaceHierarchyProvider;

  private final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  /**
   * Ng.e_2 is a distinct type from the Ng.d_2 used in SyncResponseHandlerFactory, so the two
   * bindings cannot stand in for each other.
   */
  private final Provider<Ng.e_2> taskExecutorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates none of the
   * dependencies.
   */
  public DefaultSpaceServiceFactory(Provider<String> sessionIdProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<SympathyDataMapper> spaceStoreProvider,
      Provider<PushRuleGateway> roomStoreProvider,
      Provider<RoomSessionProvider> roomDataSourceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<PeekSpaceTask> peekSpaceTaskProvider,
      Provider<ObreLixSearchRepository> spaceHierarchyProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<Ng.e_2> taskExecutorProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.spaceStoreProvider = spaceStoreProvider;
    this.roomStoreProvider = roomStoreProvider;
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.peekSpaceTaskProvider = peekSpaceTaskProvider;
    this.spaceHierarchyProvider = spaceHierarchyProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  /**
   * A plain static wrapper around the constructor that returns a new factory on every call.
   */
  public static DefaultSpaceServiceFactory create(Provider<String> sessionIdProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<SympathyDataMapper> spaceStoreProvider,
      Provider<PushRuleGateway> roomStoreProvider,
      Provider<RoomSessionProvider> roomDataSourceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<PeekSpaceTask> peekSpaceTaskProvider,
      Provider<ObreLixSearchRepository> spaceHierarchyProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<Ng.e_2> taskExecutorProvider) {
    return new DefaultSpaceServiceFactory(sessionIdProvider, createRoomTaskProvider, spaceStoreProvider, roomStoreProvider, roomDataSourceProvider, roomSummaryDataSourceProvider, stateEventDataSourceProvider, peekSpaceTaskProvider, spaceHierarchyProvider, leaveRoomTaskProvider, taskExecutorProvider);
  }

  /**
   * The arguments go positionally to the DefaultSpaceService constructor. Because their types all
   * differ, a reordering breaks compilation rather than silently swapping values.
   */
  public static DefaultSpaceService newInstance(String sessionId, CreateRoomTask createRoomTask,
      SympathyDataMapper spaceStore, PushRuleGateway roomStore, RoomSessionProvider roomDataSource,
      RoomSummaryDataSource roomSummaryDataSource, StateEventDataSource stateEventDataSource,
      PeekSpaceTask peekSpaceTask, ObreLixSearchRepository spaceHierarchy,
      LeaveRoomTask leaveRoomTask, Ng.e_2 taskExecutor) {
    return new DefaultSpaceService(sessionId, createRoomTask, spaceStore, roomStore, roomDataSource, roomSummaryDataSource, stateEventDataSource, peekSpaceTask, spaceHierarchy, leaveRoomTask, taskExecutor);
  }

  @Override
  public DefaultSpaceService get() {
    // Java evaluates the arguments left to right, so the providers are queried from
    // sessionIdProvider through taskExecutorProvider. If one throws, the later ones are never
    // called and no service is built.
    return newInstance(sessionIdProvider.get(), createRoomTaskProvider.get(), spaceStoreProvider.get(), roomStoreProvider.get(), roomDataSourceProvider.get(), roomSummaryDataSourceProvider.get(), stateEventDataSourceProvider.get(), peekSpaceTaskProvider.get(), spaceHierarchyProvider.get(), leaveRoomTaskProvider.get(), taskExecutorProvider.get());
  }
}
