package com.tf.write.util;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.kong.Kong;
import com.tf.common.manager.AppManager;
import com.tf.common.manager.SystemEnv;
import com.tf.common.net.login.LoginInfo;
import com.tf.common.util.PathUtil;
import com.tf.common.util.UrlUtil;
import com.tf.io.XFUtil;
import com.tf.io.XFile;
import com.tf.write.WriteConstants;
import com.tf.write.WriteEditor;
import com.tf.write.model.util.DocumentUtil;
import com.tf.write.viewer.ui.control.ViewerControl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.swing.JApplet;

/**
 * The util class for files.  It convert file path to file name...
 */
public class FileUtil {

    /**
     * check this environment is embedded-mode or not, and save document.
     * 
     * @param instance
     *            the application instance.
     * @param docURL
     *            the file which document will be saved to.
     * @return true when saved successfully, false when save failed or
     *         embedded-mode
     * @exception java.io.IOException
     */
    public static boolean saveUnlessEmbedded(Kong instance, XFile docURL) 
            throws IOException {
        // Returns false both when embedded and when the save fails, so the result alone cannot
        // tell the two apart.
        if(!isEmbedded(instance)) {
            return XFUtil.save(instance, docURL);
        }
        return false;
    }
    
    /**
     * Only for write.
     * 
     * @param path the full path to save to...
     */
    public static void saveTo(Kong instance, String path) throws IOException {

        XFUtil.saveTo(instance, path);
        
    }
    
    /**
     * Only for write.
     * 
     * @param path - the full path to open from..
     */
    public static void openFrom(Kong instance, String path) throws IOException {

        XFUtil.openFrom(instance, path);
        
    }
    
    /**
     * Save the write file with both flags set.
     * 
     * @param path
     *            the url to save the file.
     */
    public static void saveWithFlags(Kong instance, String path)
            throws IOException {
        XFUtil.saveWithOptions(instance, path, true, true);
    }

    
    /**
     * The cast throws ClassCastException if instance is not a WriteEditor. For an applet, only the
     * "embedded-viewer" parameter decides, and isEmbeddedMode is never consulted.
     */
    private static boolean isEmbedded(Kong instance) {    
        WriteEditor app = (WriteEditor) instance;
        boolean isEmbedded = false;
        
        if (app instanceof JApplet) {
            JApplet applet = (JApplet) app;
            String embeddedStr = applet.getParameter("embedded-viewer"); //$NON-NLS-1$
            // Boolean(String) is true only for "true", ignoring case; a missing or other value
            // means not embedded.
            isEmbedded = (embeddedStr != null) ? new Boolean(embeddedStr).booleanValue()
                                       : false;
        } else if (app.isEmbeddedMode()) {
            isEmbedded = true;
        }
                
        return isEmbedded;    
    }
    /**
     * @param path -
     *            The general path name.
     * @return The full name of the file.
     */
    public static String getFileName(String path) {
    
        if (path == null) {
            return null;
        }
        
        path = path.replace('\\','/');
        return path.substring(path.lastIndexOf('/')+1);
    }
   
    /**
     * Returns the extension of the given path.
     * 
     * @param path
     *            The path of the file.
     *            
     * @return the extension.
     * 
     */
    public static String getFileExtension(String path) {
          return PathUtil.getExtension(path);
    }

    /**
     * returns the directory of a file that is specified by the path parameter
     * @param path the path to the file you want the directory of.
     * @return the directory of the filename passed in.
     */
    
    public static String getDirectory(String path) {
        String dir = null;
        int index = -1;
        if(path != null) {
            
            // URLs split only on '/', local paths only on the platform separator. The result keeps
            // its trailing separator, and a path without one is returned whole.
            if(UrlUtil.isUrl(path)) {
                index = path.lastIndexOf("/"); //$NON-NLS-1$
            }
            else {
                index = path.lastIndexOf(File.separator);
            }
            
            if (index == -1) {
                dir = path;
            } else {
                dir = path.substring(0, index + 1);
            }
        }
        return dir;
    }
    
    /**
     * Create a temporary file for a target file
     * @param targetPath The path of the target file to create a temporary file
     * for
     * @param forcedExtension A forced extension for the file to have.
     */    
    public static File createTempFile(String targetPath, String forcedExtension) throws IOException {
        File tmpFile=null;
                
        // Create the temporary file name with complete name of targetPath
        String tmpFileName=getFileName(targetPath);
        
        // Use complete file extension
        String extension = PathUtil.getExtension(tmpFileName);

        // if complete file extension exists,
        if (extension != null && extension.length() > 0) {

            // The extension from PathUtil is treated as lacking its dot, so both the dot and
            // the extension are cut.
            tmpFileName = tmpFileName.substring(0, tmpFileName.lastIndexOf("." + extension));

            // we'll use this as target file's extension
            if (forcedExtension == null)
                forcedExtension = "." + extension;
        } else if (forcedExtension == null) {
            // forcedExtension is appended as a suffix and needs its own leading dot.
            forcedExtension = WriteConstants.docExtension;
        }

        // File.createTempFile needs a prefix of at least three characters, so a shorter
        // target name is padded for the generated file.
        File file = File.createTempFile(tmpFileName.length() < 3 ? tmpFileName + "tmp" : tmpFileName, forcedExtension);
        String directory = FileUtil.getDirectory(file.getAbsolutePath());
        String sep = File.separator;
        if (!directory.endsWith(sep)) {
            directory += sep;
        }
        // Prefers the plain name next to the generated file. If that name is taken, the generated
        // unique file is kept. Otherwise the plain file is created and the generated one deleted.
        // Either way the result is removed on exit.
        File newFile = new File(directory + tmpFileName + forcedExtension);
        
        if (newFile.exists()) {
            tmpFile = file;
            tmpFile.deleteOnExit();
        } else {
            tmpFile = newFile;
            tmpFile.createNewFile();
            file.delete();
            tmpFile.deleteOnExit();
        }       

        return tmpFile;        
    }
    
    
    /**
     * Returns a ".doc" path in the temporary directory for a target file
     * @param path The path of the target file
     */
    public static String getTempDocPath(String path) {
        AppManager app = AppManager.getInstance();
        String tempDir = app.getTempDirectory();
        
        String sep = File.separator;
        if (!tempDir.endsWith(sep)) {
            tempDir += sep;
        }
        
        if (UrlUtil.isUrl(path)) {
            try {
                // Decoding turns escapes like %20 into characters before the name is taken. If
                // UTF-8 were unsupported, the path stays undecoded.
                path = URLDecoder.decode(path, "UTF-8");
             } catch (UnsupportedEncodingException e) {
                 DebugLog.error(DebugCategory.WRITE, e.getMessage(), e);
             }
        }
        String tmpFileName = FileUtil.getFileName(path);
        
        //We want to change the extension to ".doc" always.
        if(tmpFileName.indexOf(".") > 0) {
            tmpFileName = tmpFileName.substring(0, tmpFileName.indexOf("."));
        }

        tmpFileName = tempDir + tmpFileName + WriteConstants.docExtension;
        
        return tmpFileName;
        
    }

    /**
     * Determines if the file path is that of a wbf or sbf.
     *
     * @param path The file location to test. 
     * @return test result.
     */
    public static boolean isWbfOrSbf(String path) {
        if (path != null) {
            // Both suffixes match case-insensitively.
            if (path.toLowerCase().endsWith(WriteConstants.wbfExtension.toLowerCase())
                || path.toLowerCase().endsWith(".sbf")) {
                
                return true;
            }
        }
        
        return false;
    }

    /**
     * Removes the file extension from a wbf or sbf.
     *
     * @param path The full path of a file.
     * @return the file name with the wbf or sbf extensions stripped off.
     */
    public static String stripWbfExtension(String path) {
        // Returns only the file name, without its directory. A name that is only ".wbf" or ".sbf"
        // is left unchanged because a match at index 0 is not stripped.
        String fileName = FileUtil.getFileName(path);
    
        int index = fileName.toLowerCase().lastIndexOf(WriteConstants.wbfExtension.toLowerCase());
        if (index > 0) {
            fileName = fileName.substring(0, index);
        } else {
            index = fileName.toLowerCase().lastIndexOf(".sbf");
            if (index > 0) {
                fileName = fileName.substring(0, index);
            }
        }
        return fileName;
    }

    /**
     * Determines if the document can be smart saved.
     *
     * @param path The path of the file.
     * @return result of the can smart save test.
     */
    public static final boolean canSmartSave(String path) {
        return AppManager.isSmartSaveEnabled() && UrlUtil.isRemote(path);
    }

    public static final boolean uploadSmartSaved(WriteEditor editor, String path) {
        File savedFile = FileUtil.getSmartSavedFile(path);
        // A missing or empty smart-saved file means there is nothing to upload.
        if (savedFile != null && savedFile.exists() && savedFile.length()>0) {
            // Flush the document before saving
            DocumentUtil.flush(editor.getEditorPane().getDocument().getSource(), editor.getEditorPane().getDocument().getCache());
            
            // Mark the viewer busy while uploading
            ViewerControl viewerControl = editor.getViewerControl();
            // The busy state is released in finally, on success and on IOException.
            viewerControl.setBusyState(1, false);

            try {
                XFile savedXF = new XFile(path);
                // saveTo runs first, then the same target is overwritten with the bytes of the
                // smart-saved file.
                XFUtil.saveTo(editor, path);
                byte[] buffer = new byte[4096];
                // Both streams are closed on success and on IOException.
                try (OutputStream bos = XFUtil.getOutputStream(savedXF);
                        InputStream is = new FileInputStream(savedFile)) {
                    int numRead;
                    while ((numRead = is.read(buffer)) != -1) { // read
                        bos.write(buffer, 0, numRead);      // upload
                    }
                    bos.flush();
                }
                return true;

            } catch (IOException e) {
                // An IOException is only logged, and the method returns false.
                DebugLog.debug(DebugCategory.WRITE, "[FileUtil].uploadSmartSavedIfExist" + "(,) IOException::" + e.getMessage());
                
            }finally {
                // Release the busy state
                viewerControl.releaseBusyState();
            }
        }
        return false;
    }

    /**
     * path must not be null. The name always ends in .wbf, so "x.doc" maps to "x.doc.wbf" in the
     * smart-save directory. Returns null when that directory is not available.
     */
    public static final File getSmartSavedFile(String path) {
        //normalize
        String normalizedPath = (File.separatorChar == '/')? path: path.replace(File.separatorChar, '/');
        String name = FileUtil.getFileName(normalizedPath);
        if (!name.toLowerCase().endsWith(WriteConstants.wbfExtension.toLowerCase())) {
            name += WriteConstants.wbfExtension;
        }
        File smartSaveDir = FileUtil.getSmartSaveDir();
        return (smartSaveDir != null)? new File(smartSaveDir, name): null;
    }

    /**
     * Always returns true. A file that cannot be deleted now is scheduled for deletion at exit.
     */
    public static final boolean deleteSmartSaved(String path) {
        File file = FileUtil.getSmartSavedFile(path);
        if (file != null && file.exists()) {
            if (!file.delete()) {
                file.deleteOnExit();
            }
        }
        return true;
    }

    /**
     * Layout is user directory, then user id, then domain. Returns null without an AppManager, a
     * login or a domain, even though the user-id directory may already have been created.
     */
    public static final File getSmartSaveDir() {
        AppManager app = AppManager.getInstance();
        if (app != null && app.getLoginInfo() != null) {
            LoginInfo info = app.getLoginInfo();
            String path = SystemEnv.getCurrent().getUserDirectory();
            String sep = File.separator;
            if (!path.endsWith(sep)) {
                path += sep;
            }
            File userDir = new File(path + info.getUserId());
            if (!userDir.exists() || userDir.isFile()) {
                userDir.mkdirs();
            }
            if (info.getDomain() != null) {  //domain
                File domainDir = new File(userDir, info.getDomain());
                if (!domainDir.exists() || domainDir.isFile()) {
                    domainDir.mkdir();
                }
                return domainDir;
            }
        }
        return null;
    }

    public static boolean isWordDocument(String path) {
        if (path == null) {
            return false;
        } else {
            path = path.toLowerCase();
            // Suffix match on the lower-cased path; only the extension is checked, not the
            // content.
            if (path.endsWith(WriteConstants.dotExtension)
                || path.endsWith(WriteConstants.docExtension)
                || path.endsWith(WriteConstants.rtfExtension)
                || path.endsWith(WriteConstants.htmExtension)
                || path.endsWith(WriteConstants.htmlExtension)
                || path.endsWith(WriteConstants.hwpExtension)
                || path.endsWith(WriteConstants.txtExtension)
                || path.endsWith(WriteConstants.xmlExtension) 
                || path.endsWith(WriteConstants.xmxExtension)
                || path.endsWith(WriteConstants.docxExtension)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks to see if the file is supported or not.
     * @param fileProps The file properties to check.
     * @return true if the file extension is supported, false otherwise.
     */
    public static boolean isSupportedFormat(FileProperties fileProps) {
        if (fileProps == null || fileProps.getPath() == null) {        
            return false;
        }
               
        // Backup files are refused before any type check.
        if(fileProps.getPath().toLowerCase().endsWith(WriteConstants.bakExtension.toLowerCase())){
            return false;
        }
        
        // The decision rests on the MIME type; an entry in supportedExtensions only enables its
        // matching type. getType must be non-null once the path is.
        for (int ex=0; ex<WriteConstants.supportedExtensions.length; ex++) {
            // check type
            if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.rtfExtension) && fileProps.getType().equals(FileProperties.MIME_RTF)) {
                return true;
            } else if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.docExtension) && fileProps.getType().equals(FileProperties.MIME_DOC)) {
                return true;
            } else if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.xmlExtension) && fileProps.getType().equals(FileProperties.MIME_XML)) {
                return true;
            } else if ((WriteConstants.supportedExtensions[ex].equals(WriteConstants.htmExtension) || WriteConstants.supportedExtensions[ex].equals(WriteConstants.htmlExtension))
                    && fileProps.getType().equals(FileProperties.MIME_HTML)) {
                return true;
            } else if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.docxExtension) && fileProps.getType().equals(FileProperties.MIME_DOCX)) {
                return true;
            }
        }
       
        return false;
    }
    
    /**
     * Tells whether the specified path is plain word doc format file or not
     * @param fileProps FileProperties
     * @return boolean true if (doc / rtf / txt) file. 
     */
    public static boolean isPlainDocFormat(FileProperties fileProps) {
        if (fileProps == null || fileProps.getPath() == null) {        
            return false;
        }
        // filter out bak file
        if(fileProps.getPath().toLowerCase().endsWith(WriteConstants.bakExtension.toLowerCase())){
            return false;
        }

        // check rtf/doc/txt format
        for (int ex=0; ex<WriteConstants.supportedExtensions.length; ex++) {
            if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.rtfExtension) && fileProps.getType().equals(FileProperties.MIME_RTF)) {
                return true;
            } else if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.docExtension) && fileProps.getType().equals(FileProperties.MIME_DOC)) {
                return true;
            } else if (WriteConstants.supportedExtensions[ex].equals(WriteConstants.txtExtension) && fileProps.getType().equals(FileProperties.MIME_PLAIN_TEXT)) {
                return true;
            }
        }
       
        return false;
    }
}
