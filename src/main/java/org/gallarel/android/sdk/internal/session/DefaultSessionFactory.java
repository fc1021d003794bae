package org.gallarel.android.sdk.internal.session;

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
 * Builds one DefaultSession per call to get(). Every dependency arrives as a provider, so nothing
 * is resolved until get() runs, and each call resolves the providers again.
 */
public final class DefaultSessionFactory implements ne.d_2<DefaultSession> {
  private final Ne.a_2<ServerUrlProvider> sessionParams;

  private final Ne.a_2<WorkManagerProvider> workManagerProvider;

  private final Ne.a_2<GlobalErrorHandler> globalErrorHandler;

  private final Ne.a_2<String> sessionId;

  private final Ne.a_2<CoroutineDispatchers> coroutineDispatchers;

  private final Ne.a_2<RealmConfiguration> realmConfig;

  private final Ne.a_2<RealmConfiguration> cryptoRealmConfig;

  private final Ne.a_2<RealmConfiguration> sessionRealmConfig;

  private final Ne.a_2<RealmConfiguration> eventRealmConfig;

  private final Ne.a_2<Set<SessionLifecycleObserver>> sessionListeners;

  private final Ne.a_2<SessionState> sessionState;

  private final Ne.a_2<RoomList> syncTasks;

  private final Ne.a_2<Object> dependencyM;

  private final Ne.a_2<IgnoredUserRepository> cryptoStore;

  private final Ne.a_2<Object> dependencyO;

  private final Ne.a_2<Object> dependencyP;

  private final Ne.a_2<SignOutService> syncTokenStore;

  private final Ne.a_2<VideoUtils> networkClient;

  private final Ne.a_2<PusherApi> contentStore;

  private final Ne.a_2<Object> dependencyT;

  private final Ne.a_2<Object> dependencyU;

  private final Ne.a_2<DefaultCryptoService> cryptoService;

  private final Ne.a_2<Object> dependencyW;

  private final Ne.a_2<PermalinkService> permalinkService;

  private final Ne.a_2<ProfileService> profileService;

  private final Ne.a_2<SyncController> dependencyZ;

  private final Ne.a_2<Object> dependencyA;

  private final Ne.a_2<Object> dependencyB;

  private final Ne.a_2<ContentUrlResolver> contentUrlResolver;

  private final Ne.a_2<Credentials2> authModule;

  private final Ne.a_2<UploadStateTracker> dependencyE;

  private final Ne.a_2<TypingUsersTracker> dependencyF;

  private final Ne.a_2<DownloadProgress> dependencyG;

  private final Ne.a_2<SyncStatusService> dependencyH;

  private final Ne.a_2<CapabilitiesService> dependencyI;

  private final Ne.a_2<Object> dependencyJ;

  private final Ne.a_2<Object> dependencyK;

  private final Ne.a_2<Object> dependencyL;

  private final Ne.a_2<AccountDataService> dependencyM2;

  private final Ne.a_2<Object> dependencyN;

  private final Ne.a_2<Object> dependencyO2;

  private final Ne.a_2<Object> dependencyP2;

  private final Ne.a_2<Object> dependencyQ;

  private final Ne.a_2<Object> dependencyR;

  private final Ne.a_2<Object> dependencyS;

  private final Ne.a_2<Object> dependencyT2;

  private final Ne.a_2<Object> dependencyU2;

  private final Ne.a_2<Object> dependencyV;

  private final Ne.a_2<okhttp3.w_2> okHttpClient;

  private final Ne.a_2<CheckButton> sessionComponent;

  /**
   * The fifty providers are positional and several share a type (four RealmConfiguration, many Object). Swapping
   * two of the same type still compiles but wires the wrong dependency. Keep this order identical
   * to create() and to the order get() reads the fields.
   */
  public DefaultSessionFactory(Ne.a_2<ServerUrlProvider> paramProvider,
      Ne.a_2<WorkManagerProvider> paramProvider2, Ne.a_2<GlobalErrorHandler> paramProvider3,
      Ne.a_2<String> paramProvider4, Ne.a_2<CoroutineDispatchers> paramProvider5,
      Ne.a_2<RealmConfiguration> paramProvider6, Ne.a_2<RealmConfiguration> paramProvider7,
      Ne.a_2<RealmConfiguration> paramProvider8, Ne.a_2<RealmConfiguration> paramProvider9,
      Ne.a_2<Set<SessionLifecycleObserver>> paramProvider10, Ne.a_2<SessionState> paramProvider11,
      Ne.a_2<RoomList> paramProvider12, Ne.a_2<Object> paramProvider13,
      Ne.a_2<IgnoredUserRepository> paramProvider14, Ne.a_2<Object> paramProvider15,
      Ne.a_2<Object> paramProvider16, Ne.a_2<SignOutService> paramProvider17,
      Ne.a_2<VideoUtils> paramProvider18, Ne.a_2<PusherApi> paramProvider19,
      Ne.a_2<Object> paramProvider20, Ne.a_2<Object> paramProvider21,
      Ne.a_2<DefaultCryptoService> paramProvider22, Ne.a_2<Object> paramProvider23,
      Ne.a_2<PermalinkService> paramProvider24, Ne.a_2<ProfileService> paramProvider25,
      Ne.a_2<SyncController> paramProvider26, Ne.a_2<Object> paramProvider27,
      Ne.a_2<Object> paramProvider28, Ne.a_2<ContentUrlResolver> paramProvider29,
      Ne.a_2<Credentials2> paramProvider30, Ne.a_2<UploadStateTracker> paramProvider31,
      Ne.a_2<TypingUsersTracker> paramProvider32, Ne.a_2<DownloadProgress> paramProvider33,
      Ne.a_2<SyncStatusService> paramProvider34, Ne.a_2<CapabilitiesService> paramProvider35,
      Ne.a_2<Object> paramProvider36, Ne.a_2<Object> paramProvider37,
      Ne.a_2<Object> paramProvider38, Ne.a_2<AccountDataService> paramProvider39,
      Ne.a_2<Object> paramProvider40, Ne.a_2<Object> paramProvider41,
      Ne.a_2<Object> paramProvider42, Ne.a_2<Object> paramProvider43,
      Ne.a_2<Object> paramProvider44, Ne.a_2<Object> paramProvider45,
      Ne.a_2<Object> paramProvider46, Ne.a_2<Object> paramProvider47,
      Ne.a_2<Object> paramProvider48, Ne.a_2<okhttp3.w_2> paramProvider49,
      Ne.a_2<CheckButton> paramProvider50) {
    // Each field keeps its provider without calling it. Reading a value here would fix it at
    // construction time and could force construction of dependencies that the session only wants
    // lazily.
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
   * Static entry point that mirrors the constructor argument for argument. It adds no checks, so a
   * null provider only fails later, when get() dereferences it.
   */
  public static DefaultSessionFactory create(Ne.a_2<ServerUrlProvider> paramProvider,
      Ne.a_2<WorkManagerProvider> paramProvider2, Ne.a_2<GlobalErrorHandler> paramProvider3,
      Ne.a_2<String> paramProvider4, Ne.a_2<CoroutineDispatchers> paramProvider5,
      Ne.a_2<RealmConfiguration> paramProvider6, Ne.a_2<RealmConfiguration> paramProvider7,
      Ne.a_2<RealmConfiguration> paramProvider8, Ne.a_2<RealmConfiguration> paramProvider9,
      Ne.a_2<Set<SessionLifecycleObserver>> paramProvider10, Ne.a_2<SessionState> paramProvider11,
      Ne.a_2<RoomList> paramProvider12, Ne.a_2<Object> paramProvider13,
      Ne.a_2<IgnoredUserRepository> paramProvider14, Ne.a_2<Object> paramProvider15,
      Ne.a_2<Object> paramProvider16, Ne.a_2<SignOutService> paramProvider17,
      Ne.a_2<VideoUtils> paramProvider18, Ne.a_2<PusherApi> paramProvider19,
      Ne.a_2<Object> paramProvider20, Ne.a_2<Object> paramProvider21,
      Ne.a_2<DefaultCryptoService> paramProvider22, Ne.a_2<Object> paramProvider23,
      Ne.a_2<PermalinkService> paramProvider24, Ne.a_2<ProfileService> paramProvider25,
      Ne.a_2<SyncController> paramProvider26, Ne.a_2<Object> paramProvider27,
      Ne.a_2<Object> paramProvider28, Ne.a_2<ContentUrlResolver> paramProvider29,
      Ne.a_2<Credentials2> paramProvider30, Ne.a_2<UploadStateTracker> paramProvider31,
      Ne.a_2<TypingUsersTracker> paramProvider32, Ne.a_2<DownloadProgress> paramProvider33,
      Ne.a_2<SyncStatusService> paramProvider34, Ne.a_2<CapabilitiesService> paramProvider35,
      Ne.a_2<Object> paramProvider36, Ne.a_2<Object> paramProvider37,
      Ne.a_2<Object> paramProvider38, Ne.a_2<AccountDataService> paramProvider39,
      Ne.a_2<Object> paramProvider40, Ne.a_2<Object> paramProvider41,
      Ne.a_2<Object> paramProvider42, Ne.a_2<Object> paramProvider43,
      Ne.a_2<Object> paramProvider44, Ne.a_2<Object> paramProvider45,
      Ne.a_2<Object> paramProvider46, Ne.a_2<Object> paramProvider47,
      Ne.a_2<Object> paramProvider48, Ne.a_2<okhttp3.w_2> paramProvider49,
      Ne.a_2<CheckButton> paramProvider50) {
    return new DefaultSessionFactory(paramProvider, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14, paramProvider15, paramProvider16, paramProvider17, paramProvider18, paramProvider19, paramProvider20, paramProvider21, paramProvider22, paramProvider23, paramProvider24, paramProvider25, paramProvider26, paramProvider27, paramProvider28, paramProvider29, paramProvider30, paramProvider31, paramProvider32, paramProvider33, paramProvider34, paramProvider35, paramProvider36, paramProvider37, paramProvider38, paramProvider39, paramProvider40, paramProvider41, paramProvider42, paramProvider43, paramProvider44, paramProvider45, paramProvider46, paramProvider47, paramProvider48, paramProvider49, paramProvider50);
  }

  /**
   * Takes resolved values for some dependencies and me.a_2 wrappers for the rest. The split must
   * match the DefaultSession constructor exactly, because the types alone do not stop a same-typed
   * swap among the Object wrappers.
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
    // Passes every argument straight through in declaration order. The session receives the
    // wrappers for deferred dependencies, not their values.
    return new DefaultSession(paramServerUrlProvider, paramWorkManagerProvider, paramGlobalErrorHandler, paramString, paramCoroutineDispatchers, paramRealm1, paramRealm2, paramRealm3, paramRealm4, paramSet, paramSessionState, paramLazy1, paramLazy2, paramLazy3, paramLazy4, paramLazy5, paramLazy6, paramLazy7, paramLazy8, paramLazy9, paramLazy10, paramLazy11, paramLazy12, paramLazy13, paramLazy14, paramLazy15, paramLazy16, paramLazy17, paramContentUrlResolver, paramCredentials2, paramUploadStateTracker, paramTypingUsersTracker, paramDownloadProgress, paramLazy18, paramLazy19, paramLazy20, paramLazy21, paramLazy22, paramLazy23, paramLazy24, paramLazy25, paramLazy26, paramLazy27, paramLazy28, paramLazy29, paramLazy30, paramLazy31, paramLazy32, paramLazy33, paramCheckButton);
  }

  /**
   * Eleven leading values plus contentUrlResolver, authModule, dependencyE, dependencyF,
   * dependencyG and sessionComponent are resolved eagerly with get(). All the others are wrapped
   * through ne.c_2.a so they resolve only when the session first uses them. Moving a dependency
   * between the two groups also requires changing its parameter type in newInstance.
   */
  @Override
  public DefaultSession get() {
    // The argument order here must follow newInstance's parameter list. For example, the eagerly
    // resolved contentUrlResolver must sit right after the wrapped dependencyB, matching the
    // ContentUrlResolver parameter after paramLazy17.
    return newInstance(this.sessionParams.get(), this.workManagerProvider.get(), this.globalErrorHandler.get(), this.sessionId.get(), this.coroutineDispatchers.get(), this.realmConfig.get(), this.cryptoRealmConfig.get(), this.sessionRealmConfig.get(), this.eventRealmConfig.get(), this.sessionListeners.get(), this.sessionState.get(), ne.c_2.a(this.syncTasks), ne.c_2.a(this.dependencyM), ne.c_2.a(this.cryptoStore), ne.c_2.a(this.dependencyO), ne.c_2.a(this.dependencyP), ne.c_2.a(this.syncTokenStore), ne.c_2.a(this.networkClient), ne.c_2.a(this.contentStore), ne.c_2.a(this.dependencyT), ne.c_2.a(this.dependencyU), ne.c_2.a(this.cryptoService), ne.c_2.a(this.dependencyW), ne.c_2.a(this.permalinkService), ne.c_2.a(this.profileService), ne.c_2.a(this.dependencyZ), ne.c_2.a(this.dependencyA), ne.c_2.a(this.dependencyB), this.contentUrlResolver.get(), this.authModule.get(), this.dependencyE.get(), this.dependencyF.get(), this.dependencyG.get(), ne.c_2.a(this.dependencyH), ne.c_2.a(this.dependencyI), ne.c_2.a(this.dependencyJ), ne.c_2.a(this.dependencyK), ne.c_2.a(this.dependencyL), ne.c_2.a(this.dependencyM2), ne.c_2.a(this.dependencyN), ne.c_2.a(this.dependencyO2), ne.c_2.a(this.dependencyP2), ne.c_2.a(this.dependencyQ), ne.c_2.a(this.dependencyR), ne.c_2.a(this.dependencyS), ne.c_2.a(this.dependencyT2), ne.c_2.a(this.dependencyU2), ne.c_2.a(this.dependencyV), ne.c_2.a(this.okHttpClient), this.sessionComponent.get());
  }
}
