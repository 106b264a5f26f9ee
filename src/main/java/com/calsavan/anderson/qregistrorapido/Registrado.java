/*
 * Shows the registered user's data. On creation the screen reads every row of the usuario table in
 * the local registro database and writes six columns into six labels. Both the accept button and
 * the back key open Principal.
 */
package com.calsavan.anderson.qregistrorapido;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Registrado extends AppCompatActivity {
    Button aceptar;
    TextView lblcedula,lblnombre,lblapellido,lblcorreo,lblcelular,lblinstitucion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrado);
        aceptar=findViewById(R.id.btnaceptar);
        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent principal=new Intent(Registrado.this,Principal.class);
                startActivity(principal);
            }
        });
        // Runs only after setContentView, because cargar looks up its labels in that layout.
        cargar();
    }
    public void cargar(){
        // Opens version 1 of the registro database through BDregistro; no table is created in this
        // class.
        BDregistro admin=new BDregistro(this,"registro",null,1);
        SQLiteDatabase bd=admin.getWritableDatabase();
        if(bd != null){
            // select * relies on column order: positions 0 to 5 go to the cedula, nombre,
            // apellido, correo, celular and institucion labels in that order.
            Cursor c=bd.rawQuery("select * from usuario",null);

            if(c.moveToFirst()==true){
                // Each row overwrites the same labels, so with several rows the last one stays on
                // screen; with no rows the labels keep their layout text.
                do{
                    lblcedula=findViewById(R.id.lblcedula);
                    lblcedula.setText(c.getString(0));
                    lblnombre=findViewById(R.id.lblnombre);
                    lblnombre.setText(c.getString(1));
                    lblapellido=findViewById(R.id.lblapellido);
                    lblapellido.setText(c.getString(2));
                    lblcorreo=findViewById(R.id.lblcorreo);
                    lblcorreo.setText(c.getString(3));
                    lblcelular=findViewById(R.id.lblcelular);
                    lblcelular.setText(c.getString(4));
                    lblinstitucion=findViewById(R.id.lblinstitucion);
                    lblinstitucion.setText(c.getString(5));
                }while(c.moveToNext()==true);

            }
            // The cursor and the database are closed whether or not any row was read.
            c.close();
            bd.close();

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back opens Principal and then still hands the key to the default handling below.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent principal= new Intent(this,Principal.class);
            startActivity(principal);
        }
        return super.onKeyDown(keyCode, event);
    }
}
