// Stand-in for VK's account manager SDK (not served): the interactor that the account manager component is
// built with, for syncing its accounts; no member is called by the app's code.
package com.vk.accountmanager.domain.interactor

class SyncAccountInteractor
