/*
 * Merges five callback interfaces so that one object can handle every profile edit event.
 */
package profile.edit

interface ProfileEditListener :
    AvatarStateListener,
    ItemClickListener,
    ProfileEditRetryListener,
    ViewDataListener,
    SecondaryActionListener
