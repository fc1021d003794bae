/*
 * A BaseFeature that exposes a ProfileApi2 instance to its users.
 */
package profile.data

import app.di.registry.BaseFeature

interface ProfileDataSource : BaseFeature  {
   val profileApi : ProfileApi2
}
