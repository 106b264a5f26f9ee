/*
 * Only shows the activity_principal layout; the tests reach it from Registrado's accept button and
 * back key.
 */
package com.calsavan.anderson.qregistrorapido;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Principal extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
    }
}
