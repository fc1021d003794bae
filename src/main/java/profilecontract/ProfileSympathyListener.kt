package profilecontract

/**
 * The like and dislike buttons of another user's profile.
 */
interface ProfileSympathyListener {

    fun requestLike()

    fun requestDislike()
}
