/*
 * Turns the outcome of an external VK authorization into Intent extras and back, so it can be
 * passed between components as a result Intent. toIntent writes a type code plus the fields of the
 * chosen case under prefixed keys. fromIntent reads the type code first and rebuilds the matching
 * case from the same keys. Writer and reader must use the same Type codes and Key names, because a
 * mismatch makes fromIntent fall back to Cancel or to default field values.
 */
package com.vk.auth.oauth.vk

import android.content.Intent
import com.vk.dto.common.id.UserId

internal sealed class OAuthResult {

    /**
     * Successful login. Avatar, phone and oauth may be null. fromIntent restores oauth only when
     * code, state and codeVerifier were all present.
     */
    data class Success(
        val token: String,
        val uuid: String,
        val expireTime: Long,
        val userId: UserId,
        val firstName: String,
        val lastName: String,
        val avatar: String?,
        val phone: String?,
        val oauth: OAuthData?
    ) : OAuthResult()

    data class Fail(val error: String) : OAuthResult()

    object Cancel : OAuthResult()

    data class OAuthData(
        val code: String,
        val state: String,
        val codeVerifier: String
    ) {
        override fun toString(): String {
            return "OAuth(code=$code, state=$state, codeVerifier=$codeVerifier)"
        }
    }

    companion object {

        /**
         * Builds a new Intent that holds only this result. For a Success whose oauth is null, the
         * three OAuth extras are still put, with null values, and fromIntent reads them back as a
         * null oauth.
         */
        fun toIntent(result: OAuthResult): Intent {
            return Intent().apply {
                when (result) {
                    is Cancel -> putExtra(Key.TYPE, Type.CANCEL)
                    is Success -> {
                        putExtra(Key.TYPE, Type.SUCCESS)
                            .putExtra(Key.TOKEN, result.token)
                            .putExtra(Key.UUID, result.uuid)
                            .putExtra(Key.EXPIRE_TIME, result.expireTime)
                            .putExtra(Key.USER_ID, result.userId)
                            .putExtra(Key.FIRST_NAME, result.firstName)
                            .putExtra(Key.LAST_NAME, result.lastName)
                            .putExtra(Key.AVATAR, result.avatar)
                            .putExtra(Key.PHONE, result.phone)
                            .run {
                                val oauth = result.oauth
                                putExtra(Key.CODE, oauth?.code)
                                    .putExtra(Key.STATE, oauth?.state)
                                    .putExtra(Key.CODE_VERIFIER, oauth?.codeVerifier)
                            }
                    }
                    is Fail -> {
                        putExtra(Key.TYPE, Type.FAIL)
                            .putExtra(Key.ERROR, result.error)
                    }
                }.let { }
            }
        }

        fun fromIntent(intent: Intent): OAuthResult {
            // A missing type extra reads as CANCEL, so an Intent without these extras decodes as
            // Cancel.
            return when (intent.getIntExtra(Key.TYPE, Type.CANCEL)) {
                Type.SUCCESS -> {
                    // Missing string extras become empty strings and a missing expire time becomes
                    // 0. A missing user id throws through the non-null assertion.
                    Success(
                        token = intent.getStringExtra(Key.TOKEN).orEmpty(),
                        uuid = intent.getStringExtra(Key.UUID).orEmpty(),
                        expireTime = intent.getLongExtra(Key.EXPIRE_TIME, 0),
                        userId = intent.getParcelableExtra(Key.USER_ID)!!,
                        firstName = intent.getStringExtra(Key.FIRST_NAME).orEmpty(),
                        lastName = intent.getStringExtra(Key.LAST_NAME).orEmpty(),
                        avatar = intent.getStringExtra(Key.AVATAR),
                        phone = intent.getStringExtra(Key.PHONE),
                        oauth = intent.run {
                            val code = getStringExtra(Key.CODE)
                            val state = getStringExtra(Key.STATE)
                            val codeVerifier = getStringExtra(Key.CODE_VERIFIER)
                            // OAuthData is rebuilt only when all three extras are non-null. If any
                            // one is missing, for example state, oauth becomes null.
                            if (code != null && state != null && codeVerifier != null) {
                                OAuthData(
                                    code = code,
                                    state = state,
                                    codeVerifier = codeVerifier
                                )
                            } else {
                                null
                            }
                        }
                    )
                }
                Type.FAIL -> {
                    Fail(
                        error = intent.getStringExtra(Key.ERROR).orEmpty()
                    )
                }
                Type.CANCEL -> {
                    Cancel
                }
                else -> {
                    // Unknown type codes, such as 0 or 4, are also treated as a cancellation.
                    Cancel
                }
            }
        }
    }

    /**
     * Numeric codes stored under Key.TYPE to tell the three cases apart. toIntent and fromIntent
     * both rely on them.
     */
    private object Type {
        const val CANCEL = 1
        const val SUCCESS = 2
        const val FAIL = 3
    }

    private object Key {
        /**
         * The shared prefix keeps these extras apart from other extras carried on the same Intent.
         */
        private const val PREFIX = "__VK_EXTERNAL_AUTH_RESULT_"

        const val TYPE = "${PREFIX}TYPE__"
        const val TOKEN = "${PREFIX}TOKEN__"
        const val UUID = "${PREFIX}UUID__"
        const val EXPIRE_TIME = "${PREFIX}EXPIRE_TIME__"
        const val USER_ID = "${PREFIX}USER_ID__"
        const val FIRST_NAME = "${PREFIX}FIRST_NAME__"
        const val LAST_NAME = "${PREFIX}LAST_NAME__"
        const val AVATAR = "${PREFIX}AVATAR__"
        const val PHONE = "${PREFIX}PHONE__"
        const val CODE = "${PREFIX}CODE__"
        const val STATE = "${PREFIX}STATE__"
        const val CODE_VERIFIER = "${PREFIX}CODE_VERIFIER__"
        const val ERROR = "${PREFIX}ERROR__"
    }
}
