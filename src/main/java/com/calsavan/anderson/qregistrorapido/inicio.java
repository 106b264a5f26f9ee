/*
 * Splash screen that tints its spinner white and waits 2000 ms through a Handler. It then opens
 * Registro and calls finish so that back does not return here.
 */
package com.calsavan.anderson.qregistrorapido;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public class inicio extends AppCompatActivity {
    ProgressBar pg;
    int counter=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio);

        pg=findViewById(R.id.progressBar2);
        pg.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                Intent intent = new Intent(inicio.this, Registro.class);
                startActivity(intent);
                finish();
            }
        }, 2000); //Aquí los milisegundos antes de abrir el registro
    }
    /**
     * Raises counter by one every 100 ms on a Timer thread and pushes each value to the progress
     * bar; from 0 a full run takes about ten seconds.
     */
    public void progreso(){
        Timer timer =new Timer();
        TimerTask timerTask =new TimerTask() {
            @Override
            public void run() {
                counter++;
                pg.setProgress(counter);
                // The timer stops only when counter equals exactly 100.
                if(counter==100){
                    timer.cancel();
                }
            }
        };
        // A delay of 0 makes the first step run at once.
        timer.schedule(timerTask,0,100);
    }

}
