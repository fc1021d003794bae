/*
 * Declares no members; implementing types are only tagged by it.
 */
package com.vk.auth.main

interface SignUpDataMarker
