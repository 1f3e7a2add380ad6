/*
 * Runs the launcher activity under Robolectric with native graphics against a JSON data file named
 * by a system property, then prints every visible non-empty text in the window's view tree and the
 * drawer's two counters, and renders the window into a PNG. The property is set before the
 * activity is built because setup runs its lifecycle at once, and the main looper is drained so
 * posted work has filled the views before they are read or drawn.
 */
package app.raltalin.com;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.raltalin.com.Main.MainActivity;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (the host's part, not a test): `mvn test -Dtest=Launch [-Dfirebase.database.json=FILE]`
 * opens the launcher activity on the stand-in database (default: stubs/sample-db.json), prints the
 * texts the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
public class Launch {

    @Test
    public void start() throws Exception {
        // Only fills in the default file when none was passed with -D, so a command-line value
        // always wins.
        if (System.getProperty("firebase.database.json") == null) {
            System.setProperty("firebase.database.json", "stubs/sample-db.json");
        }
        // Robolectric does not start content providers by itself, so the image library's provider
        // is set up by hand before any view can ask it for images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the tasks the activity posted while starting, such as data callbacks, so the
        // printed texts and the picture show the loaded state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root);
        System.out.println("Drawer: closing soon " + ((TextView) activity.findViewById(R.id.lastdate_TN_id)).getText()
                + ", saved " + ((TextView) activity.findViewById(R.id.bmNumber)).getText());
        // The bitmap takes the size the layout pass in setup gave the window (360 by 1100 dp from
        // the qualifiers); a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void print(View view) {
        // A TextView, including subclasses such as buttons, is printed and not descended into;
        // hidden or empty ones print nothing, and groups are walked depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
