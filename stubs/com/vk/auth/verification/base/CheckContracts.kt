// Stand-in (stubs/): the VK sign-in library's code check screen contracts (not in the first commit): the types only.
package com.vk.auth.verification.base

interface BaseCheckView

interface CheckView : BaseCheckView

interface BasePresenterContract<V : BaseCheckView>

interface CheckPresenter<V : CheckView> : BasePresenterContract<V>
