/*
 * Maps only String, int and Date Column fields when reading rows back, where ActiveAndroid also
 * handles other field types such as boolean, long and related models.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the ORM's model base: each subclass is a table named by its Table annotation, with an
 * Id key and a column for each Column field (String as TEXT, int and Date as INTEGER).
 */
public abstract class Model {
    /** Opened by app.Application. */
    public static SQLiteDatabase database;

    private Long id;

    /** Insert, or update the row that this model was loaded from or saved to. */
    public void save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                String column = field.getAnnotation(Column.class).name();
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Date) {
                    values.put(column, ((Date) value).getTime());
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = table(getClass());
        if (id == null) {
            id = database.insertOrThrow(table, null, values);
        } else {
            database.update(table, values, "Id = ?", new String[]{id.toString()});
        }
    }

    /** Delete this model's row. */
    public void delete() {
        if (id != null) {
            database.delete(table(getClass()), "Id = ?", new String[]{id.toString()});
            id = null;
        }
    }

    /** The rows of the query as models of the given class. */
    public static <T extends Model> List<T> query(Class<T> type, String where, Object[] args, String orderBy) {
        String[] selectionArgs = null;
        if (args != null) {
            selectionArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                selectionArgs[i] = String.valueOf(args[i]);
            }
        }
        List<T> models = new ArrayList<T>();
        Cursor cursor = database.query(table(type), null, where, selectionArgs, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                // Each row gives a new instance, where ActiveAndroid returns its cached instance
                // for an Id it has already loaded.
                T model = type.getDeclaredConstructor().newInstance();
                ((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                    if (cursor.isNull(index)) {
                        field.set(model, null);
                    } else if (field.getType() == Date.class) {
                        field.set(model, new Date(cursor.getLong(index)));
                    } else if (field.getType() == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else {
                        field.set(model, cursor.getString(index));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return models;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The table's name; the table is created from the annotations when it isn't there yet. */
    private static String table(Class<?> type) {
        String table = type.getAnnotation(Table.class).name();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getAnnotation(Column.class).name())
                    .append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        // Runs CREATE TABLE IF NOT EXISTS on every save, delete and query, where ActiveAndroid
        // creates its tables once, when the database is first created.
        database.execSQL(sql.append(")").toString());
        return table;
    }
}
