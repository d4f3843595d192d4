package com.raldalor.wkb;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldalor.wkb.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (README: {@code mvn -B test -Dtest=AppStart}). The host's part only: the stub
 * server and the proxy (AppTest), the manifest's launcher activity launched, each activity the
 * current screen starts launched in turn (and each service it starts), the pupil's phone and password typed on the login
 * screen (-Dwkb.phone, -Dwkb.pwd), until the main screen's Home tab shows the homework (or says
 * there is none). Each screen reached is printed (class, visible texts, last toast, open dialog)
 * and saved as target/screens/NN-Name.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    private int shots = 0;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", intent);
        Activity screen = launch(activityClass(intent), intent);
        boolean typed = false;
        for (int i = 0; i < 20; i++) {
            Activity current = screen;
            startServices();
            if (current instanceof LoginActivity && !typed) {
                typed = true;
                ((EditText) current.findViewById(R.id.phone)).setText(System.getProperty("wkb.phone", PHONE));
                ((EditText) current.findViewById(R.id.password)).setText(System.getProperty("wkb.pwd", PWD));
                show(current);
                current.findViewById(R.id.login).performClick();
            }
            try {
                waitUntil("the next screen or the homework", () ->
                        shadowOf(current).peekNextStartedActivity() != null || homeworkShown(current));
            } catch (AssertionError stuck) {
                show(current);
                throw stuck;
            }
            if (homeworkShown(current)) {
                show(current);
                return;
            }
            if (!(current instanceof LoginActivity)) {
                show(current);
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            screen = launch(activityClass(next), next);
        }
        throw new AssertionError("the main screen with the homework was not reached");
    }

    /** Starts, as Android would, each service the app asked to start (PenService at start-up). */
    @SuppressWarnings("unchecked")
    private static void startServices() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            assertNotNull("no service in the manifest for " + intent, info);
            Robolectric.buildService((Class<? extends Service>) Class.forName(info.serviceInfo.name), intent)
                    .create().startCommand(0, 1);
        }
    }

    /** The activity Android would start for the intent, found through the PackageManager. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity in the manifest for " + intent, info);
        return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
    }

    /** The main screen's Home tab shows the homework rows (or, for a pupil with none, says so). */
    private static boolean homeworkShown(Activity a) {
        View list = a.findViewById(R.id.type_item_recyclerview);
        if (!(list instanceof RecyclerView)) {
            return false;
        }
        RecyclerView.Adapter<?> rows = ((RecyclerView) list).getAdapter();
        return rows != null && rows.getItemCount() > 0
                || texts(a.getWindow().getDecorView()).contains("恭喜你，所有的作业都做完了！");
    }

    /** Prints the screen's class, visible texts, toast and dialog, and saves its PNG. */
    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        String name = String.format("%02d-%s", ++shots, a.getClass().getSimpleName());
        System.out.println("=== screen " + name + " (" + a.getClass().getName() + ")");
        System.out.println("    texts: " + texts(root));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("    dialog: " + texts(d.getWindow().getDecorView()));
        }
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("    png: " + png.getPath());
    }

    /** Texts (and hints of empty fields) of the shown text views inside the screen's bounds. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                out.add(s.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
