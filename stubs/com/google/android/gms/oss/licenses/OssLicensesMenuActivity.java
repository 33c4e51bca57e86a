// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses), which
// the package registry does not serve: only the members the app calls, under the library's names. Like
// the library it lists the entries of the raw resource third_party_license_metadata ("offset:length
// name" per line, written at build time by the licences plugin) and shows an entry's text, taken from
// third_party_licenses at that offset; a build without them lists nothing.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    /** The title the next licences screen shows. */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        List<String> names = new ArrayList<>();
        List<long[]> spans = new ArrayList<>();
        for (String line : readRaw("third_party_license_metadata").split("\n")) {
            int space = line.indexOf(' ');
            int colon = line.indexOf(':');
            if (space < 0 || colon < 0 || colon > space) {
                continue;
            }
            try {
                spans.add(new long[] {Long.parseLong(line.substring(0, colon)), Long.parseLong(line.substring(colon + 1, space))});
                names.add(line.substring(space + 1).trim());
            } catch (NumberFormatException ignored) {
                // a line that is no entry
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String texts = readRaw("third_party_licenses");
            long[] span = spans.get(position);
            int start = (int) Math.min(span[0], texts.length());
            int end = (int) Math.min(span[0] + span[1], texts.length());
            // An entry's text opens here in a dialog over the list, while the library opens it on
            // a licence screen of its own.
            new AlertDialog.Builder(this).setTitle(names.get(position)).setMessage(texts.substring(start, end)).show();
        });
        setContentView(list);
    }

    private String readRaw(String name) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) {
            return "";
        }
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }
}
