package com.vk.auth.main

import function.ThrowingConsumer

// The supplied handler ignores the error it receives.
val ErrorHandlerFactory: () -> ThrowingConsumer<Throwable> = {
    ThrowingConsumer { }
}
