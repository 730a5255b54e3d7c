package com.velnerix.ziqiu.dbutils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unpacks the bundled region/school database (assets/area_db.db) into the app's databases
 * directory, where DBManager opens it. An existing copy is kept.
 */
public class DatabaseUtil {

    private final static String dbName = "area_db.db";

    public static void packDataBase(Context context) {
        File file = context.getDatabasePath(dbName);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(dbName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A partial copy is removed so that the next start tries again.
            file.delete();
            throw new RuntimeException(e);
        }
    }
}
