package com.vk.auth.main

import authresult.AuthResult

/**
 * A listener that also handles an AuthResult and reports through the callback when that handling
 * ends.
 */
public interface AuthResultProcessor : AuthEventListener {

    public interface ProcessingCallback {
        /**
         * Signals that processing of the current result has finished.
         */
        public fun onComplete()
    }

    /**
     * Called once an [AuthResult] is produced.
     *
     * @param authResult processing result
     * @param onAuthProcessingCallback callback to report the end of processing
     */
    public fun processAuthResult(authResult: AuthResult, onAuthProcessingCallback: ProcessingCallback)
}
