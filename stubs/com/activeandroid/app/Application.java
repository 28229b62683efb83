package com.activeandroid.app;

import com.activeandroid.Model;

/**
 * Stand-in for the ORM's Application: it opens the app's SQLite database for the models.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Model.database = openOrCreateDatabase("Application.db", MODE_PRIVATE, null);
    }

    @Override
    public void onTerminate() {
        Model.database.close();
        super.onTerminate();
    }
}
