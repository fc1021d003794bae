/*
 * Extends UXFbProperties with an accessor for pages by campaign as an insertion-ordered
 * LinkedHashMap.
 */
package app.feedback.ui;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.pub.sdk.UXFbProperties;

public interface FeedbackProperties extends UXFbProperties {

    @NotNull
    LinkedHashMap pagesByCampaign();
}
