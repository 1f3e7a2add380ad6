package app.raltalin.com;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Test helper: a database export written for one test, with dates relative to today. */
public final class TestData {

    private TestData() {
    }

    /** Today plus offset days, written as the database writes dates ("dd MMM yyyy", English month names). */
    public static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        // Locale.ENGLISH keeps month names English whatever the default locale is, so they match
        // the stored format: two-digit day, three-letter month, four-digit year.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * A job-item post with every field the screens read filled with a neutral value (posted 30
     * days ago, last date in 30 days, outside West Bengal, no categories), then the given
     * name/value pairs.
     */
    public static JsonObject post(int position, String... pairs) {
        JsonObject post = new JsonObject();
        String[] defaults = {"position", String.valueOf(position), "nam", "Post " + position,
                "org", "org" + position + ".example", "web", "org" + position + ".example",
                "urls", "https://org" + position + ".example/notice", "state", "Odisha",
                "district", "Puri", "tag", "", "edu", "", "health", "", "engineer", "",
                "highlight", "no", "pin", "", "img", "none", "vac", "1",
                "pubdate", day(-30), "lastdate", day(30)};
        // The defaults are flat name/value pairs, read two at a time.
        for (int i = 0; i < defaults.length; i += 2) {
            post.addProperty(defaults[i], defaults[i + 1]);
        }
        // Applied after the defaults, so a pair with a default's name replaces it. An odd number
        // of arguments throws on the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            post.addProperty(pairs[i], pairs[i + 1]);
        }
        return post;
    }

    /**
     * A database root holding the posts under job-item (keys in the given order, oldest first),
     * UPDATE and UPDATE/Alert asking for no update, and app_JAVA/Browser.
     */
    public static JsonObject root(JsonObject... posts) {
        JsonObject items = new JsonObject();
        for (int i = 0; i < posts.length; i++) {
            // Zero-padded so string order follows insertion order, for example index 7 gives p007.
            // Past 999, p1000 sorts before p101 and the order breaks.
            items.add(String.format(Locale.ROOT, "p%03d", i), posts[i]);
        }
        JsonObject alert = node("showUpto", "0.5", "link", "app.raltalin.com",
                "description", "Old version", "img", "none");
        JsonObject update = node("headline", "Update", "description", "New version",
                "closeUpto", "0.5", "img", "none", "Link", "app.raltalin.com");
        update.add("Alert", alert);
        JsonObject browser = new JsonObject();
        browser.add("Browser", node("Global_js", "var injected = 1;"));
        JsonObject root = new JsonObject();
        root.add("job-item", items);
        root.add("UPDATE", update);
        root.add("app_JAVA", browser);
        return root;
    }

    /** An object of the given name/value pairs. */
    public static JsonObject node(String... pairs) {
        JsonObject node = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            node.addProperty(pairs[i], pairs[i + 1]);
        }
        return node;
    }

    /** Writes root to a new file and points the stand-in database at it. */
    public static void use(JsonObject root) {
        try {
            // Each call uses a new file, so tests share no data. deleteOnExit removes it only when
            // the JVM ends.
            File file = File.createTempFile("database", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), root.toString());
            // The last call wins: every later read goes to this file.
            System.setProperty("firebase.database.json", file.getPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Measures and lays the list out on a 1080 px wide, tall screen, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        // The width is exact and the height is at most 30000 px. Rows beyond that height are not
        // laid out, so titles() would undercount a very long list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 30000);
        return list;
    }

    /** The text of the TextView with the given id inside parent. */
    public static String text(View parent, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The titles of the job cards the list shows. */
    public static List<String> titles(RecyclerView list) {
        laidOut(list);
        List<String> titles = new ArrayList<>();
        // Counts only the children present after layout, which are the bound rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.TitleID));
        }
        return titles;
    }
}
