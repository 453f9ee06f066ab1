// Stand-in for com.google.android.gms.oss.licenses.OssLicensesActivity (play-services-oss-licenses,
// which no registry here serves): the licence of one library, started by OssLicensesMenuActivity
// with the library's line of third_party_license_metadata ("offset:length name"). Its title is the
// library's name, shown above the bytes of third_party_licenses that the line points at.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;

public class OssLicensesActivity extends Activity {
    static final String EXTRA_LICENSE = "license";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String line = getIntent().getStringExtra(EXTRA_LICENSE);
        int colon = line.indexOf(':');
        int space = line.indexOf(' ');
        int offset = Integer.parseInt(line.substring(0, colon));
        int length = Integer.parseInt(line.substring(colon + 1, space));
        setTitle(line.substring(space + 1));
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setPadding(padding, padding, padding, 0);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(getTitle());
        TextView text = new TextView(this);
        text.setPadding(padding, padding, padding, padding);
        text.setAutoLinkMask(Linkify.WEB_URLS);
        text.setText(new String(OssLicensesMenuActivity.raw(this, "third_party_licenses"), offset, length, StandardCharsets.UTF_8));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title);
        page.addView(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
    }
}
