/*
 * Declares an empty marker interface with no members to implement.
 */
package com.vk.auth

interface AuthMarker
