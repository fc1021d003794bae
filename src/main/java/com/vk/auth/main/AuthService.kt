/*
 * Empty interface; AuthServiceFactory returns values of this type.
 */
package com.vk.auth.main

interface AuthService {
}
