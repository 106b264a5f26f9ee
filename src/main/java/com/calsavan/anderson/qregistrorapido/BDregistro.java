/*
 * Opens the registration database through SQLiteOpenHelper and, when the file is first created,
 * builds the usuario table that stores one row of six text fields per registration.
 */
package com.calsavan.anderson.qregistrorapido;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BDregistro extends SQLiteOpenHelper {
    public BDregistro(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase bd) {
        // All columns are text and there is no key, so registering the same cedula twice adds two
        // rows.
        bd.execSQL("create table usuario(cedula text,nombre text,apellido text,correo text,celular text,institucion text)");
    }
    @Override
    public void onUpgrade(SQLiteDatabase bd, int oldVersion, int newVersion) {
    }
}
