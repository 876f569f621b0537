/*
 * Tests the generated Orma classes for two template tables on the shared database from
 * `OrmaSingleton`. Menu rows are keyed by `func_code` and support upsert, update, delete and `IN`
 * counts. Header rows can be inserted, updated and deleted, but upsert throws and a null icon is
 * rejected when converting to bind args.
 */
package com.zenvitra.mui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zenvitra.mui.util.OrmaSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateTablesTest {

    private final OrmaDatabase db = OrmaSingleton.getOrmaDB();

    private static TemplateHgMenuTbl menu(String funcCode, String name) {
        TemplateHgMenuTbl menu = new TemplateHgMenuTbl();
        menu.func_code = funcCode;
        menu.disp_name = name;
        menu.url = "https://example.com/" + funcCode;
        menu.disp_sort_num = "1";
        return menu;
    }

    @Test
    public void menuRowsAreUpsertedByFuncCode() {
        db.relationOfTemplateHgMenuTbl().upsertWithoutTransaction(menu("MENU_01", "Shop website"));
        db.relationOfTemplateHgMenuTbl().upsertWithoutTransaction(menu("MENU_02", "Terms"));
        // A second upsert with "MENU_01" replaces the stored row, so the count stays at 2 and the
        // returned model carries the new name.
        TemplateHgMenuTbl updated = db.relationOfTemplateHgMenuTbl().upsertWithoutTransaction(menu("MENU_01", "Website"));

        assertEquals(2, db.relationOfTemplateHgMenuTbl().count());
        assertEquals("Website", updated.disp_name);
        // `reload` is given a row holding only the key, with a null name, and reads the stored
        // name back.
        assertEquals("Website", db.relationOfTemplateHgMenuTbl().reload(menu("MENU_01", null)).disp_name);

        // `execute()` returns the number of changed or deleted rows, which is 1 in each case here.
        assertEquals(1, db.relationOfTemplateHgMenuTbl().updater().func_codeEq("MENU_02").disp_name("Rules").execute());
        assertEquals("Rules", db.relationOfTemplateHgMenuTbl().selector().func_codeEq("MENU_02").value().disp_name);
        assertEquals(1, db.relationOfTemplateHgMenuTbl().deleter().func_codeEq("MENU_01").execute());
        assertEquals(1, db.relationOfTemplateHgMenuTbl().count());
        // After "MENU_01" is deleted, only "MENU_02" is left to match the `IN` condition.
        assertEquals(1, db.relationOfTemplateHgMenuTbl().func_codeIn("MENU_01", "MENU_02").count());
    }

    @Test
    public void headerRowsAreInsertedUpdatedAndDeletedButNotUpserted() {
        TemplateHeaderListTbl home = new TemplateHeaderListTbl();
        home.name = "Home";
        home.icon = "tab_home.png";
        db.insertIntoTemplateHeaderListTbl(home);

        // The updater has no condition, so it renames every header row; with one row the count is
        // 1.
        assertEquals(1, db.relationOfTemplateHeaderListTbl().updater().name("Start").execute());
        assertEquals("Start", db.selectFromTemplateHeaderListTbl().get(0).name);
        assertThrows(UnsupportedOperationException.class,
                () -> db.relationOfTemplateHeaderListTbl().upsertWithoutTransaction(home));
        home.icon = null;
        // With `icon` set to null, converting the row to bind args is expected to throw
        // `IllegalArgumentException`.
        assertThrows(IllegalArgumentException.class,
                () -> TemplateHeaderListTbl_Schema.INSTANCE.convertToArgs(db.getConnection(), home, false));
        assertEquals(1, db.relationOfTemplateHeaderListTbl().deleter().execute());
        assertEquals(0, db.selectFromTemplateHeaderListTbl().count());
    }
}
