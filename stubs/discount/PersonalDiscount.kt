// Stand-in (stubs/): the VK mini-app SDK's personal discount as its sheet reads it (no file holds it): a status (0: none),
// the action banner, the time it ends (epoch seconds) and the user it is for.
package discount

import personal.ActionBannerInfo
import users.UserProfile

class PersonalDiscount(val status: Int, val actionBanner: ActionBannerInfo?, val timeLeft: Int, val userProfile: UserProfile?)
