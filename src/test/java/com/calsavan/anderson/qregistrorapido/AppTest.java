/*
 * Robolectric tests that drive the activities in a simulated Android runtime: the launcher splash
 * and its timer, the form and the row it stores, the confirmation screen and its exits to
 * Principal. registrar fills and submits the form, registrado reads the labels back, and next
 * reads the intent an activity started.
 */
package com.calsavan.anderson.qregistrorapido;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * A complete form in column order, used both as input and as the expected row.
     */
    String[] ana = {"101", "Ana", "Paz", "ana@x.ec", "099", "UTN"};

    /**
     * Returns the class name of the next started intent, or null if none; each call removes that
     * intent from the shadow's queue.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static void registrar(String[] campos) {
        Registro r = buildActivity(Registro.class).setup().get();
        int[] ids = {R.id.txtcedula, R.id.txtnombre, R.id.txtapellido, R.id.txtcorreo, R.id.txtcelular, R.id.txtinstitucion};
        // Text goes in the same order as Registro's column array, so campos[i] ends up in column
        // i.
        for (int i = 0; i < 6; i++) ((TextView) r.findViewById(ids[i])).setText(campos[i]);
        r.findViewById(R.id.btnregistrar).performClick();
        // Every caller thus also checks that the click got past the insert to the navigation.
        assertEquals(Registrado.class.getName(), next(r));
    }

    static String[] registrado() {
        Registrado a = buildActivity(Registrado.class).setup().get();
        int[] ids = {R.id.lblcedula, R.id.lblnombre, R.id.lblapellido, R.id.lblcorreo, R.id.lblcelular, R.id.lblinstitucion};
        String[] t = new String[6];
        // Adding an empty string turns the CharSequence into a String for comparison.
        for (int i = 0; i < 6; i++) t[i] = ((TextView) a.findViewById(ids[i])).getText() + "";
        return t;
    }

    @Test
    public void launcherSplashOpensRegistroAfter2sAndFinishes() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(inicio.class.getName(), start.getComponent().getClassName());
        inicio a = buildActivity(inicio.class, start).setup().get();
        // Idling 1900 ms and then 100 ms pins the switch to 2 s: nothing is started before,
        // Registro is started at the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Registro.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void progresoCountsTo100In10sAndStops() throws InterruptedException {
        inicio a = buildActivity(inicio.class).setup().get();
        long start = System.currentTimeMillis();
        a.progreso();
        while (a.counter < 100 && System.currentTimeMillis() - start < 15000) Thread.sleep(50);
        // Reaching 100 before about 10 s fails; 9900 ms leaves slack for timer jitter.
        assertTrue(System.currentTimeMillis() - start >= 9900);
        // The extra 500 ms checks that counting stops at 100 and does not overshoot.
        Thread.sleep(500);
        assertEquals(100, a.counter);
    }

    @Test
    public void registroStoresTheFormAsOneRow() {
        registrar(ana);
        Cursor c = new BDregistro(app, "registro", null, 1).getReadableDatabase().rawQuery("select * from usuario", null);
        // Exactly one row holds because Robolectric gives each test fresh app storage.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        for (int i = 0; i < 6; i++) assertEquals(ana[i], c.getString(i));
    }

    @Test
    public void registradoShowsTheLastUserOrKeepsItsText() {
        // With no registration yet, the labels keep their layout text.
        assertArrayEquals(new String[]{"Cédula", "Nombre", "Apellido", "Correo", "Celular", "Institución"}, registrado());
        String[] luis = {"202", "Luis", "Mora", "luis@x.ec", "098", "ESPE"};
        registrar(ana);
        registrar(luis);
        // With two rows stored, the labels show the later one.
        assertArrayEquals(luis, registrado());
    }

    @Test
    public void aceptarOpensPrincipalWithItsLayout() {
        Registrado a = buildActivity(Registrado.class).setup().get();
        a.aceptar.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Principal.class.getName(), i.getComponent().getClassName());
        Principal p = buildActivity(Principal.class, i).setup().get();
        // A single child under the content frame shows that setContentView inflated a layout.
        assertEquals(1, ((ViewGroup) p.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void backKeyOpensPrincipalAndClosesRegistrado() {
        Registrado a = buildActivity(Registrado.class).setup().get();
        // Both down and up are sent, since back handling completes on the key-up.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Principal.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }
}
