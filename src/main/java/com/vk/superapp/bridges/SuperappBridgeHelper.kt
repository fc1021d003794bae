/*
 * Holds process-wide bridges as top-level lateinit properties that setup code must assign before
 * their first read, since reading an unassigned one throws UninitializedPropertyAccessException.
 * The optional bridges are functions that always return null, so callers must cope with their
 * absence.
 */
package com.vk.superapp.bridges

import extras.AdsBridge
import extras.WidgetBridge
import app.theme2.ThemeStyleProvider

lateinit var superappAuth: SuperappAuthBridge
lateinit var superappAnalytics: SuperappAnalyticsBridge
lateinit var superappGooglePayTransactionsBridge: SuperappGooglePayTransactionsBridge
lateinit var superappGooglePayTapAndPayBridge: SuperappGooglePayTapAndPayBridge

/**
 * Typed as the provider, so the bridge itself comes from superappAdBridge.getAdBridge(); with
 * NoOpAdBridgeProvider that bridge does nothing.
 */
lateinit var superappAdBridge: SuperappAdBridgeProvider

lateinit var superappUi: WebViewBridge

lateinit var superappInternalUi: ThemeStyleProvider

lateinit var superappLocationBridge: LocationBridge

lateinit var superappSharingBridge: SharingBridge

lateinit var superappImage: SuperappUiBridge

lateinit var superappSvgQrBridge: ImageLoaderBridge

lateinit var superappPurchasesBridge: SuperappPurchasesBridge

lateinit var superappShortcutBridge: AppLaunchIntentFactory

lateinit var superappUiRouter: SuperappUiRouterBridge

lateinit var superappLinksBridge: AppOpenBridge

lateinit var superappGamesBridge: GamesBridge

fun superappMarkerBridge(): SuperappMarkerBridge? = null

fun superappAdsBridge(): AdsBridge? = null

fun superappMusicBridge(): MusicBridge? = null

fun superappGamesMarkerBridge(): GamesMarkerBridge? = null

fun superappWidgetBridge(): WidgetBridge? = null

lateinit var superappApi: SuperappApi
