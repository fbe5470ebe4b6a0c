package database

import android.content.Context
import com.google.firebase.database.FirebaseDatabase

/** The app's server database: the Firebase Realtime Database of the default app until another is set. */
class AppDatabase(val context: Context) {

    private var database: FirebaseDatabase? = null

    var firebase: FirebaseDatabase
        get() = database ?: FirebaseDatabase.getInstance().also { database = it }
        set(value) {
            database = value
        }
}
