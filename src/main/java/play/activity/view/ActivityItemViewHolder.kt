/*
 * Fills one activity notification row from ActivitiesNotificationData: the author avatar and
 * title, an optional subject image with a small icon, and a stack of paragraph views created on
 * each bind. bind picks between a full redraw and a partial update driven by change payloads. Each
 * bind step hides the views it has no data for, so a reused row does not show the previous item's
 * content. Images load through the load extension with placeholders and error stubs, and the two
 * text colours are read from resources once per holder.
 */
package play.activity.view

import activities.model.ActivitiesNotificationData
import activities.model.Author
import activities.model.Paragraph
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.activities.ActivitiesNotificationSubjectData
import app.image.ImageLoader
import app.notification.ActivitiesNotificationDefaultSubject
import app.notification.NotificationSubject
import app.resources6.ColorResources
import app.resources6.DrawableResources
import app.resources6.StyleIds
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.play_share_user_activity.data.model.ParagraphStyle
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.UserActivitiesItemChangePayload
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder.SpannableCustomEllipsizeTextView
import ui.useractivities.binding.NotificationItemBinding

class ActivityItemViewHolder(
    private val binding: NotificationItemBinding,
) {

    /**
     * Resolved on first use and then reused for every paragraph this holder binds.
     */
    private val whiteColor: Int by lazy {
        ContextCompat.getColor(binding.rootContext, ColorResources.white)
    }

    private val grayColor: Int by lazy {
        ContextCompat.getColor(binding.rootContext, ColorResources.gray_50)
    }

    fun bind(item: ActivitiesNotificationData, payloads: List<UserActivitiesItemChangePayload>) {
        if (payloads.isEmpty()) {
            bindAll(item)
        } else {
            updateParagraphs(item, payloads)
        }
    }

    private fun updateParagraphs(
        item: ActivitiesNotificationData,
        payloads: List<UserActivitiesItemChangePayload>,
    ) {
        // Payloads other than PARAGRAPH change nothing, so the author and subject views keep what
        // the last full bind set.
        if (payloads.contains(UserActivitiesItemChangePayload.PARAGRAPH)) {
            bindParagraphs(item.paragraphs.orEmpty())
        }
    }

    private fun bindAll(item: ActivitiesNotificationData) {
        bindAuthor(item.author)
        bindSubject(item.subject)
        bindParagraphs(item.paragraphs.orEmpty())
    }

    private fun bindAuthor(authorData: Author?) {
        // With no author both the avatar and the title are hidden.
        if(authorData == null) {
            binding.itemAuthorAvatarImage.setGone()
            binding.itemTitle.setGone()
        } else {
            // The avatar loads whenever an author exists, even if the name is blank.
            loadAvatar(authorData.avatar?.url)

            // A blank name hides the title and also clears its icon through loadTitleIcon(null),
            // so no icon from an earlier item stays.
            if (authorData.name.isNullOrBlank()) {
                binding.itemTitle.setGone()
                loadTitleIcon(null)
            } else {
                binding.itemTitle.text = authorData.name
                binding.itemTitle.setVisible()
                loadTitleIcon(authorData.icon?.url)
            }

        }

    }

    private fun loadAvatar(url: String?) {
        binding.itemAuthorAvatarImage.run {
            if (url != null) {
                setVisible()
                load(url) {
                    setPlaceholder(DrawableResources.activities_item_avatar_stub)
                    // On error the same stub as the placeholder is set, so a failed avatar looks
                    // like one still loading.
                    addListeners(errorAction = { setAvatarStub() })
                    applyDefaultOptions()
                    setCenterCrop()
                }
            } else {
                setGone()
            }
        }
    }

    private fun ImageView.setAvatarStub() {
        setImageResource(DrawableResources.activities_item_avatar_stub)
    }

    private fun loadTitleIcon(url: String?) {
        binding.itemTitle.run {
            // Clearing first matters because the load finishes later: until the new icon arrives,
            // or when url is null, the title shows no icon.
            setCompoundDrawables(null, null, null, null)
            // setCompoundDrawables uses the drawable's own bounds, so they are set by hand to a 12
            // dp square before the drawable is placed in the end slot.
            ImageLoader.loadUrl(context, url, onResourceReady = { drawable: Drawable ->
                val size = 12f.dpToPixelsSystemFloat().toInt()
                drawable.setBounds(0, 0, size, size)
                setCompoundDrawables(null, null, drawable, null)
            })
        }

    }

    private fun bindSubject(subject: NotificationSubject?) {
        // A missing subject or a subject of any other type hides the subject views, so a
        // recycled row does not keep old images.
        if (subject is ActivitiesNotificationDefaultSubject) {
            bindSubjectData(subject.data)
        } else {
            bindSubjectData(null)
        }
    }

    private fun bindSubjectData(data: ActivitiesNotificationSubjectData?) {
        val imageData = data?.image
        // Without a subject image URL both the image and its icon are hidden, even if an icon URL
        // exists.
        if(imageData?.url == null) {
            binding.itemSubjectImage.setGone()
            binding.itemSubjectIcon.setGone()
        } else {
            // Positive sizes give a height-from-width ratio, e.g. 800 by 600 yields "H,800:600",
            // so a 400 px wide view becomes 300 px tall; a zero or negative side falls back to the
            // fixed "W,4:3".
            val aspectRatio = if (imageData.width > 0 && imageData.height > 0) {
                "H,${imageData.width}:${imageData.height}"
            } else {
                "W,4:3"
            }

            val image = binding.itemSubjectImage
            image.setVisible()
            val param = image.layoutParams as ConstraintLayout.LayoutParams
            param.dimensionRatio = aspectRatio
            // Setting layoutParams again requests a new layout, so the changed ratio takes effect
            // on a reused row.
            image.layoutParams = param

            image.load(imageData.url) {
                // 8 dp corner radius, converted to pixels for the current screen.
                setRoundedCorners(binding.rootContext.dpToPixels(8f))
                setPlaceholder(DrawableResources.activities_item_subject_stub)
                addListeners(errorAction = { image.setSubjectStub() })
                setCenterCrop()
            }

            val imageIcon = binding.itemSubjectIcon
            val imageIconUrl = data?.icon?.url
            // The icon is hidden right away only when it has no URL; otherwise its visibility is
            // left to the two callbacks passed to addListeners, which show or hide it.
            imageIconUrl
                ?.let {
                    imageIcon.load(it) {
                        addListeners({ showView(imageIcon) }, { hideView(imageIcon) })
                        setCenterCrop()
                    }
                } ?: imageIcon.setGone()
        }

    }

    private fun showView(view: ImageView) {
        view.setVisible()
    }

    private fun hideView(view: ImageView) {
        view.setGone()
    }

    private fun ImageView.setSubjectStub() {
        setImageResource(DrawableResources.activities_item_subject_stub)
    }

    private fun bindParagraphs(paragraphs: List<Paragraph>) {
        // All paragraph views are dropped and rebuilt on each call, so the paragraph count can
        // change between binds without stale views.
        binding.paragraphs.removeAllViews()
        paragraphs.forEach { paragraph ->
            val textColor = when (paragraph.styling) {
                ParagraphStyle.MUTED -> grayColor
                // A null style is treated like DEFAULT and gets white text.
                ParagraphStyle.DEFAULT, null -> whiteColor
            }

            val paragraphTextView = SpannableCustomEllipsizeTextView(binding.rootContext)

            with(paragraphTextView) {
                // The text appearance is applied before setTextColor, so textColor overrides the
                // style's colour.
                setTextAppearance(StyleIds.TextStyle_Regular_White_16)
                // A missing maxLinesCount limits the paragraph to one line.
                maxLines = paragraph.maxLinesCount ?: 1
                setLineSpacing(3f.dpToPixelsSystemFloat(),1f)
                setTextColor(textColor)
                bindParagraph(paragraphTextView, paragraph)
            }

            when (paragraph.styling) {
                ParagraphStyle.DEFAULT, null -> {
                    binding.paragraphs.addView(paragraphTextView)
                }
                // Muted paragraphs get a 16 dp arrow icon in front, placed with the text in a
                // horizontal row.
                ParagraphStyle.MUTED -> {
                    val image = ImageView(binding.rootContext)
                    image.layoutParams = LinearLayout.LayoutParams(
                        16.dpToPixelsSystem(),
                        16.dpToPixelsSystem()
                    )
                    image.setImageResource(DrawableResources.ic_arrow_play_sign_8dp_inset)

                    val linearLayout = LinearLayout(binding.rootContext)
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.addView(image)
                    linearLayout.addView(paragraphTextView)
                    binding.paragraphs.addView(linearLayout)
                }
            }
        }
    }

    private fun bindParagraph(
        textView: SpannableCustomEllipsizeTextView,
        paragraph: Paragraph,
    ) {
        val paragraphText = SpannableStringBuilder()
        paragraph.text?.let { paragraphText.append(it) }

        val postfix = paragraph.postfix

        if (postfix == null) {
            // Without a postfix the text is cut with an ellipsis once it passes maxLines.
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = paragraphText
        } else {
            // Non-breaking spaces keep the postfix on one line
            val postfixText = SpannableStringBuilder()
                .append(" ")
                .append(postfix.replace(" ", "\u00A0"))

            // Only DEFAULT paragraphs gray the postfix; with null styling it stays white, and for
            // MUTED it already has the gray text colour.
            if (paragraph.styling == ParagraphStyle.DEFAULT) {
                postfixText.setSpan(
                    ForegroundColorSpan(grayColor),
                    0,
                    postfixText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            val textWithPostfix = paragraphText.append(postfixText)
            textView.setTextWithPostfix(textWithPostfix, postfixText)
        }
    }

    companion object {
    }
}
