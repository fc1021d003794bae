package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single as ApiCall
import app.translations.TranslationsTranslateResponseDto

/**
 * Interface for handling text translation operations within the VK platform.
 */
public interface TranslationApi {

    /**
     * Translates a list of text strings to a target language.
     *
     * @param texts The [List] of [String] texts to translate.
     * @param translateTo The target language code.
     * @return An [ApiCall] emitting a [TranslationsTranslateResponseDto] containing the translated texts.
     */
    public fun translateTexts(
        texts: List<String>,
        translateTo: String
    ): ApiCall<TranslationsTranslateResponseDto>
}
