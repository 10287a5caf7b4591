/*
 * Reads every static int field of the nested classes of the two R classes by reflection and looks
 * each name up in the app package's resource table. It collects each field whose id or entry name
 * disagrees with that table and fails once with the whole list.
 */
package com.lanlalor.nft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The given R classes hold fixed ids: the linked resource table must give each name that id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void givenIdsMatchTheLinkedTable() throws Exception {
        Resources res = ApplicationProvider.<Application>getApplicationContext().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Class<?> r : new Class<?>[] {com.lanlalor.nft.R.class, com.melnorel.dxui.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // styleable holds attribute index values and arrays, not resource ids.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field f : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    // R fields write a style name's dots as underscores, so the lookup turns them
                    // back; a field Theme_App is looked up as Theme.App.
                    String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int given = f.getInt(null);
                    int linked = res.getIdentifier(name, type.getSimpleName(), "com.lanlalor.nft");
                    if (linked == 0) continue; // not written yet: layouts and graphs come with their screens
                    checked++;
                    // Both directions must agree: the name must map to the given id, and the given
                    // id back to the name.
                    if (linked != given || !res.getResourceEntryName(given).equals(name)) {
                        wrong.add(type.getSimpleName() + "/" + name + " given 0x" + Integer.toHexString(given)
                                + " linked 0x" + Integer.toHexString(linked));
                    }
                }
            }
        }
        // Guards against a pass that checked nothing, as when every lookup returned 0.
        assertTrue("no given id reached the table", checked > 1000);
        assertEquals("ids that disagree", new ArrayList<String>(), wrong);
    }
}
