/*
 * Keeps a file's attributes in a map under "file.*" keys, seeded with the platform path separator
 * and the plain-text MIME type, plus the path when one is given. String getters read entries
 * through lookup. Size and the read and write flags are worked out on first request from an XFile
 * built from the stored path. They are then stored back into the map, so later calls reuse them
 * and do not see changes to the file. The token falls back to XFUtil on every call and is never
 * stored.
 */
package com.tf.write.util;

import com.tf.io.XFUtil;
import com.tf.io.XFile;

import java.io.File;
import java.util.HashMap;

public class FileProperties extends HashMap {
    
    private static final long serialVersionUID = -8264899915233066457L;
    
    // Attribute keys
    public static final String PATH = "file.path";
    public static final String SEPARATOR = "file.separator";
    public static final String TOKEN = "file.token";    
    public static final String TYPE = "file.type"; //$NON-NLS-1$
    public static final String CAN_READ = "file.canRead";
    public static final String CAN_WRITE = "file.canWrite";
    public static final String SIZE = "file.size";
    
    // The document types
    public static final String MIME_DOC = "application/msword";
    public static final String MIME_RTF = "application/rtf";
    public static final String MIME_HWP = "application/x-hwp"; 
    public static final String MIME_XML = "application/xml"; //$NON-NLS-1$
    public static final String MIME_DOCX = "application/docx"; //$NON-NLS-1$
    public static final String MIME_HTML = "text/html";
    public static final String MIME_PLAIN_TEXT = "text/plain"; //$NON-NLS-1$
    
    /**
     * Without a path, PATH stays unset, so getPath returns null and the lazy getters build their
     * XFile or token from null.
     */
    public FileProperties() {
        super.put(SEPARATOR, File.separator);
        super.put(TYPE, MIME_PLAIN_TEXT);
    }

    public FileProperties(String path) {
        super.put(SEPARATOR, File.separator);
        super.put(TYPE, MIME_PLAIN_TEXT);
        super.put(PATH, path);
    }
    
    
    public String getPath() {
        return lookup(PATH);
    }
    
    public String getSeparator() {
        return lookup(SEPARATOR);
    }
    
    public String getToken() {
        // A computed token is returned but not put into the map, so each call without a stored
        // TOKEN asks XFUtil again.
        String token = lookup(TOKEN);
        if (token == null) {
            token = XFUtil.getFileToken(null, getPath());
        }
        return token;        
    }
    
    public String getType() {
        return lookup(TYPE);
    }
    
    public long getSize() {
        long size = 0;
        // Any non-Long value under SIZE counts as missing and is overwritten with the freshly
        // measured length.
        Object obj = super.get(SIZE);
        if (obj != null && obj instanceof Long) {
            size = (Long) obj;
        } else {
            XFile f = new XFile(getPath());
            size = f.length();
            super.put(SIZE, Long.valueOf(size));
        }        
        return size;
    }
    
    public boolean canRead2() {
        boolean canRead = false;
        Object obj = super.get(CAN_READ);
        // Only a missing entry triggers the file check; a stored value that is not a Boolean is
        // kept and reported as false.
        if (obj == null) {
            XFile f = new XFile(getPath());
            if (f.canRead()) {
                obj = Boolean.TRUE;
            } else {
                obj = Boolean.FALSE;
            }
            super.put(CAN_READ, obj);
        }
        if (obj instanceof Boolean) {
            canRead = (Boolean) obj;
        } else {
            canRead = false;
        }
        
        return canRead;
    }
    
    public boolean canWrite2() {
        boolean canWrite = false;
        // Same caching as canRead2: the first call stores the flag and later calls return it
        // unchanged.
        Object obj = super.get(CAN_WRITE);
        if (obj == null) {
            XFile f = new XFile(getPath());
            if (f.canWrite()) {
                obj = Boolean.TRUE;
            } else {
                obj = Boolean.FALSE;
            }
            super.put(CAN_WRITE, obj);
        }
        if (obj instanceof Boolean) {
            canWrite = (Boolean) obj;
        } else {
            canWrite = false;
        }
        
        return canWrite;
    }
    
    /**
     * Finds the value corresponding to the given key.
     * 
     * @param key
     * @return the value corresponding to the given key or null if the key
     *         doesn't exist in the attribute base.
     */
    private final String lookup(Object key) {

        Object value = super.get(key);

        // Non-string values come back through toString, so a Long size reads as its decimal text.
        return (value != null) ? value.toString() : null;
    }
}
