// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the basic info model
// that BasicInfoMapper builds.
package info

/** An order's id, title and photo address. */
data class BasicInfo(val orderId: Int, val title: String, val photoUrl: String?)
