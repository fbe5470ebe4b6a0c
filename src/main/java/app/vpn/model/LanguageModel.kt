/*
 * Describes a selectable app language by display name, language code and flag drawable; the
 * companion builds the fixed list of choices from the given context's string and drawable
 * resources.
 */
package app.vpn.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import io.deveem.vpn.global.R

data class LanguageModel(
    val language: String,
    val languageCode: String,
    val flag: Drawable?
) {
    companion object {
        // The flag may be null if the drawable cannot be loaded
        fun getLanguages(context: Context): List<LanguageModel> {
            // English comes first, then Russian; the names come from the context's resources, so
            // they follow its locale.
            return listOf(
                LanguageModel(
                    context.getString(R.string.english),
                    "en",
                    ContextCompat.getDrawable(context, R.drawable.ic_en_flag)
                ),
                LanguageModel(
                    context.getString(R.string.russian),
                    "ru",
                    ContextCompat.getDrawable(context, R.drawable.ic_ru_flag)
                )
            )
        }
    }
}
