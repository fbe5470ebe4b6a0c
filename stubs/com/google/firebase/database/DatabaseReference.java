// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served): reads a location once per listener.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Reads the location in the background and answers on the main thread (data or the error). */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        database.executor.execute(() -> {
            try {
                JsonElement tree = database.read(path);
                String[] parts = path.split("/");
                DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : parts[parts.length - 1], tree);
                main.post(() -> listener.onDataChange(snapshot));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()))));
            }
        });
        return listener;
    }
}
