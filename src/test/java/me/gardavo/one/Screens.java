package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import stubs.server.ApiServer;

/** Opening screens as Android does, and the login a user goes through on them (start command and tests). */
final class Screens {
    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next screen the app starts and opens it. */
    static Activity next(Application app) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        boolean came;
        while (!(came = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("nothing came (last toast: " + ShadowToast.getTextOfLatestToast() + ")", came);
    }

    /**
     * From the launcher just opened: agrees the privacy terms, types the phone on the login screen with the
     * agreement ticked, asks for a code and types {@code code.apply(the code the server sent)} on the code page.
     * Returns the screen the app opens next, or the code page when a toast refuses the code.
     */
    static Activity logIn(Application app, String phone, UnaryOperator<String> code) throws Exception {
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.views_alert_right).performClick();
        }
        Activity login = next(app);
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText(phone);
        ((CheckBox) login.findViewById(R.id.login_agreement_check)).setChecked(true);
        login.findViewById(R.id.login_get_code).performClick();
        Activity page = next(app);
        await(() -> ApiServer.local().store().lastSmsCode(phone) != null);
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.et_code)).setText(code.apply(ApiServer.local().store().lastSmsCode(phone)));
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return started[0] != null ? open(started[0]) : page;
    }

    /** The texts a view shows, in order, each followed by a space. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
