// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity
// (play-services-oss-licenses, which no registry here serves). Like the library, it lists the
// libraries the app ships, from the raw resources shipped with the app: third_party_license_metadata
// (a line a library, "offset:length name") and third_party_licenses (the licence texts, which those
// byte offsets point into; tools/oss_licenses.py writes both). Its title is the one the app sets
// before starting it; a tap on a library shows its licence (OssLicensesActivity).
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        TextView titleView = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setText(getTitle());
        List<String> lines = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String line : new String(raw(this, "third_party_license_metadata"), StandardCharsets.UTF_8).split("\n")) {
            int space = line.indexOf(' ');
            if (space > 0) {
                lines.add(line);
                names.add(line.substring(space + 1));
            }
        }
        ListView list = new ListView(this);
        list.addHeaderView(titleView, null, false);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, OssLicensesActivity.class)
                .putExtra(OssLicensesActivity.EXTRA_LICENSE, lines.get(position - list.getHeaderViewsCount()))));
        setContentView(list);
    }

    /** The bytes of the app's raw resource of this name; none when the app has no such resource. */
    static byte[] raw(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return new byte[0];
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
