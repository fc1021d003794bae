// Stand-in for VK's multi-account library (sign-in, not served; no first-commit file holds it): the updater of the
// accounts' info that MultiAccountConfig carries; no built code calls a member of it.
package com.vk.superapp.multiaccount.api

class MultiAccountInfoUpdater
