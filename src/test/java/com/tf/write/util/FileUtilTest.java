/*
 * Exercises FileUtil's save, open and smart-save upload paths against both a local folder and a
 * DocumentServer serving the "served" folder, then its path, extension and format helpers and
 * FileProperties. setUp gives every test a fresh editor holding "Dear reader", a started server
 * and four system properties that turn smart save on and name the signed-in user, domain and user
 * directory. tearDown stops the server and clears those properties. System properties are shared
 * by the whole JVM, so a value left behind would change the smart-save results of later tests.
 * Tests that clear properties or stop the server rely on setUp running again before the next test.
 */
package com.tf.write.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tf.io.XFile;
import com.tf.io.server.DocumentServer;
import com.tf.write.WriteEditor;
import com.tf.write.WriteEditorPane;
import com.tf.write.example.WriteExample;
import com.tf.write.model.util.DocumentUtil;
import com.tf.write.viewer.ui.control.ViewerControl;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.JApplet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so every saved, served
     * or smart-saved file lives and dies with one test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private WriteExample.Editor editor;
    private DocumentServer server;
    private File served;

    @Before
    public void setUp() throws IOException {
        // Every save assertion below expects to read back this text, or text set over it.
        editor = new WriteExample.Editor();
        editor.getEditorPane().setText("Dear reader");
        served = temp.newFolder("served");
        // Files written under served can be fetched as server.getUrl() plus a relative path. The
        // upload test compares against served/reports/q3.doc to check that mapping.
        server = new DocumentServer(0, served);
        server.start();
        // getSmartSavedFile builds its folder from tf.userDirectory, then tf.userId, then
        // tf.domain, as asserted in smartSavedDocumentIsUploaded.
        System.setProperty("tf.smartSave", "true");
        System.setProperty("tf.userId", "alice");
        System.setProperty("tf.domain", "example.org");
        System.setProperty("tf.userDirectory", temp.newFolder("users").getPath());
    }

    @After
    public void tearDown() {
        // In failedUploadReleasesTheViewer the server has already been stopped, so this is a
        // second stop for that test.
        server.stop();
        System.clearProperty("tf.smartSave");
        System.clearProperty("tf.userId");
        System.clearProperty("tf.domain");
        System.clearProperty("tf.userDirectory");
    }

    @Test
    public void saveAndOpenThroughTheEditor() throws IOException {
        // The round trip runs first through a plain local path, then through a server URL with the
        // same file name.
        String path = new File(temp.getRoot(), "letter.doc").getPath();
        FileUtil.saveTo(editor, path);
        // Clearing the pane first means the assertion can only pass if openFrom really replaced
        // the text from the saved file.
        editor.getEditorPane().setText("");
        FileUtil.openFrom(editor, path);
        assertEquals("Dear reader", editor.getEditorPane().getText());

        editor.getEditorPane().setText("Second draft");
        // Here the file is written over the server and read back from it by openFrom.
        FileUtil.saveWithFlags(editor, server.getUrl() + "letter.doc");
        editor.getEditorPane().setText("");
        FileUtil.openFrom(editor, server.getUrl() + "letter.doc");
        assertEquals("Second draft", editor.getEditorPane().getText());
    }

    @Test
    public void embeddedEditorsAreNotSaved() throws Exception {
        File target = new File(temp.getRoot(), "kept.doc");
        // A non-embedded editor writes the pane's text as UTF-8 and reports true, as the byte
        // comparison below shows.
        assertTrue(FileUtil.saveUnlessEmbedded(editor, new XFile(target.getPath())));
        assertEquals("Dear reader", new String(Files.readAllBytes(target.toPath()), "UTF-8"));

        File other = new File(temp.getRoot(), "other.doc");
        // Overriding isEmbeddedMode makes an ordinary editor count as embedded, so the save must
        // be refused with false.
        WriteExample.Editor embedded = new WriteExample.Editor() {
            public boolean isEmbeddedMode() {
                return true;
            }
        };
        assertFalse(FileUtil.saveUnlessEmbedded(embedded, new XFile(other.getPath())));
        // An applet whose embedded-viewer parameter is "TRUE" is also refused. The next assertion
        // checks that neither refused call created the file.
        assertFalse(FileUtil.saveUnlessEmbedded(new AppletEditor("TRUE"), new XFile(other.getPath())));
        assertFalse(other.exists());

        // In an applet only the parameter counts, not isEmbeddedMode.
        assertTrue(FileUtil.saveUnlessEmbedded(new AppletEditor(null), new XFile(other.getPath())));
        // A value of "no" saves just like a missing parameter, even though
        // AppletEditor.isEmbeddedMode always returns true.
        assertTrue(FileUtil.saveUnlessEmbedded(new AppletEditor("no"), new XFile(other.getPath())));
        // The parent folder "no/such" does not exist, so the write fails and saveUnlessEmbedded is
        // expected to return false rather than throw.
        assertFalse(FileUtil.saveUnlessEmbedded(editor, new XFile(new File(temp.getRoot(), "no/such/dir.doc").getPath())));
    }

    @Test
    public void smartSavedDocumentIsUploaded() throws IOException {
        // Only the last name of the remote path is kept, with ".wbf" appended. The URL ending in
        // reports/q3.doc maps to <userDirectory>/alice/example.org/q3.doc.wbf.
        String url = server.getUrl() + "reports/q3.doc";
        assertTrue(FileUtil.canSmartSave(url));
        File saved = FileUtil.getSmartSavedFile(url);
        assertEquals(new File(System.getProperty("tf.userDirectory"), "alice" + File.separator + "example.org"),
                saved.getParentFile());
        assertEquals("q3.doc.wbf", saved.getName());

        // Pointing the document's source at the smart-saved file and flushing its cache there
        // gives the upload a local copy to start from.
        editor.getEditorPane().getDocument().setSource(saved);
        DocumentUtil.flush(saved, editor.getEditorPane().getDocument().getCache());
        editor.getEditorPane().setText("Dear reader, again");
        // The text is changed after the flush. Both later checks then show that the upload first
        // writes the editor's current content into the local copy and then sends those same bytes
        // to the server.
        assertTrue(FileUtil.uploadSmartSaved(editor, url));
        assertArrayEquals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(new File(served, "reports/q3.doc").toPath()));
        assertEquals("Dear reader, again", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        // The pane's cursor must be the text cursor again once the upload returns.
        assertEquals(Cursor.TEXT_CURSOR, editor.getEditorPane().getCursor().getType());

        assertTrue(FileUtil.deleteSmartSaved(url));
        assertFalse(saved.exists());
        // Once the local copy is deleted, uploadSmartSaved has nothing to send and reports false.
        assertFalse(FileUtil.uploadSmartSaved(editor, url));
    }

    @Test
    public void failedUploadReleasesTheViewer() throws IOException {
        String url = server.getUrl() + "q4.doc";
        File saved = FileUtil.getSmartSavedFile(url);
        // A local copy is written first, so the failure comes from the stopped server and not from
        // a missing file.
        DocumentUtil.flush(saved, "draft");
        server.stop();
        assertFalse(FileUtil.uploadSmartSaved(editor, url));
        // Even after a failed upload the cursor must be back to the text cursor, which is what the
        // method name refers to as releasing the viewer.
        assertEquals(Cursor.TEXT_CURSOR, editor.getEditorPane().getCursor().getType());
    }

    @Test
    public void smartSaveNeedsASignedInUserAndARemotePath() {
        // A local path and a file: URL are not remote, so smart save is refused even with every
        // property set.
        assertFalse(FileUtil.canSmartSave(new File(temp.getRoot(), "a.doc").getPath()));
        assertFalse(FileUtil.canSmartSave("file:/tmp/a.doc"));
        // The properties are removed one after another, so each later assertion runs with fewer of
        // them set. Without tf.domain there is no smart-save directory at all.
        System.clearProperty("tf.domain");
        assertNull(FileUtil.getSmartSaveDir());
        // Without tf.userId there is no smart-saved file, and the upload reports false instead of
        // failing on the null.
        System.clearProperty("tf.userId");
        assertNull(FileUtil.getSmartSavedFile(server.getUrl() + "a.doc"));
        assertFalse(FileUtil.uploadSmartSaved(editor, server.getUrl() + "a.doc"));
        System.setProperty("tf.smartSave", "false");
        assertFalse(FileUtil.canSmartSave(server.getUrl() + "a.doc"));
    }

    @Test
    public void fileNamesAndFormats() {
        // Both backslash and slash count as separators, so only "c.doc" remains.
        assertEquals("c.doc", FileUtil.getFileName("a\\b/c.doc"));
        // Only the part after the last dot counts, so "y.tar.gz" gives "gz". The dot in the folder
        // "x.d" is ignored, and a name without a dot gives "".
        assertEquals("gz", FileUtil.getFileExtension("x/y.tar.gz"));
        assertEquals("", FileUtil.getFileExtension("x.d/README"));
        // The directory keeps its trailing separator. A string with no separator comes back
        // unchanged.
        assertEquals("http://h/docs/", FileUtil.getDirectory("http://h/docs/a.doc"));
        assertEquals("plain", FileUtil.getDirectory("plain"));
        assertEquals(temp.getRoot().getPath() + File.separator,
                FileUtil.getDirectory(new File(temp.getRoot(), "a.doc").getPath()));
        String tempDir = System.getProperty("java.io.tmpdir");
        // The URL name is decoded and cut at its first dot, then ".doc" is added in
        // java.io.tmpdir: "my%20file.v2.txt" becomes "my file.doc".
        assertEquals(new File(tempDir, "my file.doc").getPath(), FileUtil.getTempDocPath("http://h/my%20file.v2.txt"));

        // The extension checks ignore case, and null is simply not a match.
        assertTrue(FileUtil.isWbfOrSbf("a.SBF"));
        assertFalse(FileUtil.isWbfOrSbf(null));
        // Both the folder and a ".WBF" ending in any case are removed. A name that is only ".wbf"
        // is left as it is.
        assertEquals("q3.doc", FileUtil.stripWbfExtension("/d/q3.doc.WBF"));
        assertEquals(".wbf", FileUtil.stripWbfExtension(".wbf"));
        assertTrue(FileUtil.isWordDocument("A.DOCX"));
        assertFalse(FileUtil.isWordDocument("a.pdf"));
    }

    @Test
    public void formatsFollowTheMimeType() {
        // The MIME type decides over the name: RTF content in a .txt file is supported.
        FileProperties rtf = new FileProperties("notes.txt");
        rtf.put(FileProperties.TYPE, FileProperties.MIME_RTF);
        assertTrue(FileUtil.isSupportedFormat(rtf));
        assertTrue(FileUtil.isPlainDocFormat(rtf));

        // Without a TYPE, a .txt file counts as a plain document but not as a supported format.
        FileProperties text = new FileProperties("notes.txt");
        assertFalse(FileUtil.isSupportedFormat(text));
        assertTrue(FileUtil.isPlainDocFormat(text));

        FileProperties html = new FileProperties("page.htm");
        html.put(FileProperties.TYPE, FileProperties.MIME_HTML);
        assertTrue(FileUtil.isSupportedFormat(html));
        assertFalse(FileUtil.isPlainDocFormat(html));

        // A name ending in .BAK is rejected even when its type says Word document. Empty
        // properties are never supported.
        FileProperties backup = new FileProperties("a.doc.BAK");
        backup.put(FileProperties.TYPE, FileProperties.MIME_DOC);
        assertFalse(FileUtil.isSupportedFormat(backup));
        assertFalse(FileUtil.isPlainDocFormat(backup));
        assertFalse(FileUtil.isSupportedFormat(new FileProperties()));
    }

    @Test
    public void createsTempFilesNamedAfterTheTarget() throws IOException {
        // Temp files take the target's file name. A second file for the same target gets a
        // different name that keeps the "report7" prefix and the ".docx" suffix.
        File first = FileUtil.createTempFile("/docs/report7.docx", null);
        assertEquals("report7.docx", first.getName());
        assertTrue(first.exists());
        File second = FileUtil.createTempFile("/docs/report7.docx", null);
        assertTrue(second.getName(), second.getName().startsWith("report7") && second.getName().endsWith(".docx"));
        assertFalse(first.equals(second));
        // A second argument replaces the extension. A name without one gets ".doc", and a ".doc"
        // name stays as it is.
        assertEquals("report7.pdf", FileUtil.createTempFile("report7.docx", ".pdf").getName());
        assertEquals("memo12.doc", FileUtil.createTempFile("memo12", null).getName());
        assertEquals("q7.doc", FileUtil.createTempFile("/docs/q7.doc", null).getName());
        first.delete();
    }

    @Test
    public void filePropertiesReadTheFileOnce() throws IOException {
        File file = temp.newFile("sized.doc");
        // FileProperties reads size and access when it is built. Shrinking the file to 7 bytes
        // afterwards still reports 42.
        Files.write(file.toPath(), new byte[42]);
        FileProperties local = new FileProperties(file.getPath());
        assertEquals(42, local.getSize());
        assertTrue(local.canRead2());
        assertTrue(local.canWrite2());
        Files.write(file.toPath(), new byte[7]);
        assertEquals(42, local.getSize());
        // Tokens match for the same path and differ for different paths.
        assertEquals(local.getToken(), new FileProperties(file.getPath()).getToken());
        assertFalse(local.getToken().equals(new FileProperties(file.getPath() + "x").getToken()));
        // Putting "yes" under CAN_READ makes canRead2 false, so canRead2 answers from the stored
        // value and not from the file.
        local.put(FileProperties.CAN_READ, "yes");
        assertFalse(local.canRead2());

        // For a server URL the size and readability come from the server. A missing remote file is
        // not readable.
        Files.write(new File(served, "remote.doc").toPath(), new byte[5]);
        FileProperties remote = new FileProperties(server.getUrl() + "remote.doc");
        assertEquals(5, remote.getSize());
        assertTrue(remote.canRead2());
        assertFalse(new FileProperties(server.getUrl() + "missing.doc").canRead2());
    }

    /** An editor that runs as an applet, whose "embedded-viewer" parameter is given. */
    static class AppletEditor extends JApplet implements WriteEditor {
        /**
         * Every WriteEditor method except isEmbeddedMode is passed on to this ordinary editor.
         */
        private final WriteExample.Editor editor = new WriteExample.Editor();

        AppletEditor(final String embeddedViewer) {
            // The stub answers only "embedded-viewer" and gives null for any other name, so
            // passing null to the constructor models an applet without the parameter.
            setStub(new AppletStub() {
                public String getParameter(String name) {
                    return name.equals("embedded-viewer") ? embeddedViewer : null;
                }
                public boolean isActive() {
                    return true;
                }
                public URL getDocumentBase() {
                    return null;
                }
                public URL getCodeBase() {
                    return null;
                }
                public AppletContext getAppletContext() {
                    return null;
                }
                public void appletResize(int width, int height) {
                }
            });
        }

        /**
         * Always true, so the applet cases above show that the parameter, not this method, decides
         * whether an applet is embedded.
         */
        public boolean isEmbeddedMode() {
            return true;
        }
        public WriteEditorPane getEditorPane() {
            return editor.getEditorPane();
        }
        public ViewerControl getViewerControl() {
            return editor.getViewerControl();
        }
        public void writeDocument(OutputStream out) throws IOException {
            editor.writeDocument(out);
        }
        public void readDocument(InputStream in) throws IOException {
            editor.readDocument(in);
        }
    }
}
