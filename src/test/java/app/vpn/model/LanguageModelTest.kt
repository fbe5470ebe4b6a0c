/*
 * Checks that LanguageModel lists exactly English then Russian, in that order, each with its
 * native display name and a non-null flag, as read from a plain Application's resources.
 */
package app.vpn.model

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageModelTest {
    @Test
    fun languagesAreEnglishThenRussianWithNamesAndFlags() {
        val languages = LanguageModel.getLanguages(RuntimeEnvironment.getApplication())
        assertEquals(listOf("en", "ru"), languages.map { it.languageCode })
        assertEquals(listOf("English", "Русский"), languages.map { it.language })
        languages.forEach { assertNotNull(it.flag) }
    }
}
