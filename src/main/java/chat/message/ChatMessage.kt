/*
 * Models every row of a chat list as a closed hierarchy: date separator rows and content rows.
 * Content rows come as incoming and outgoing text, incoming and outgoing emote, and video. Each
 * content row carries an id, date, display index, time and a MessageStatus. Incoming variants are
 * typed to PendingSendData and outgoing ones to DeliveryStatus, while video accepts either. Every
 * class writes its own equals, hashCode and toString over all of its constructor values, so two
 * rows are equal only when every shown field matches.
 */
package chat.message

/**
 * Model that represent any message shown in screen, that is sent message or received message
 */
sealed class ChatMessage(private val messageId: String, private val messageDate: String) {
    /**
     * Returns the constructor's messageDate by default; DateMessage and ContentMessage override
     * it, and each leaf class overrides it again with its own date parameter.
     */
    open val date: String get() = messageDate

    /**
     * The id and value are also handed to the base constructor, but equality and hashing below
     * read only this class's own copies.
     */
    class DateMessage(private val dateId: String, private val dateValue: String) :
        ChatMessage(dateId, dateValue) {
        override val date: String
            get() = dateValue

        /**
         * The exact-type check means a DateMessage never equals any ContentMessage, even one with
         * the same id and date strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateMessage) return false

            if (dateId != other.dateId) return false
            if (dateValue != other.dateValue) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same two values that equals compares, so equal instances always hash
            // alike; for example, id hash 1 and value hash 2 give 31 * 1 + 2 = 33.
            return 31 * dateId.hashCode() + dateValue.hashCode()
        }

        override fun toString(): String {
            return "Date(id=$dateId, date=$dateValue)"
        }
    }

    /**
     * Sealed, so a when over ContentMessage can list its subclasses without an else. The
     * messageId, displayIndex and messageSendData parameters feed the open properties declared
     * after the nested classes.
     */
    sealed class ContentMessage(
        messageId: String,
        private val messageDate: String,
        displayIndex: Int,
        private val time: String,
        messageSendData: MessageStatus
    ) : ChatMessage(messageId, messageDate) {
        /**
         * Shadows the base date with this class's private copy of messageDate; the leaf classes
         * then override it with their own date parameter.
         */
        override val date: String get() = messageDate

        /**
         * The two grouping flags are part of equality and hashing, so a row whose grouping changes
         * is no longer equal to its old instance even when its text and status are unchanged.
         */
        class TextIncoming(
            override val messageId: String,
            override val date: String,
            override val displayIndex: Int,
            val time: String,
            override val messageSendData: MessageStatus.PendingSendData,
            val text: String,
            val isFirstInGroup: Boolean,
            val isLastInGroup: Boolean
        ) : ContentMessage(messageId, date, displayIndex, time, messageSendData) {
            /**
             * All eight constructor values are compared. The type check is exact, so a
             * TextOutgoing with identical fields is never equal to this.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TextIncoming) return false

                if (messageId != other.messageId) return false
                if (date != other.date) return false
                if (displayIndex != other.displayIndex) return false
                if (time != other.time) return false
                if (messageSendData != other.messageSendData) return false
                if (text != other.text) return false
                if (isFirstInGroup != other.isFirstInGroup) return false
                if (isLastInGroup != other.isLastInGroup) return false

                return true
            }

            /**
             * Folds the same eight values in the same order as equals with the multiplier 31,
             * which keeps the hash consistent with equality.
             */
            override fun hashCode(): Int {
                var result = messageId.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + displayIndex.hashCode()
                result = 31 * result + time.hashCode()
                result = 31 * result + messageSendData.hashCode()
                result = 31 * result + text.hashCode()
                result = 31 * result + isFirstInGroup.hashCode()
                result = 31 * result + isLastInGroup.hashCode()
                return result
            }

            override fun toString(): String {
                return "TextMessageIn(id=$messageId, date=$date, displayIndex=$displayIndex, time=$time, " +
                    "messageSendData=$messageSendData, text=$text, isFirstInGroup=$isFirstInGroup, " +
                    "isLastInGroup=$isLastInGroup)"
            }
        }

        /**
         * Mirrors TextIncoming field for field, except that the status must be a DeliveryStatus.
         */
        class TextOutgoing(
            override val messageId: String,
            override val date: String,
            override val displayIndex: Int,
            val time: String,
            override val messageSendData: MessageStatus.DeliveryStatus,
            val text: String,
            val isFirstInGroup: Boolean,
            val isLastInGroup: Boolean
        ) : ContentMessage(messageId, date, displayIndex, time, messageSendData) {
            /**
             * The exact-type check keeps outgoing and incoming text rows unequal even when every
             * value matches.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TextOutgoing) return false

                if (messageId != other.messageId) return false
                if (date != other.date) return false
                if (displayIndex != other.displayIndex) return false
                if (time != other.time) return false
                if (messageSendData != other.messageSendData) return false
                if (text != other.text) return false
                if (isFirstInGroup != other.isFirstInGroup) return false
                if (isLastInGroup != other.isLastInGroup) return false

                return true
            }

            override fun hashCode(): Int {
                var result = messageId.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + displayIndex.hashCode()
                result = 31 * result + time.hashCode()
                result = 31 * result + messageSendData.hashCode()
                result = 31 * result + text.hashCode()
                result = 31 * result + isFirstInGroup.hashCode()
                result = 31 * result + isLastInGroup.hashCode()
                return result
            }

            override fun toString(): String {
                return "TextMessageOut(id=$messageId, date=$date, displayIndex=$displayIndex, time=$time, " +
                    "messageSendData=$messageSendData, text=$text, isFirstInGroup=$isFirstInGroup, " +
                    "isLastInGroup=$isLastInGroup)"
            }
        }

        /**
         * Carries a text plus emojiTextSize in place of grouping flags, and its status is
         * restricted to PendingSendData.
         */
        class EmoteIncoming(
            override val messageId: String,
            override val date: String,
            override val displayIndex: Int,
            val time: String,
            override val messageSendData: MessageStatus.PendingSendData,
            val text: String,
            val emojiTextSize: Float
        ) : ContentMessage(messageId, date, displayIndex, time, messageSendData) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EmoteIncoming) return false

                if (messageId != other.messageId) return false
                if (date != other.date) return false
                if (displayIndex != other.displayIndex) return false
                if (time != other.time) return false
                if (messageSendData != other.messageSendData) return false
                if (text != other.text) return false
                // The float size is compared with compareTo, so it counts as equal only when that
                // comparison returns 0.
                if (emojiTextSize.compareTo(other.emojiTextSize) != 0) return false

                return true
            }

            /**
             * Folds the same seven values that equals compares, in the same order.
             */
            override fun hashCode(): Int {
                var result = messageId.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + displayIndex.hashCode()
                result = 31 * result + time.hashCode()
                result = 31 * result + messageSendData.hashCode()
                result = 31 * result + text.hashCode()
                result = 31 * result + emojiTextSize.hashCode()
                return result
            }

            override fun toString(): String {
                return "EmoteMessageIn(id=$messageId, date=$date, displayIndex=$displayIndex, time=$time, " +
                    "messageSendData=$messageSendData, text=$text, emojiTextSize=$emojiTextSize)"
            }
        }

        /**
         * Mirrors EmoteIncoming, except that the status must be a DeliveryStatus.
         */
        class EmoteOutgoing(
            override val messageId: String,
            override val date: String,
            override val displayIndex: Int,
            val time: String,
            override val messageSendData: MessageStatus.DeliveryStatus,
            val text: String,
            val emojiTextSize: Float
        ) : ContentMessage(messageId, date, displayIndex, time, messageSendData) {
            /**
             * All seven values take part, so a change in emojiTextSize alone makes two rows
             * unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EmoteOutgoing) return false

                if (messageId != other.messageId) return false
                if (date != other.date) return false
                if (displayIndex != other.displayIndex) return false
                if (time != other.time) return false
                if (messageSendData != other.messageSendData) return false
                if (text != other.text) return false
                if (emojiTextSize.compareTo(other.emojiTextSize) != 0) return false

                return true
            }

            override fun hashCode(): Int {
                var result = messageId.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + displayIndex.hashCode()
                result = 31 * result + time.hashCode()
                result = 31 * result + messageSendData.hashCode()
                result = 31 * result + text.hashCode()
                result = 31 * result + emojiTextSize.hashCode()
                return result
            }

            override fun toString(): String {
                return "EmoteMessageOut(id=$messageId, date=$date, displayIndex=$displayIndex, time=$time, " +
                    "messageSendData=$messageSendData, text=$text, emojiTextSize=$emojiTextSize)"
            }
        }

        /**
         * Model that represent any video content
         */
        class VideoMessage(
            override val messageId: String,
            override val date: String,
            override val displayIndex: Int,
            val time: String,
            override val messageSendData: MessageStatus,
            val videoUrl: String?,
            val previewUrl: String?,
            val duration: String,
            val showSensitiveContentStub: Boolean,
            val isLoading: Boolean = false,
            val isCached: Boolean = false,
            val playVideo: Boolean = false
        ) : ContentMessage(messageId, date, displayIndex, time, messageSendData) {

            // The names the adapter and its diff read these flags under.
            val isPlayVideo: Boolean get() = playVideo
            val isShowSensitiveContentStub: Boolean get() = showSensitiveContentStub

            /**
             * A DeliveryStatus decides through its showStatus flag, while a PendingSendData always
             * yields true. The when has no else branch, so these two cases cover every
             * MessageStatus, and a new subtype stops this from compiling until it is handled here.
             */
            fun isStatusShown(): Boolean {
                return when (messageSendData) {
                    is MessageStatus.DeliveryStatus -> messageSendData.showStatus
                    is MessageStatus.PendingSendData -> true
                }
            }

            /**
             * Follows the same pattern as isStatusShown but reads showReadStatus; a pending status
             * always yields true.
             */
            fun isReadStatusShown(): Boolean {
                return when (messageSendData) {
                    is MessageStatus.DeliveryStatus -> messageSendData.showReadStatus
                    is MessageStatus.PendingSendData -> true
                }
            }

            /**
             * Works like a data class copy: every parameter defaults to the current value. For
             * example, copy(isLoading = true) returns a row that differs from this one only in
             * isLoading, so equals then reports the two as different.
             */
            fun copy(
                messageId: String = this.messageId,
                date: String = this.date,
                displayIndex: Int = this.displayIndex,
                time: String = this.time,
                messageSendData: MessageStatus = this.messageSendData,
                videoUrl: String? = this.videoUrl,
                previewUrl: String? = this.previewUrl,
                duration: String = this.duration,
                showSensitiveContentStub: Boolean = this.showSensitiveContentStub,
                isLoading: Boolean = this.isLoading,
                isCached: Boolean = this.isCached,
                playVideo: Boolean = this.playVideo
            ): VideoMessage {
                return VideoMessage(
                    messageId = messageId,
                    date = date,
                    displayIndex = displayIndex,
                    time = time,
                    messageSendData = messageSendData,
                    videoUrl = videoUrl,
                    previewUrl = previewUrl,
                    duration = duration,
                    showSensitiveContentStub = showSensitiveContentStub,
                    isLoading = isLoading,
                    isCached = isCached,
                    playVideo = playVideo
                )
            }

            /**
             * Compares all twelve values, including the isLoading, isCached and playVideo flags,
             * so toggling any of them alone produces an unequal row.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VideoMessage) return false

                if (messageId != other.messageId) return false
                if (date != other.date) return false
                if (displayIndex != other.displayIndex) return false
                if (time != other.time) return false
                if (messageSendData != other.messageSendData) return false
                if (videoUrl != other.videoUrl) return false
                if (previewUrl != other.previewUrl) return false
                if (duration != other.duration) return false
                if (showSensitiveContentStub != other.showSensitiveContentStub) return false
                if (isLoading != other.isLoading) return false
                if (isCached != other.isCached) return false
                if (playVideo != other.playVideo) return false

                return true
            }

            override fun hashCode(): Int {
                var result = messageId.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + displayIndex.hashCode()
                result = 31 * result + time.hashCode()
                result = 31 * result + messageSendData.hashCode()
                // A null URL contributes 0 in place of a hash, which matches equals treating two
                // null URLs as equal.
                result = 31 * result + (videoUrl?.hashCode() ?: 0)
                result = 31 * result + (previewUrl?.hashCode() ?: 0)
                result = 31 * result + duration.hashCode()
                result = 31 * result + showSensitiveContentStub.hashCode()
                result = 31 * result + isLoading.hashCode()
                result = 31 * result + isCached.hashCode()
                result = 31 * result + playVideo.hashCode()
                return result
            }

            override fun toString(): String {
                return "VideoMessage(id=$messageId, date=$date, displayIndex=$displayIndex, time=$time, " +
                    "messageSendData=$messageSendData, videoUrl=$videoUrl, previewUrl=$previewUrl, " +
                    "duration=$duration, showSensitiveContentStub=$showSensitiveContentStub, " +
                    "isLoading=$isLoading, isCached=$isCached, playVideo=$playVideo)"
            }
        }

        /**
         * These open properties are initialised from the constructor parameters, but each subclass
         * in this file overrides all three with its own constructor property, so reads on those
         * classes return the subclass's value.
         */
        open val displayIndex: Int = displayIndex
        open val messageSendData: MessageStatus = messageSendData
        open val messageId: String = messageId

        // True only when both messages are outgoing and their delivery statuses share the same id
        fun isSameSendData(message: ContentMessage): Boolean {
            val status1 = this.messageSendData
            val status2 = message.messageSendData
            // Only two DeliveryStatus values are compared, and only by sendDataId. For example,
            // two outgoing rows whose sendDataId values are equal give true, while a pair
            // involving any PendingSendData gives false even if both are pending.
            return if (status1 is MessageStatus.DeliveryStatus && status2 is MessageStatus.DeliveryStatus) {
                status1.sendDataId == status2.sendDataId
            } else {
                false
            }
        }
    }
}
