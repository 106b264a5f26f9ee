/*
 * Collects a six-field form and, when the register button is tapped, writes the values as one row
 * into the usuario table, then starts Registrado. Each click opens the database through BDregistro
 * and closes it after the insert.
 */
package com.calsavan.anderson.qregistrorapido;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Registro extends AppCompatActivity {
    Button registrar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        registrar=findViewById(R.id.btnregistrar);
        registrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // campos and ids are parallel arrays: index i pairs a column name with its
                // EditText, so both must keep the same order and length.
                String[] campos={"cedula","nombre","apellido","correo","celular","institucion"};
                int[] ids={R.id.txtcedula,R.id.txtnombre,R.id.txtapellido,R.id.txtcorreo,R.id.txtcelular,R.id.txtinstitucion};
                ContentValues registro=new ContentValues();
                for(int i=0;i<campos.length;i++){
                    // Blank fields are stored as empty strings, not as null.
                    registro.put(campos[i],((EditText)findViewById(ids[i])).getText().toString());
                }
                // The tests read with the same name and version; another name would open a
                // separate database file.
                BDregistro admin=new BDregistro(Registro.this,"registro",null,1);
                SQLiteDatabase bd=admin.getWritableDatabase();
                bd.insert("usuario",null,registro);
                bd.close();
                // Registrado is started whatever insert returned.
                startActivity(new Intent(Registro.this,Registrado.class));
            }
        });
    }
}
