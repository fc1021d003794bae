// Stand-in for VK's account manager SDK (not served): the component that SDKDependencyGraphInitialization
// registers in the application's DI context.
package com.vk.accountmanager.di

import markers.ComponentMarker

interface AccountManagerComponent : ComponentMarker
