/*
 * Hands out one SuspendDataFetcher through getRouter; implementations decide which instance.
 */
package app.contract

import remote.SuspendDataFetcher

interface RouterProvider {
    fun getRouter(): SuspendDataFetcher
}
