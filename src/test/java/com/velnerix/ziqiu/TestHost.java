package com.velnerix.ziqiu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.views.user.impl.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/** Does the host's part in tests: the backend replacement, the launcher, the main looper, started screens. */
public final class TestHost {

    private static BackendServer server;

    private TestHost() {
    }

    /** Starts the backend replacement on 127.0.0.1 once, and points the app's base URL and image host at it. */
    public static BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start("127.0.0.1", 0);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            System.setProperty("ziqiu.api.url", server.baseUrl());
            // Uploads land in one folder that the backend serves, and the image host is reached through it.
            System.setProperty("ziqiu.upload.dir", new File(System.getProperty("java.io.tmpdir"), "ziqiu-uploads-" + server.port()).getPath());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    /** The app's own API binding, as its screens use it. */
    public static ZiQiuApi api() {
        return ZqApplication.getIns().mAppComponent.getZiqiuApi();
    }

    /** The text of the TextView id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first view of the given type under v, depth first; null when there is none. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Registers an account through the app's own API binding, as the register screens would. */
    public static void register(String mobile, String password, int sex) {
        backend();
        ZiQiuApi api = api();
        String code = api.getValidateCode(mobile, 1).toBlocking().first().code;
        String pwd = AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), password);
        String respcode = api.register(mobile, pwd, code, 631152000000L, sex).toBlocking().first().respcode;
        if (!"S000".equals(respcode)) {
            throw new IllegalStateException("register " + mobile + ": " + respcode);
        }
    }

    /** Registers (sex 1) and logs in through the login screen; returns the main screen it opens. */
    public static Activity login(String mobile, String password) {
        register(mobile, password, 1);
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("isBackToMainActivity", true));
        ((TextInputLayout) login.findViewById(R.id.layout_wrap_mobile)).getEditText().setText(mobile);
        ((TextInputLayout) login.findViewById(R.id.layout_wrap_password)).getEditText().setText(password);
        login.findViewById(R.id.button_login).performClick();
        Activity main = next(5000);
        if (main == null) {
            throw new IllegalStateException("login " + mobile + " opened nothing");
        }
        return main;
    }

    /** Lets background work go on for ms of real time, running what it posts to the main thread. */
    public static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the manifest names as launcher, as the host does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Waits up to ms for the app to start an activity, and brings it up; null if none came. */
    public static Activity next(long ms) {
        long end = System.currentTimeMillis() + ms;
        Application app = RuntimeEnvironment.getApplication();
        while (true) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return start(intent);
            }
            if (System.currentTimeMillis() > end) {
                return null;
            }
            run(50);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Saves the screen as a PNG (with @GraphicsMode(NATIVE) it is really drawn). */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /**
     * Robolectric keeps static fields from test to test while each test gets a new application: forgets the
     * process-wide singletons that hold the last one's database, context or bus listeners (screens left open by
     * earlier tests would still hear its login events), as a new process would.
     */
    public static void fresh() {
        try {
            for (String[] f : new String[][]{{"com.velnerix.ziqiu.dbutils.Session", "mInstance"},
                    {"com.velnerix.ziqiu.model.rx.RxThirdLogin", "sInstance"}, {"com.velnerix.ziqiu.utils.AppManager", "instance"},
                    {"com.velnerix.ziqiu.dbutils.DBManager", "mInstance"}, {"com.velnerix.ziqiu.model.rx.RxBus", "mDefaultInstance"}}) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // ButterKnife ignores taps until the main looper runs after one; a test that stopped right after a
            // tap leaves that static switch off.
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs an existing account in through the login screen; returns the main screen it opens. */
    public static Activity signIn(String mobile, String password) {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("isBackToMainActivity", true));
        ((TextInputLayout) login.findViewById(R.id.layout_wrap_mobile)).getEditText().setText(mobile);
        ((TextInputLayout) login.findViewById(R.id.layout_wrap_password)).getEditText().setText(password);
        login.findViewById(R.id.button_login).performClick();
        return next(5000);
    }

    /** Logs the current user out with the settings screen's logout button (it opens LaunchActivity). */
    public static void logout() {
        start(new Intent(RuntimeEnvironment.getApplication(), com.velnerix.ziqiu.views.setting.impl.SettingActivity.class))
                .findViewById(R.id.button_logout).performClick();
        next(2000);
    }
}
