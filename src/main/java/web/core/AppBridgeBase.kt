package web.core

/**
 * The presenter that a web app view hands its bridge calls to.
 */
interface AppBridgeBase
