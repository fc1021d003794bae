/*
 * Declares an empty interface that carries no members or behavior.
 */
package com.vk.superapp.api.contract

interface AppContractMarker
