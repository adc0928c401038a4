/*
 * Stand-in for Google Play services' OssLicensesMenuActivity (com.google.android.gms:play-services-oss-licenses),
 * which is not on Maven Central: the screen that lists the open-source libraries the app is built with. The
 * real one reads the list the licences Gradle plugin generates; this one lists the app's libraries from the
 * resource R.array.oss_libraries (res/values/oss_libraries.xml), under the title set by setActivityTitle.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.roche.smartguide.predict.eu.R;

public final class OssLicensesMenuActivity extends Activity {

    private static String activityTitle;

    /** The title of the licences screen (the real library's static setter). */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        // The items have no click handler, unlike the real screen, where tapping a library opens
        // its licence text.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.oss_libraries)));
        setContentView(list);
    }
}
