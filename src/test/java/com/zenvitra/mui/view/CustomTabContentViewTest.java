/*
 * Checks that a tab view built from a header row shows its name and an icon loaded from the app's
 * files directory, and a message count that is shown only for a nonzero value.
 */
package com.zenvitra.mui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitra.mui.R;
import com.zenvitra.mui.model.TemplateHeaderListTbl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomTabContentViewTest {

    @Test
    public void tabShowsIconNameAndMessageCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The icon file is copied into `filesDir` under the name stored in `icon`; the view is
        // then expected to have a drawable.
        Files.copy(Paths.get("stubs/server/data/images/tab_home.png"), new File(context.getFilesDir(), "tab_home.png").toPath());
        TemplateHeaderListTbl home = new TemplateHeaderListTbl();
        home.name = "Home";
        home.icon = "tab_home.png";

        CustomTabContentView tab = new CustomTabContentView(context, home);
        assertEquals("Home", ((TextView) tab.findViewById(R.id.tab_text)).getText().toString());
        assertNotNull(((ImageView) tab.findViewById(R.id.tab_img)).getDrawable());
        TextView count = tab.findViewById(R.id.txt_msgnum_tab);
        // The count starts hidden; 3 shows "3", and 0 hides it again.
        assertEquals(View.GONE, count.getVisibility());

        tab.setMessageCount(3);
        assertEquals("3", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        tab.setMessageCount(0);
        assertEquals(View.GONE, count.getVisibility());
    }
}
