/*
 * Builds a DefaultSession from fifty injected providers. The constructor and create() only store
 * the providers, and nothing is resolved until get(). get() reads each provider and forwards the
 * values, in the same order, through newInstance to the DefaultSession constructor. Seventeen
 * values are fetched immediately. The other thirty-three are handed over as DoubleCheck.lazy
 * wrappers whose provider runs only on first use, and each get() call builds a new DefaultSession.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import io.realm.RealmConfiguration;

import java.util.Set;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;
import org.gallarel.android.sdk.api.session.profile.ProfileService;
import org.gallarel.android.sdk.internal.auth.Credentials2;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

import accountdata.AccountDataService;
import capabilities.CapabilitiesService;
import dispatchers.CoroutineDispatchers;
import app.download.DownloadProgress;
import ralbera.IgnoredUserRepository;
import lifecycle.SessionLifecycleObserver;
import params.ServerUrlProvider;
import pushers.PusherApi;
import rooms.RoomList;
import signout.SignOutService;
import app.sync.SyncController;
import syncstatus.SyncStatusService;
import typing.TypingUsersTracker;
import upload.UploadStateTracker;
import video.VideoUtils;

/**
 * Implementing Factory<DefaultSession> lets this class stand wherever a
 * javax.inject.Provider<DefaultSession> is expected, and it yields a newly constructed session per
 * get().
 */
public final class DefaultSessionFactory implements Factory<DefaultSession> {
  /**
   * Argument 1 of DefaultSession, fetched with get() each time a session is built.
   */
  private final javax.inject.Provider<ServerUrlProvider> sessionParams;

  /**
   * Argument 2, fetched eagerly.
   */
  private final javax.inject.Provider<WorkManagerProvider> workManagerProvider;

  /**
   * Argument 3, fetched eagerly.
   */
  private final javax.inject.Provider<GlobalErrorHandler> globalErrorHandler;

  /**
   * Argument 4, fetched eagerly; the only String provider in this class, so no other parameter can
   * be confused with it by type.
   */
  private final javax.inject.Provider<String> sessionId;

  /**
   * Argument 5, fetched eagerly.
   */
  private final javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers;

  /**
   * The four RealmConfiguration providers fill arguments 6 to 9 in declaration order, all eagerly;
   * this one fills argument 6.
   */
  private final javax.inject.Provider<RealmConfiguration> realmConfig;

  private final javax.inject.Provider<RealmConfiguration> cryptoRealmConfig;

  private final javax.inject.Provider<RealmConfiguration> sessionRealmConfig;

  private final javax.inject.Provider<RealmConfiguration> eventRealmConfig;

  /**
   * Argument 10: the whole Set of lifecycle observers is obtained in one eager call, so it is
   * complete before DefaultSession is constructed.
   */
  private final javax.inject.Provider<Set<SessionLifecycleObserver>> sessionListeners;

  /**
   * Argument 11, the last of the leading values fetched eagerly.
   */
  private final javax.inject.Provider<SessionState> sessionState;

  /**
   * Argument 12 and the first lazy value (paramLazy1); the RoomList is not built until the session
   * first asks the wrapper.
   */
  private final javax.inject.Provider<RoomList> syncTasks;

  /**
   * Argument 13 (paramLazy2). It is typed Object, like nineteen other providers, so the compiler
   * cannot catch a swap among them and only position decides what the session receives.
   */
  private final javax.inject.Provider<Object> dependencyM;

  /**
   * Argument 14 (paramLazy3), an IgnoredUserRepository resolved on first use.
   */
  private final javax.inject.Provider<IgnoredUserRepository> cryptoStore;

  /**
   * Argument 15 (paramLazy4), Object.
   */
  private final javax.inject.Provider<Object> dependencyO;

  /**
   * Argument 16 (paramLazy5), Object.
   */
  private final javax.inject.Provider<Object> dependencyP;

  /**
   * Argument 17 (paramLazy6), a SignOutService resolved on first use.
   */
  private final javax.inject.Provider<SignOutService> syncTokenStore;

  /**
   * Argument 18 (paramLazy7), a VideoUtils resolved on first use.
   */
  private final javax.inject.Provider<VideoUtils> networkClient;

  /**
   * Argument 19 (paramLazy8), a PusherApi resolved on first use.
   */
  private final javax.inject.Provider<PusherApi> contentStore;

  /**
   * Arguments 20 and 21 (paramLazy9 and paramLazy10) are both Object.
   */
  private final javax.inject.Provider<Object> dependencyT;

  private final javax.inject.Provider<Object> dependencyU;

  /**
   * Argument 22 (paramLazy11). The DefaultCryptoService is not constructed until the session first
   * reads the wrapper, so its creation cost, and any exception its provider throws, happen at that
   * moment rather than in get().
   */
  private final javax.inject.Provider<DefaultCryptoService> cryptoService;

  /**
   * Argument 23 (paramLazy12), Object.
   */
  private final javax.inject.Provider<Object> dependencyW;

  /**
   * Argument 24 (paramLazy13), lazy.
   */
  private final javax.inject.Provider<PermalinkService> permalinkService;

  /**
   * Argument 25 (paramLazy14), lazy.
   */
  private final javax.inject.Provider<ProfileService> profileService;

  /**
   * Argument 26 (paramLazy15), a SyncController resolved on first use.
   */
  private final javax.inject.Provider<SyncController> dependencyZ;

  /**
   * Arguments 27 and 28 (paramLazy16 and paramLazy17) are Object and close the first block of
   * seventeen lazy values.
   */
  private final javax.inject.Provider<Object> dependencyA;

  private final javax.inject.Provider<Object> dependencyB;

  /**
   * Argument 29 is the first of five values fetched eagerly in the middle of the list; newInstance
   * takes it as a plain ContentUrlResolver, not a wrapper.
   */
  private final javax.inject.Provider<ContentUrlResolver> contentUrlResolver;

  /**
   * Argument 30, an eager Credentials2.
   */
  private final javax.inject.Provider<Credentials2> authModule;

  /**
   * Argument 31, an eager UploadStateTracker.
   */
  private final javax.inject.Provider<UploadStateTracker> dependencyE;

  /**
   * Argument 32, an eager TypingUsersTracker.
   */
  private final javax.inject.Provider<TypingUsersTracker> dependencyF;

  /**
   * Argument 33, an eager DownloadProgress and the last of the middle block.
   */
  private final javax.inject.Provider<DownloadProgress> dependencyG;

  /**
   * Argument 34 (paramLazy18) starts the second lazy block, which runs through argument 49.
   */
  private final javax.inject.Provider<SyncStatusService> dependencyH;

  /**
   * Argument 35 (paramLazy19), a CapabilitiesService resolved on first use.
   */
  private final javax.inject.Provider<CapabilitiesService> dependencyI;

  /**
   * Arguments 36 to 38 (paramLazy20 to paramLazy22) are Object.
   */
  private final javax.inject.Provider<Object> dependencyJ;

  private final javax.inject.Provider<Object> dependencyK;

  private final javax.inject.Provider<Object> dependencyL;

  /**
   * Argument 39 (paramLazy23), an AccountDataService and the only typed provider between arguments
   * 36 and 48; arguments 40 to 48 are all Object.
   */
  private final javax.inject.Provider<AccountDataService> dependencyM2;

  private final javax.inject.Provider<Object> dependencyN;

  private final javax.inject.Provider<Object> dependencyO2;

  private final javax.inject.Provider<Object> dependencyP2;

  private final javax.inject.Provider<Object> dependencyQ;

  private final javax.inject.Provider<Object> dependencyR;

  private final javax.inject.Provider<Object> dependencyS;

  private final javax.inject.Provider<Object> dependencyT2;

  private final javax.inject.Provider<Object> dependencyU2;

  private final javax.inject.Provider<Object> dependencyV;

  /**
   * Argument 49 (paramLazy33), the last lazy value.
   */
  private final javax.inject.Provider<okhttp3.w_2> okHttpClient;

  /**
   * Argument 50, fetched eagerly after all the lazy wrappers before it have been built.
   */
  private final javax.inject.Provider<CheckButton> sessionComponent;

  /**
   * The fifty providers are positional and several share a type (four RealmConfiguration, many Object). Swapping
   * two of the same type still compiles but wires the wrong dependency. Keep this order identical
   * to create() and to the order get() reads the fields.
   */
  public DefaultSessionFactory(javax.inject.Provider<ServerUrlProvider> paramProvider,
      javax.inject.Provider<WorkManagerProvider> paramProvider2, javax.inject.Provider<GlobalErrorHandler> paramProvider3,
      javax.inject.Provider<String> paramProvider4, javax.inject.Provider<CoroutineDispatchers> paramProvider5,
      javax.inject.Provider<RealmConfiguration> paramProvider6, javax.inject.Provider<RealmConfiguration> paramProvider7,
      javax.inject.Provider<RealmConfiguration> paramProvider8, javax.inject.Provider<RealmConfiguration> paramProvider9,
      javax.inject.Provider<Set<SessionLifecycleObserver>> paramProvider10, javax.inject.Provider<SessionState> paramProvider11,
      javax.inject.Provider<RoomList> paramProvider12, javax.inject.Provider<Object> paramProvider13,
      javax.inject.Provider<IgnoredUserRepository> paramProvider14, javax.inject.Provider<Object> paramProvider15,
      javax.inject.Provider<Object> paramProvider16, javax.inject.Provider<SignOutService> paramProvider17,
      javax.inject.Provider<VideoUtils> paramProvider18, javax.inject.Provider<PusherApi> paramProvider19,
      javax.inject.Provider<Object> paramProvider20, javax.inject.Provider<Object> paramProvider21,
      javax.inject.Provider<DefaultCryptoService> paramProvider22, javax.inject.Provider<Object> paramProvider23,
      javax.inject.Provider<PermalinkService> paramProvider24, javax.inject.Provider<ProfileService> paramProvider25,
      javax.inject.Provider<SyncController> paramProvider26, javax.inject.Provider<Object> paramProvider27,
      javax.inject.Provider<Object> paramProvider28, javax.inject.Provider<ContentUrlResolver> paramProvider29,
      javax.inject.Provider<Credentials2> paramProvider30, javax.inject.Provider<UploadStateTracker> paramProvider31,
      javax.inject.Provider<TypingUsersTracker> paramProvider32, javax.inject.Provider<DownloadProgress> paramProvider33,
      javax.inject.Provider<SyncStatusService> paramProvider34, javax.inject.Provider<CapabilitiesService> paramProvider35,
      javax.inject.Provider<Object> paramProvider36, javax.inject.Provider<Object> paramProvider37,
      javax.inject.Provider<Object> paramProvider38, javax.inject.Provider<AccountDataService> paramProvider39,
      javax.inject.Provider<Object> paramProvider40, javax.inject.Provider<Object> paramProvider41,
      javax.inject.Provider<Object> paramProvider42, javax.inject.Provider<Object> paramProvider43,
      javax.inject.Provider<Object> paramProvider44, javax.inject.Provider<Object> paramProvider45,
      javax.inject.Provider<Object> paramProvider46, javax.inject.Provider<Object> paramProvider47,
      javax.inject.Provider<Object> paramProvider48, javax.inject.Provider<okhttp3.w_2> paramProvider49,
      javax.inject.Provider<CheckButton> paramProvider50) {
    // These assignments only store references. No provider is called during construction, so
    // building the factory never triggers resolution of any dependency.
    this.sessionParams = paramProvider;
    this.workManagerProvider = paramProvider2;
    this.globalErrorHandler = paramProvider3;
    this.sessionId = paramProvider4;
    this.coroutineDispatchers = paramProvider5;
    this.realmConfig = paramProvider6;
    this.cryptoRealmConfig = paramProvider7;
    this.sessionRealmConfig = paramProvider8;
    this.eventRealmConfig = paramProvider9;
    this.sessionListeners = paramProvider10;
    this.sessionState = paramProvider11;
    this.syncTasks = paramProvider12;
    this.dependencyM = paramProvider13;
    this.cryptoStore = paramProvider14;
    this.dependencyO = paramProvider15;
    this.dependencyP = paramProvider16;
    this.syncTokenStore = paramProvider17;
    this.networkClient = paramProvider18;
    this.contentStore = paramProvider19;
    this.dependencyT = paramProvider20;
    this.dependencyU = paramProvider21;
    this.cryptoService = paramProvider22;
    this.dependencyW = paramProvider23;
    this.permalinkService = paramProvider24;
    this.profileService = paramProvider25;
    this.dependencyZ = paramProvider26;
    this.dependencyA = paramProvider27;
    this.dependencyB = paramProvider28;
    this.contentUrlResolver = paramProvider29;
    this.authModule = paramProvider30;
    this.dependencyE = paramProvider31;
    this.dependencyF = paramProvider32;
    this.dependencyG = paramProvider33;
    this.dependencyH = paramProvider34;
    this.dependencyI = paramProvider35;
    this.dependencyJ = paramProvider36;
    this.dependencyK = paramProvider37;
    this.dependencyL = paramProvider38;
    this.dependencyM2 = paramProvider39;
    this.dependencyN = paramProvider40;
    this.dependencyO2 = paramProvider41;
    this.dependencyP2 = paramProvider42;
    this.dependencyQ = paramProvider43;
    this.dependencyR = paramProvider44;
    this.dependencyS = paramProvider45;
    this.dependencyT2 = paramProvider46;
    this.dependencyU2 = paramProvider47;
    this.dependencyV = paramProvider48;
    this.okHttpClient = paramProvider49;
    this.sessionComponent = paramProvider50;
  }

  /**
   * A static equivalent of the constructor that performs no checks, so whatever provider
   * references are passed are stored as given.
   */
  public static DefaultSessionFactory create(javax.inject.Provider<ServerUrlProvider> paramProvider,
      javax.inject.Provider<WorkManagerProvider> paramProvider2, javax.inject.Provider<GlobalErrorHandler> paramProvider3,
      javax.inject.Provider<String> paramProvider4, javax.inject.Provider<CoroutineDispatchers> paramProvider5,
      javax.inject.Provider<RealmConfiguration> paramProvider6, javax.inject.Provider<RealmConfiguration> paramProvider7,
      javax.inject.Provider<RealmConfiguration> paramProvider8, javax.inject.Provider<RealmConfiguration> paramProvider9,
      javax.inject.Provider<Set<SessionLifecycleObserver>> paramProvider10, javax.inject.Provider<SessionState> paramProvider11,
      javax.inject.Provider<RoomList> paramProvider12, javax.inject.Provider<Object> paramProvider13,
      javax.inject.Provider<IgnoredUserRepository> paramProvider14, javax.inject.Provider<Object> paramProvider15,
      javax.inject.Provider<Object> paramProvider16, javax.inject.Provider<SignOutService> paramProvider17,
      javax.inject.Provider<VideoUtils> paramProvider18, javax.inject.Provider<PusherApi> paramProvider19,
      javax.inject.Provider<Object> paramProvider20, javax.inject.Provider<Object> paramProvider21,
      javax.inject.Provider<DefaultCryptoService> paramProvider22, javax.inject.Provider<Object> paramProvider23,
      javax.inject.Provider<PermalinkService> paramProvider24, javax.inject.Provider<ProfileService> paramProvider25,
      javax.inject.Provider<SyncController> paramProvider26, javax.inject.Provider<Object> paramProvider27,
      javax.inject.Provider<Object> paramProvider28, javax.inject.Provider<ContentUrlResolver> paramProvider29,
      javax.inject.Provider<Credentials2> paramProvider30, javax.inject.Provider<UploadStateTracker> paramProvider31,
      javax.inject.Provider<TypingUsersTracker> paramProvider32, javax.inject.Provider<DownloadProgress> paramProvider33,
      javax.inject.Provider<SyncStatusService> paramProvider34, javax.inject.Provider<CapabilitiesService> paramProvider35,
      javax.inject.Provider<Object> paramProvider36, javax.inject.Provider<Object> paramProvider37,
      javax.inject.Provider<Object> paramProvider38, javax.inject.Provider<AccountDataService> paramProvider39,
      javax.inject.Provider<Object> paramProvider40, javax.inject.Provider<Object> paramProvider41,
      javax.inject.Provider<Object> paramProvider42, javax.inject.Provider<Object> paramProvider43,
      javax.inject.Provider<Object> paramProvider44, javax.inject.Provider<Object> paramProvider45,
      javax.inject.Provider<Object> paramProvider46, javax.inject.Provider<Object> paramProvider47,
      javax.inject.Provider<Object> paramProvider48, javax.inject.Provider<okhttp3.w_2> paramProvider49,
      javax.inject.Provider<CheckButton> paramProvider50) {
    return new DefaultSessionFactory(paramProvider, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14, paramProvider15, paramProvider16, paramProvider17, paramProvider18, paramProvider19, paramProvider20, paramProvider21, paramProvider22, paramProvider23, paramProvider24, paramProvider25, paramProvider26, paramProvider27, paramProvider28, paramProvider29, paramProvider30, paramProvider31, paramProvider32, paramProvider33, paramProvider34, paramProvider35, paramProvider36, paramProvider37, paramProvider38, paramProvider39, paramProvider40, paramProvider41, paramProvider42, paramProvider43, paramProvider44, paramProvider45, paramProvider46, paramProvider47, paramProvider48, paramProvider49, paramProvider50);
  }

  /**
   * Lets a caller build a session from values it already holds: seventeen plain parameters and
   * thirty-three me.a_2 wrappers, matching the eager and lazy split in get().
   */
  public static DefaultSession newInstance(ServerUrlProvider paramServerUrlProvider,
      WorkManagerProvider paramWorkManagerProvider, GlobalErrorHandler paramGlobalErrorHandler,
      String paramString, CoroutineDispatchers paramCoroutineDispatchers, RealmConfiguration paramRealm1,
      RealmConfiguration paramRealm2, RealmConfiguration paramRealm3, RealmConfiguration paramRealm4, Set<SessionLifecycleObserver> paramSet,
      SessionState paramSessionState, me.a_2<RoomList> paramLazy1, me.a_2<Object> paramLazy2,
      me.a_2<IgnoredUserRepository> paramLazy3, me.a_2<Object> paramLazy4,
      me.a_2<Object> paramLazy5, me.a_2<SignOutService> paramLazy6,
      me.a_2<VideoUtils> paramLazy7, me.a_2<PusherApi> paramLazy8, me.a_2<Object> paramLazy9,
      me.a_2<Object> paramLazy10, me.a_2<DefaultCryptoService> paramLazy11,
      me.a_2<Object> paramLazy12, me.a_2<PermalinkService> paramLazy13,
      me.a_2<ProfileService> paramLazy14, me.a_2<SyncController> paramLazy15,
      me.a_2<Object> paramLazy16, me.a_2<Object> paramLazy17,
      ContentUrlResolver paramContentUrlResolver, Credentials2 paramCredentials2,
      UploadStateTracker paramUploadStateTracker, TypingUsersTracker paramTypingUsersTracker,
      DownloadProgress paramDownloadProgress,
      me.a_2<SyncStatusService> paramLazy18, me.a_2<CapabilitiesService> paramLazy19,
      me.a_2<Object> paramLazy20, me.a_2<Object> paramLazy21,
      me.a_2<Object> paramLazy22, me.a_2<AccountDataService> paramLazy23,
      me.a_2<Object> paramLazy24, me.a_2<Object> paramLazy25,
      me.a_2<Object> paramLazy26, me.a_2<Object> paramLazy27,
      me.a_2<Object> paramLazy28, me.a_2<Object> paramLazy29,
      me.a_2<Object> paramLazy30, me.a_2<Object> paramLazy31,
      me.a_2<Object> paramLazy32, me.a_2<okhttp3.w_2> paramLazy33,
      CheckButton paramCheckButton) {
    // Every argument is forwarded unchanged and in the same order; nothing is validated or
    // resolved here, so a lazy argument stays unresolved until the session calls it.
    return new DefaultSession(paramServerUrlProvider, paramWorkManagerProvider, paramGlobalErrorHandler, paramString, paramCoroutineDispatchers, paramRealm1, paramRealm2, paramRealm3, paramRealm4, paramSet, paramSessionState, paramLazy1, paramLazy2, paramLazy3, paramLazy4, paramLazy5, paramLazy6, paramLazy7, paramLazy8, paramLazy9, paramLazy10, paramLazy11, paramLazy12, paramLazy13, paramLazy14, paramLazy15, paramLazy16, paramLazy17, paramContentUrlResolver, paramCredentials2, paramUploadStateTracker, paramTypingUsersTracker, paramDownloadProgress, paramLazy18, paramLazy19, paramLazy20, paramLazy21, paramLazy22, paramLazy23, paramLazy24, paramLazy25, paramLazy26, paramLazy27, paramLazy28, paramLazy29, paramLazy30, paramLazy31, paramLazy32, paramLazy33, paramCheckButton);
  }

  /**
   * Eleven leading values plus contentUrlResolver, authModule, dependencyE, dependencyF,
   * dependencyG and sessionComponent are resolved eagerly with get(). All the others are wrapped
   * through DoubleCheck.lazy so they resolve only when the session first uses them. Moving a dependency
   * between the two groups also requires changing its parameter type in newInstance.
   */
  @Override
  public DefaultSession get() {
    // Java evaluates these arguments left to right. The first eleven eager providers are called
    // first, then seventeen lazy wrappers are created without calling their providers, then five
    // more eager calls run, then sixteen more wrappers are made, and finally sessionComponent is
    // fetched. A DoubleCheck.lazy wrapper calls its provider at most once and returns the cached
    // value afterwards. If any eager provider throws, no session is built.
    return newInstance(this.sessionParams.get(), this.workManagerProvider.get(), this.globalErrorHandler.get(), this.sessionId.get(), this.coroutineDispatchers.get(), this.realmConfig.get(), this.cryptoRealmConfig.get(), this.sessionRealmConfig.get(), this.eventRealmConfig.get(), this.sessionListeners.get(), this.sessionState.get(), DoubleCheck.lazy(this.syncTasks), DoubleCheck.lazy(this.dependencyM), DoubleCheck.lazy(this.cryptoStore), DoubleCheck.lazy(this.dependencyO), DoubleCheck.lazy(this.dependencyP), DoubleCheck.lazy(this.syncTokenStore), DoubleCheck.lazy(this.networkClient), DoubleCheck.lazy(this.contentStore), DoubleCheck.lazy(this.dependencyT), DoubleCheck.lazy(this.dependencyU), DoubleCheck.lazy(this.cryptoService), DoubleCheck.lazy(this.dependencyW), DoubleCheck.lazy(this.permalinkService), DoubleCheck.lazy(this.profileService), DoubleCheck.lazy(this.dependencyZ), DoubleCheck.lazy(this.dependencyA), DoubleCheck.lazy(this.dependencyB), this.contentUrlResolver.get(), this.authModule.get(), this.dependencyE.get(), this.dependencyF.get(), this.dependencyG.get(), DoubleCheck.lazy(this.dependencyH), DoubleCheck.lazy(this.dependencyI), DoubleCheck.lazy(this.dependencyJ), DoubleCheck.lazy(this.dependencyK), DoubleCheck.lazy(this.dependencyL), DoubleCheck.lazy(this.dependencyM2), DoubleCheck.lazy(this.dependencyN), DoubleCheck.lazy(this.dependencyO2), DoubleCheck.lazy(this.dependencyP2), DoubleCheck.lazy(this.dependencyQ), DoubleCheck.lazy(this.dependencyR), DoubleCheck.lazy(this.dependencyS), DoubleCheck.lazy(this.dependencyT2), DoubleCheck.lazy(this.dependencyU2), DoubleCheck.lazy(this.dependencyV), DoubleCheck.lazy(this.okHttpClient), this.sessionComponent.get());
  }
}
