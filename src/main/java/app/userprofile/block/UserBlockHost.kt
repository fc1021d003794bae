/*
 * Host contract that exposes a BlockRouter alongside the BaseFeature registration contract.
 */
package app.userprofile.block

import app.di.registry.BaseFeature
import app.userprofile.router.BlockRouter

interface UserBlockHost : BaseFeature {
    val blockRouter: BlockRouter
}
