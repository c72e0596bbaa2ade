/*
 * Pins the resource lookups under a US locale: command labels, accelerators and aliases, string
 * tables, unit names, and the open filters with and without developer mode. Because the resource
 * classes keep their state in statics, any case that needs other settings loads the classes again
 * in a parentless loader and calls them by reflection.
 */
package com.tf.write.resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tf.write.WriteConstants;
import com.tf.write.util.UnitConverter2;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResourcesTest {

    @BeforeClass
    public static void initResources() {
        // The expected texts are English and decoration depends on locale, so US is set first.
        // Each init is expected to report success.
        Locale.setDefault(Locale.US);
        assertTrue(WriteMnemonicResources.init());
        assertTrue(WriteResources.init());
        assertTrue(DefaultWriteResources.init());
        assertTrue(WriteSystemResources.init());
        assertTrue(WriteActionResources.init());
    }

    @Test
    public void commandLabels() {
        assertEquals("Open...", WriteActionResources.getDisplayName("Open"));
        assertEquals("O", WriteActionResources.getActionField("Open", 3));
        assertEquals("open", WriteActionResources.getEnglishNames().get("Open"));
        assertEquals("ctrl C", WriteActionResources.getAcceleratorKeys().get("Copy"));
        assertEquals("File", WriteActionResources.getAltLabel("MenuFile"));
        assertEquals(306 - 1, WriteActionResources.getActionTable().size());
        // An unknown command gives null rather than the key itself.
        assertNull(WriteActionResources.getDisplayName("NoSuchCommand"));
    }

    @Test
    public void labelsResolveTokensAndDecorateOnlyWhereTheLocaleAsks() {
        assertEquals("Write Help", WriteActionResources.getDisplayName("Help"));
        assertEquals("Save", WriteActionResources.getDisplayName("Save"));
        // Korean and Japanese locales add the mnemonic in parentheses, with Open's ellipsis after
        // it (Open becomes Open(O)...). Germany gets only the ellipsis.
        assertEquals("Open(O)...", WriteActionResources.decorate("Open", "Open", "O", Locale.KOREA));
        assertEquals("Save(S)", WriteActionResources.decorate("Save", "Save", "S", Locale.JAPAN));
        assertEquals("Open...", WriteActionResources.decorate("Open", "Open", "O", Locale.GERMANY));
    }

    @Test
    public void koreanLabelsShowTheMnemonic() throws Exception {
        // An isolated copy of the class takes init(Locale.KOREA), leaving the US state that the
        // other tests use in place.
        URLClassLoader loader = freshLoader();
        try {
            Class actions = loader.loadClass(WriteActionResources.class.getName());
            assertEquals(Boolean.TRUE, actions.getMethod("init", Locale.class).invoke(null, Locale.KOREA));
            assertEquals("Open(O)...", actions.getMethod("getDisplayName", String.class).invoke(null, "Open"));
            assertEquals("File(F)", actions.getMethod("getAltLabel", String.class).invoke(null, "MenuFile"));
        } finally {
            loader.close();
        }
    }

    @Test
    public void aliasesAndImagePaths() {
        // An aliased command resolves to its target, and a command without an alias resolves to
        // itself.
        assertEquals("DoHyperlink", WriteActionResources.getAliasedName("EditHyperlink"));
        assertEquals("Copy", WriteActionResources.getAliasedName("Copy"));
        int disabledCommon = WriteActionResources.COMMON_DISABLED_IMAGE_TYPE.intValue();
        // The common disabled image type must share type 1's path, and type 3 has no path at all.
        assertEquals(WriteActionResources.getImagePath(1), WriteActionResources.getImagePath(disabledCommon));
        assertEquals("/com/tf/drawing/images/drawing",
                WriteActionResources.getImagePath(WriteActionResources.TEXTBOX_IMAGE_TYPE.intValue()));
        assertNull(WriteActionResources.getImagePath(3));
    }

    @Test
    public void writeStringResources() {
        // The same key must give the same text through each of the three resource classes.
        assertEquals("Can't save %s to %s.", WriteResources.getString("IDS_CANNOT_SAVE"));
        assertEquals("Can't save %s to %s.", DefaultWriteResources.getString("IDS_CANNOT_SAVE"));
        assertEquals("Can't save %s to %s.", WriteMnemonicResources.getString("IDS_CANNOT_SAVE"));
        assertEquals("Word Documents", WriteResources.getStringTable("ID_OPEN_FILTER")[1][0]);
        // The default open-filter table is expected to have six rows.
        assertEquals(6, DefaultWriteResources.getStringTable("ID_OPEN_FILTER").length);
        assertArrayEquals(new String[] { "Y", "N" }, WriteMnemonicResources.getMnemonicStrings("MN_YES_NO"));
        assertArrayEquals(new String[] { "Serif", "SansSerif", "Monospaced" },
                WriteSystemResources.getStringArray("DEFAULT_FONTS"));
        assertNull(WriteMnemonicResources.getString("NO_SUCH_KEY"));
        assertNull(WriteSystemResources.getString("NO_SUCH_KEY"));
        assertNull(WriteResources.getStringArray("NO_SUCH_KEY"));
    }

    @Test(expected = NullPointerException.class)
    public void writeResourcesTrimsWithoutANullCheck() {
        WriteResources.getString("NO_SUCH_KEY");
    }

    @Test
    public void unitNames() {
        assertEquals("pt", WriteConstants.unitNames[1]);
        assertEquals("in", UnitConverter2.SHORT_UNIT_NAMES[UnitConverter2.INCH]);
        assertEquals("inch", UnitConverter2.LONG_UNIT_NAMES[UnitConverter2.INCH]);
    }

    @Test
    public void openFiltersWithAndWithoutDeveloperMode() throws Exception {
        // TRUE adds xmx to the first row's extensions and yes does not. With true, the third row
        // is still rtf alone.
        assertEquals("doc;docx;rtf;txt;htm;html;xml", freshOpenFilters(null)[0][1]);
        assertEquals("doc;docx;rtf;txt;htm;html;xml;xmx", freshOpenFilters("TRUE")[0][1]);
        assertEquals("doc;docx;rtf;txt;htm;html;xml", freshOpenFilters("yes")[0][1]);
        assertEquals("rtf", freshOpenFilters("true")[2][1]);
    }

    /** The resource classes keep their state in statics, so a fresh state needs a class loader of its own. */
    private static URLClassLoader freshLoader() {
        // With a null parent, the new loader defines these classes itself instead of reusing the
        // test's copies and their statics.
        URL classes = WriteConstants.class.getProtectionDomain().getCodeSource().getLocation();
        return new URLClassLoader(new URL[] { classes }, null);
    }

    private static String[][] freshOpenFilters(String developerMode) throws Exception {
        // Sets or clears the property before the fresh classes load. The table is then read
        // through that same loader, and the property is cleared in every case afterwards.
        if (developerMode == null) {
            System.clearProperty("write.developerMode");
        } else {
            System.setProperty("write.developerMode", developerMode);
        }
        URLClassLoader loader = freshLoader();
        try {
            loader.loadClass(WriteMnemonicResources.class.getName()).getMethod("init").invoke(null);
            Field table = loader.loadClass(WriteConstants.class.getName()).getField("openFilterTable");
            return (String[][]) table.get(null);
        } finally {
            System.clearProperty("write.developerMode");
            loader.close();
        }
    }
}
