/*
 * Collects the word processor's shared constants: file extensions and a list of supported ones,
 * font, page, table and zoom limits, two punctuation strings, unit labels, and open-dialog filters
 * read from resources. Most fields are compile-time constants, but defaultExtension,
 * supportedExtensions and openFilterTable are plain statics that any class can reassign. The
 * static block runs once at class initialization and rewrites each filter's second column
 * according to the write.developerMode system property.
 */
package com.tf.write;

import com.tf.common.manager.StringResources;
import com.tf.write.resource.WriteMnemonicResources;

public final class WriteConstants 
{

	public static final String defaultPage = "index.html";
	
	public static final String bmpExtension = ".bmp";
	public static final String gifExtension = ".gif";
	public static final String jpgExtension = ".jpg";
	public static final String jpegExtension = ".jpeg";
	public static final String htmlExtension = ".html";
	public static final String infExtension = ".inf";
	public static final String midExtension = ".mid";
	public static final String wavExtension = ".wav";
	public static final String wmfExtension = ".wmf";
	public static final String emfExtension = ".emf";
	public static final String pngExtension = ".png";
	public static final String pictExtension = ".pict";
	public static final String pitExtension = ".pit";
	public static final String tiffExtension = ".tiff";
	
	public static final String tifExtension = ".tif";
	public static final String wrfExtension = ".wrf";
	public static final String htmExtension = ".htm";
	public static final String htmlAltExtension = ".html";
	public static final String docExtension = ".doc";
	public static final String txtExtension = ".txt";
	public static final String rtfExtension = ".rtf";
	public static final String xmlExtension = ".xml";
	public static final String xmxExtension = ".xmx";
	public static final String hwpExtension = ".hwp";
	public static final String dotExtension = ".dot";
	public static final String svgExtension = ".svg";
	public static final String pdfExtension = ".pdf";
	public static final String bakExtension = ".bak";
	public static final String docxExtension = ".docx";
	public static final String wbfExtension = ".wbf";

	public static String defaultExtension = docExtension;
	/**
	 * Seven entries, holding both ".htm" and ".html", with ".docx" last.
	 */
	public static String[] supportedExtensions = new String[] 
	{
		rtfExtension,
		docExtension,
		txtExtension,
		xmlExtension,
		htmExtension,
		htmlExtension,
		docxExtension
    };

	public static final int maxWidth = 1985;
	public static final int maxHeight = 1701;

	public static final int defaultWidth = 1701;
	public static final int defaultHeight = 1701;

	
	public static final int pageWidthTwips = 720;
	
	public static final int minFontSize = 24;

	public static final int defaultFontSize = 24;

	public static final int[] fontSizes = new int[]{ 8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72 };

	public static final int maxIndent = 1638;

	public static final int minColumns = 1;

	/**
	 * Filled by six StringResources lookups during class initialization; an exception there
	 * surfaces as ExceptionInInitializerError.
	 */
	public static final String[] unitNames = {StringResources.getString("UNIT_NO"), StringResources.getString("UNIT_PT"), StringResources.getString("UNIT_MM"), StringResources.getString("UNIT_CM"), StringResources.getString("UNIT_DOUBLEPRIME"), StringResources.getString("UNIT_PIXEL")};
	
	public static final String percentSign = "%";
	
	/**
	 * Written as a count times 20: minColumnWidth is 280, defaultCellWidth 360, minCellHeight 200,
	 * defaultCellHeight 240, so below defaultTableWidth is 360, defaultTableHeight 200,
	 * defaultMargin 720 and defaultSpacing 142.
	 */
	public static final int minColumnWidth = 14*20;
	public static final int defaultCellWidth = 18*20;
	public static final int minCellHeight = 10*20;
	public static final int defaultCellHeight = 12*20;

	public static final int minimumOffset = -50;
	
	public static final int defaultTableWidth = defaultCellWidth;
	public static final int defaultTableHeight = minCellHeight;
	public static final int defaultMargin = 36 * 20;
	public static final int defaultSpacing = 0 * 20 + 142;

	public static final int maxTwips = 31680;
	public static final String shapeIdPrefix = "_x0000_s";
	public static final String pictureIdPrefix = "_x0000_i";

	public static final float minScale = 0.1f;
	public static final float maxScale = 5.0f;
	public static final int defaultZoomStep = 10;

	public static final int defaultGap = 140;
	
	public static final String leadingPunctuation =		"([\\{\u2018\u201C\u3008\u300A\u300C\u300E\u3010\u3014\uFF04\uFF08\uFF3B\uFF5B\uFFE6";
	public static final String trailingPunctuation =	"!%),.:;?]}\u00B0\u2019\u201D\u2032\u2033\u2103\u3009\u300B\u300D\u300F\u3011\u3015\uFF01\uFF05\uFF09\uFF0C\uFF0E\uFF1A\uFF1B\uFF1F\uFF3D\uFF5D\uFFE0";

	/**
	 * Compile-time constants, so javac may drop code guarded by a false one and readers must be
	 * recompiled when a flag changes; flagF, flagH and flagI are true.
	 */
	public static final boolean flagA = false;
	public static final boolean flagB = false;
	public static final boolean flagC = false;
	public static final boolean flagD = false;
	public static final boolean flagE = false;
	public static final boolean flagF = true;
	public static final boolean flagG = false;
	public static final boolean flagH = true;
	public static final boolean flagI = true;
	
	public static final int defaultLevel = 9;
	public static final int defaultIndex = 0;

	/**
	 * Static initializers run in textual order, so this table is loaded before the block below
	 * reads it.
	 */
	public static String[][] openFilterTable = WriteMnemonicResources.getStringTable("ID_OPEN_FILTER");
	static {
		// True only when the system property exists and equals "true", ignoring case; unset means
		// false.
		boolean isDeveloperMode = Boolean.getBoolean("write.developerMode");
		// Each row's second element is rewritten in place, so every row needs at least two
		// elements.
		for(int i = 0; i < openFilterTable.length; i++) {
			// "@@DEBUG@@" has no regex metacharacters and matches literally: "x@@DEBUG@@" becomes
			// "x;xmx" in developer mode and "x" otherwise.
			if(isDeveloperMode)
				openFilterTable[i][1] = openFilterTable[i][1].replaceAll("@@DEBUG@@", ";xmx");
			else
				openFilterTable[i][1] = openFilterTable[i][1].replaceAll("@@DEBUG@@", "");
		}
	}

}
