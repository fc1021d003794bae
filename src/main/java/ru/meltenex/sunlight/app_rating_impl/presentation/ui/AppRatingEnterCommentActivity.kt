package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.comment.EnterCommentUiModel
import res.R

/**
 * The rating popup's comment screen: the popup's hint over a text field and its button, which hands
 * the typed comment back to the popup under "comment".
 */
class AppRatingEnterCommentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_rating_enter_comment)
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ui_model", EnterCommentUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ui_model")
        }
        val comment = findViewById<EditText>(R.id.edit_text_app_rating_comment)
        val send = findViewById<Button>(R.id.button_app_rating_send_comment)
        comment.hint = model?.inputHint
        send.text = model?.buttonText
        send.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("comment", comment.text.toString()))
            finish()
        }
    }
}
