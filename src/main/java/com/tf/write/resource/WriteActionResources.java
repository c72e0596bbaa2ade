/*
 * Builds and serves the localized labels, mnemonics, icon directories, alias names and accelerator
 * keys for the editor's action commands, all held in static tables shared by every caller. Static
 * initializers fill the ellipsis list, the icon-type map and the alias map when the class loads,
 * but the label tables stay null until init runs. init reads the NAME_, SHORT_, LONG_ and MN_
 * strings for each command in ActionCommands.allCommands. It passes them through decorate to add
 * the mnemonic and a trailing "...", records extra strings as alt labels, stores lowercase English
 * names from the en_US bundle and loads a platform-specific accelerator properties file. Before a
 * successful init, getDisplayName, getActionField and getAltLabel throw NullPointerException and
 * the map getters return null, while getImagePath and getAliasedName work from class load.
 */
package com.tf.write.resource;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.i18n.LocaleUtil;
import com.tf.common.manager.StringResources;
import com.tf.common.util.LookupMap;
import com.tf.common.util.PlatformUtil;
import com.tf.common.util.PropertiesLoader;
import com.tf.common.util.StringResourceBundle;
import com.tf.write.ActionCommands;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Action 리소스를 관리하는 Class <br>
 *
 * <br>
 *
 */
public class WriteActionResources implements ActionCommands {
  /**
   * Positions within each String[] stored in actionTable; each index also selects the PREFIXES
   * entry at the same position, so the order of PREFIXES must match these four constants.
   */
  private static final int NAME_INDEX = 0;
  private static final int SHORT_INDEX = 1;
  private static final int LONG_INDEX = 2;
  private static final int MN_INDEX = 3;
  /**
   * init looks up prefix plus command name, so for the command Open the keys are NAME_Open,
   * SHORT_Open, LONG_Open and MN_Open, the last one read from the mnemonic bundle instead of the
   * action bundle.
   */
  private static final String[] PREFIXES = { "NAME_", "SHORT_", "LONG_", "MN_" };

  /** Key : Action명, value : 문자열 배열 */
  private static LookupMap actionTable;

  /** Key : Action명, value : 단축키 정보 */
  private static Map acceleratorKeys;

  /**
   * 단축키(alt) 정보를 가진 문자열 <br>
   * ex) 파일(F) key : Action명 <br>
   * value : 단축키가 <code>설정되어 있는</code> 문자열
   */
  private static LookupMap altLabels;

  /**
   * 영문 이름의 문자열 <br>
   * ex) file key : Action명 <br>
   * value : 영문문자열
   */
  private static LookupMap englishNames;

  /** collection of Actions which display ... in menu*/
  private static ArrayList ellipsisActions = new ArrayList(65);

  /**
   * Base icon categories are compared as whole values after getImagePath masks with 0x0f, not
   * tested as bit flags: TYPE_DRAWING (5) shares a bit with TYPE_COMMON (1) and TYPE_WRITEBEAN
   * (4). FLAG_VARIANT lies above that mask, so OR-ing it in marks the variant set without changing
   * the directory.
   */
  private final static int TYPE_COMMON = 1;
  private final static int TYPE_WRITE = 2;
  private final static int TYPE_WRITEBEAN = 4;
  private final static int TYPE_DRAWING = 5;
  private final static int FLAG_VARIANT = 0x10;
  private static final String COMMON_IMAGE_DIR = "/com/tf/common/images/common";
  private static final String WRITE_IMAGE_DIR = "/com/tf/write/images/write";
  private static final String WRITEBEAN_IMAGE_DIR = "/com/tf/write/images/writebean";
  private static final String DRAWING_IMAGE_DIR = "/com/tf/drawing/images/drawing";
  
  /**
   * Boxed icon types used as iconTypes values; the variant ones carry FLAG_VARIANT, e.g.
   * WRITE_DISABLED_IMAGE_TYPE is 2 | 0x10 = 18.
   */
  public static final Integer COMMON_IMAGE_TYPE = new Integer(TYPE_COMMON);
  public static final Integer WRITE_IMAGE_TYPE = new Integer(TYPE_WRITE);
  public static final Integer WRITEBEAN_IMAGE_TYPE = new Integer(TYPE_WRITEBEAN);
  public static final Integer DRAWING_IMAGE_TYPE = new Integer(TYPE_DRAWING);
  public static final Integer COMMON_DISABLED_IMAGE_TYPE = new Integer(TYPE_COMMON | FLAG_VARIANT);
  public static final Integer WRITE_DISABLED_IMAGE_TYPE = new Integer(TYPE_WRITE| FLAG_VARIANT);  
  public static final Integer WRITEBEAN_DISABLED_IMAGE_TYPE = new Integer(TYPE_WRITEBEAN| FLAG_VARIANT);  
  /**
   * Built from DRAWING_IMAGE_TYPE rather than TYPE_DRAWING but yields the same value, 5 | 0x10 =
   * 21, which getImagePath maps to the drawing directory.
   */
  public static final Integer TEXTBOX_IMAGE_TYPE = new Integer(DRAWING_IMAGE_TYPE.intValue() | FLAG_VARIANT);
  
  /**
   * action의 별칭에 대한 Map
   */
  public static LookupMap actionAliases;
  /**
   * icon의 type에 대한 Map
   */
  public static LookupMap iconTypes;
  
  static {
    // Action list which display '...' mark
    ellipsisActions.add("NewWrite");
    // decorate checks this list with ArrayList.contains, a linear equals search, so a listed
    // action gets a trailing ... in every label decorate builds for it, alt labels included.
    ellipsisActions.add("Open");
    ellipsisActions.add("DrawDiagonal");
    ellipsisActions.add("HelpUpdates");
    ellipsisActions.add("CheckSpell");
    ellipsisActions.add("InsertTable");
    ellipsisActions.add("DropCap");
    ellipsisActions.add("About");
    ellipsisActions.add("InsertImage");
    ellipsisActions.add("InsertUnknownTag");
    ellipsisActions.add("SaveAsPDF");    
    ellipsisActions.add("SaveAs");
    ellipsisActions.add("ParagraphList");
    ellipsisActions.add("StyleTextbox");
    ellipsisActions.add("PageSetup");
    ellipsisActions.add("Caption");
    ellipsisActions.add("Paragraph");
    ellipsisActions.add("SendAttachedMail");
    ellipsisActions.add("EditHyperlink");
    ellipsisActions.add("InsertSymbol");
    ellipsisActions.add("Goto");
    ellipsisActions.add("ChangeToText");
    ellipsisActions.add("TableProperties");
    ellipsisActions.add("HelpRegister");
    ellipsisActions.add("IndexAndTables");
    ellipsisActions.add("InsertColumn");
    ellipsisActions.add("AutoCorrectOptions");
    ellipsisActions.add("Font");
    ellipsisActions.add("HelpFeedback");
    ellipsisActions.add("InsertCell");
    ellipsisActions.add("DoHyperlink");
    ellipsisActions.add("InsertField");
    ellipsisActions.add("InsertPageNumberFrame");
    ellipsisActions.add("Style");
    ellipsisActions.add("InsertClipArt");
    ellipsisActions.add("WordCount");
    ellipsisActions.add("Tab");
    ellipsisActions.add("InsertBreak");
    ellipsisActions.add("ChangeToTable");
    ellipsisActions.add("OutlineAndShade");
    ellipsisActions.add("HelpTechSupport");
    ellipsisActions.add("InsertFootnote");
    ellipsisActions.add("DocumentInfo");
    ellipsisActions.add("Replace");
    ellipsisActions.add("PrintPreview");
    ellipsisActions.add("TableSplitCells");
    ellipsisActions.add("DeleteCell");
    ellipsisActions.add("FieldNumber");
    ellipsisActions.add("ZoomSelect");
    ellipsisActions.add("InsertDateTime");
    ellipsisActions.add("CrossReference");
    ellipsisActions.add("DoPrint");
    ellipsisActions.add("Preferences");
    ellipsisActions.add("InsertFile");
    ellipsisActions.add("BookMark");
    ellipsisActions.add("Find");
    ellipsisActions.add("DrawingInsertFlickrImage");
    ellipsisActions.add("Ruby");
    ellipsisActions.add("AutoFormat");
    ellipsisActions.add("ReviewingShowOptions");
    ellipsisActions.add("UserDictionary");
  }
  
  /*
   * Action별 아이콘 타입과 별칭을 등록한다.
   */
  static {
    // Maps an action name to one of the boxed icon types above; getImagePath turns the type into
    // an image directory, and the variant flag picks the second image set in that directory.
    iconTypes = new LookupMap(600);
    
    // Common - Enabled
    iconTypes.put("Copy", COMMON_IMAGE_TYPE);
    iconTypes.put("Cut", COMMON_IMAGE_TYPE);
    iconTypes.put("Paste", COMMON_IMAGE_TYPE);
    iconTypes.put("NewWrite", COMMON_IMAGE_TYPE);
    iconTypes.put("Open", COMMON_IMAGE_TYPE);
    iconTypes.put("Save", COMMON_IMAGE_TYPE);
    iconTypes.put("PageSetup", WRITE_IMAGE_TYPE);
    iconTypes.put("DoPrint", COMMON_IMAGE_TYPE);
    iconTypes.put("PrintDirect", COMMON_IMAGE_TYPE);
    iconTypes.put("Undo", COMMON_IMAGE_TYPE);
    iconTypes.put("Redo", COMMON_IMAGE_TYPE);
    iconTypes.put("Find", COMMON_IMAGE_TYPE);
    iconTypes.put("Replace", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("BookMark", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("InsertImage", COMMON_IMAGE_TYPE);
    iconTypes.put("DoHyperlink", COMMON_IMAGE_TYPE);
    iconTypes.put("Font", WRITEBEAN_DISABLED_IMAGE_TYPE);
    iconTypes.put("Paragraph", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("CheckSpell", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("AutoCorrectOptions", COMMON_IMAGE_TYPE);
    iconTypes.put("TableSplitCells", COMMON_IMAGE_TYPE);
    iconTypes.put("TableMergeCells", COMMON_IMAGE_TYPE);
    iconTypes.put("CharBold", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("CharItalic", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("CharUnderline", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("CharColor", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("ListNumbered", COMMON_IMAGE_TYPE);
    iconTypes.put("ListBullet", COMMON_IMAGE_TYPE);
    iconTypes.put("AlignLeft", COMMON_IMAGE_TYPE);
    iconTypes.put("AlignCenter", COMMON_IMAGE_TYPE);
    iconTypes.put("AlignRight", COMMON_IMAGE_TYPE);
    iconTypes.put("AlignJustify", COMMON_IMAGE_TYPE);
    iconTypes.put("TableInsRow", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("TableInsCol", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("TableCellTopAlign", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("TableCellCenterAlign", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("TableCellBottomAlign", WRITEBEAN_IMAGE_TYPE);
    iconTypes.put("SingleLineSpacing", COMMON_IMAGE_TYPE);
    iconTypes.put("OneAndHalfLineSpacing", COMMON_IMAGE_TYPE);
    iconTypes.put("DoubleLineSpacing", COMMON_IMAGE_TYPE);
    iconTypes.put("PrintPreview", COMMON_IMAGE_TYPE);

    // Write
    iconTypes.put("ShowHideAllMark", WRITE_IMAGE_TYPE);
    iconTypes.put("ViewHeaderFooter", WRITE_IMAGE_TYPE);
    iconTypes.put("InsertClipArt", DRAWING_IMAGE_TYPE);
    iconTypes.put("ParagraphList", COMMON_IMAGE_TYPE);
    iconTypes.put("Help", COMMON_IMAGE_TYPE);
    iconTypes.put("Style", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("TextBoxHorizontal", TEXTBOX_IMAGE_TYPE);
    iconTypes.put("TextBoxVertical", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("InsertColumn", WRITE_IMAGE_TYPE);
    iconTypes.put("StyleTextbox", DRAWING_IMAGE_TYPE);
    iconTypes.put("DrawTable", COMMON_IMAGE_TYPE); 
    iconTypes.put("InsertTable", COMMON_IMAGE_TYPE);
    iconTypes.put("InsertCell", WRITE_IMAGE_TYPE);
    iconTypes.put("DeleteColumn", COMMON_IMAGE_TYPE);
    iconTypes.put("DeleteRow", COMMON_IMAGE_TYPE);
    iconTypes.put("HideLine", WRITE_IMAGE_TYPE);
    iconTypes.put("IncreaseIndent", WRITE_IMAGE_TYPE);
    iconTypes.put("DecreaseIndent", WRITE_IMAGE_TYPE);
    iconTypes.put("FieldUpdate", WRITE_IMAGE_TYPE);
    
    iconTypes.put("TableEqualWidth", WRITE_IMAGE_TYPE);
    iconTypes.put("TableEqualHeight", WRITE_IMAGE_TYPE);
    iconTypes.put("FieldShading", WRITE_IMAGE_TYPE);
    iconTypes.put("AlignDistributed", COMMON_IMAGE_TYPE);
    
    //Save As PDF
    iconTypes.put("SaveAsPDF", COMMON_IMAGE_TYPE);
    iconTypes.put("DropCap", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("InsertNumberOfPages", WRITE_IMAGE_TYPE);
    iconTypes.put("FormatPageNumber", WRITE_IMAGE_TYPE);
    iconTypes.put("InsertDate", WRITE_IMAGE_TYPE);
    iconTypes.put("InsertTime", WRITE_IMAGE_TYPE);
    iconTypes.put("LinkToPrevious", WRITE_IMAGE_TYPE);
    iconTypes.put("SwitchBTNHeaderNFooter", WRITE_IMAGE_TYPE);
    iconTypes.put("ShowPrevious", WRITE_IMAGE_TYPE);
    iconTypes.put("ShowNext", WRITE_IMAGE_TYPE);
    iconTypes.put("SendAttachedMail", COMMON_IMAGE_TYPE);
    
    iconTypes.put("Superscript", COMMON_IMAGE_TYPE);
    iconTypes.put("Subscript", COMMON_IMAGE_TYPE);
    
    iconTypes.put("InsertPageNumber", WRITE_IMAGE_TYPE);
    iconTypes.put("PromoteHeading1", WRITE_IMAGE_TYPE);
    iconTypes.put("Promote", WRITE_IMAGE_TYPE);
    iconTypes.put("Demote", WRITE_IMAGE_TYPE);
    iconTypes.put("DemoteBodyText", WRITE_IMAGE_TYPE);
    iconTypes.put("UpdateTOC", WRITE_IMAGE_TYPE);
    iconTypes.put("GoToTOC", WRITE_IMAGE_TYPE);
    iconTypes.put("IncreaseFont", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("DecreaseFont", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("EditHyperlink", COMMON_IMAGE_TYPE);
    iconTypes.put("FullScreen", COMMON_IMAGE_TYPE);
    iconTypes.put("FormatCopy", COMMON_IMAGE_TYPE);
    iconTypes.put("PasteCells", COMMON_IMAGE_TYPE);
    iconTypes.put("PasteRows", COMMON_IMAGE_TYPE);
    iconTypes.put("PasteAsNestedTable", COMMON_IMAGE_TYPE);
    iconTypes.put("Ruby", WRITE_DISABLED_IMAGE_TYPE);

    iconTypes.put("ReviewingPrevious", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingNext", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingPreviousChange", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingNextChange", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingPreviousComment", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingNextComment", WRITE_DISABLED_IMAGE_TYPE);

    iconTypes.put("ReviewingInsertComment", COMMON_DISABLED_IMAGE_TYPE);

    iconTypes.put("TrackChanges", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingPane", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingAcceptChange", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("ReviewingRejectDelete", WRITE_DISABLED_IMAGE_TYPE);

    iconTypes.put("AcceptInsertion", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("AcceptDeletion", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("AcceptFormatChange", WRITE_DISABLED_IMAGE_TYPE);

    iconTypes.put("RejectInsertion", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("RejectDeletion", WRITE_DISABLED_IMAGE_TYPE);
    iconTypes.put("RejectFormatChange", WRITE_DISABLED_IMAGE_TYPE);

    iconTypes.put("Markup", WRITE_DISABLED_IMAGE_TYPE);

    iconTypes.put("DeleteComment", COMMON_DISABLED_IMAGE_TYPE);
    iconTypes.put("EditComment", COMMON_DISABLED_IMAGE_TYPE);
    
    
    // Several action names collapse onto one command name for getAliasedName, e.g.
    // AcceptInsertion, AcceptDeletion and AcceptFormatChange all give ReviewingAcceptChange.
    // Self-mapped entries such as TableMergeCells return the same result an absent entry would.
    actionAliases = new LookupMap();
    actionAliases.put("AcceptInsertion", "ReviewingAcceptChange");
    actionAliases.put("AcceptDeletion", "ReviewingAcceptChange");
    actionAliases.put("AcceptFormatChange", "ReviewingAcceptChange");
    
    actionAliases.put("RejectInsertion", "ReviewingRejectDelete");
    actionAliases.put("RejectDeletion", "ReviewingRejectDelete");
    actionAliases.put("RejectFormatChange", "ReviewingRejectDelete");
    
    actionAliases.put("TableMergeCells", "TableMergeCells");
    actionAliases.put("TableSplitCells", "TableSplitCell");
    actionAliases.put("DeleteColumn", "TableDeleteColumns");
    actionAliases.put("DeleteRow", "TableDeleteRows");

    actionAliases.put("DoHyperlink", "DoHyperlink");
    actionAliases.put("EditHyperlink", "DoHyperlink");
    
    actionAliases.put("InsertTable", "Table");
    actionAliases.put("DrawTable", "Table");
    
    actionAliases.put("FormatCopy", "FormatPainter");
    
    actionAliases.put("InsertClipArt", "InsertClipArt");
    
    actionAliases.put("NewWrite", "New");
    
    actionAliases.put("ParagraphList", "ListBullet");
    
    actionAliases.put("PasteAsNestedTable", "Paste");
    actionAliases.put("PasteCells", "Paste");
    actionAliases.put("PasteRows", "Paste");
    
    actionAliases.put("PrintDirect", "DoPrint");
    
    actionAliases.put("SaveAsPDF", "SaveAsPDF");
    actionAliases.put("SendAttachedMail", "Mail");
    
    actionAliases.put("TextBoxHorizontal", "TextBoxHorizontal");
    
    actionAliases.put("StyleTextbox", "FormatObject");
    
    actionAliases.put("DeleteComment", "CommentDelete");
    actionAliases.put("EditComment", "CommentEdit");
    actionAliases.put("ReviewingInsertComment", "CommentNew");
    
    actionAliases.put("FullScreen", "FullScreen");
    
    actionAliases.put("Replace", "Replace");
    actionAliases.put("CheckSpell", "CheckSpelling");
    
    actionAliases.put("AutoCorrectOptions", "AutoCorrect");
    
  }

  /**
   * Resource를 시스템 Locale에 맞게 초기화한다.
   * 
   * @return 초기화된 후에 리소스의 사용이 가능하면 true, 아니면 false
   */
  public static synchronized boolean init() {
    // Holds the class lock through the delegated call; the UI locale only takes effect on the
    // first successful build because of the guard in init(Locale).
    return init(LocaleUtil.getUILocale());
  }


  /**
   * 입력된 Locale로 리소스를 초기화한다.
   * 
   * @param locale
   * @return 성공하면 true, 실패할경우에는 false
   */
  public static synchronized boolean init(Locale locale) {
    // Once all three tables exist the call returns at once, so a later call with another locale
    // keeps the strings built for the first one; englishNames is not part of this check.
    if (actionTable != null && acceleratorKeys != null && altLabels != null) {
      return true;
    }
    try {
      StringResourceBundle actionResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteActionResource",
          locale, WriteActionResources.class.getClassLoader());
      StringResourceBundle actionMnemonicResource = StringResourceBundle.getBundle(
          "com.tf.write.resources.WriteActionMnemonicResource", locale,
          WriteActionResources.class.getClassLoader());
      
      DebugLog.debug(DebugCategory.WRITE, "WriteActionResource class : " + actionResource.getClass());

      // The list only serves the duplicate check: a repeated command is logged, and the later put
      // replaces its actionTable entry, so it still ends up with a single entry.
      String[] actions = ActionCommands.allCommands;
      ArrayList actionList = new ArrayList(actions.length);
      for (int i = 0; i < actions.length; i++) {
        if (actionList.contains(actions[i])) {
          DebugLog.debug(DebugCategory.WRITE, 
            "WriteActionConstants 에서 같은 key 값이 존재한다. : " + actions[i]);
        }
        actionList.add(actions[i]);
      }

      /* Keys of all the actions */
      actionTable = new LookupMap();
      altLabels = new LookupMap();
      englishNames = new LookupMap();
      for (int i = 0; i < actions.length; i++) {
        // Each command starts with an array of four nulls, filled below in reverse prefix order.
        actionTable.put(actions[i], new String[PREFIXES.length]);
      }
      /* 4 elements are mapped to one action. they are from 0 to 3. */
      for (Iterator iter = actionTable.keySet().iterator(); iter.hasNext();) {
        String key = (String) iter.next();
        String[] values = (String[]) actionTable.get(key);

        // Runs from MN_ down to NAME_ so values[MN_INDEX] holds the mnemonic before the name and
        // extra elements are decorated with it.
        for (int i = PREFIXES.length - 1; i >= 0; i--) {
          String[] values_tmp = null;
          // MN_ strings come from the mnemonic bundle, the other three prefixes from the action
          // bundle.
          if (i == MN_INDEX) {
            values_tmp = actionMnemonicResource.getStringArray(PREFIXES[i] + key); 
          } else {
            values_tmp = actionResource.getStringArray(PREFIXES[i] + key);
          }

          for (int j = 0; j < values_tmp.length; j++) {
            // Each raw string goes through StringResources.resolve before any suffix is added, so
            // decoration works on the resolved text.
            values_tmp[j] = StringResources.resolve(values_tmp[j]);

            // Elements after the first are decorated and stored as the command's alt label; each
            // put replaces the previous one, so the value kept comes from the last processed
            // prefix (NAME_ being last) that has extra elements.
            if (j > 0) {
              values_tmp[j] = decorate(key, values_tmp[j], values[MN_INDEX], locale);
              altLabels.put(key, values_tmp[j]);
            }
          }

          // The mnemonic text "NULL" marks a command without a mnemonic; its name is then stored
          // undecorated, so it gets neither the parenthesized mnemonic nor the trailing ... even
          // when listed in ellipsisActions.
          if (i == NAME_INDEX && !values[MN_INDEX].equals("NULL")) {
            values_tmp[0] = decorate(key, values_tmp[0], values[MN_INDEX], locale);
          }

          // Only the first element goes into the table; extra elements survive only through
          // altLabels. An empty array makes this index throw into the outer catch, and init
          // returns false.
          values[i] = values_tmp[0];

        }
      }//end of for

      /* Holds the English names */
      actionResource = StringResourceBundle.getBundle(
          "com.tf.write.resources.WriteActionResource", 
          new Locale("en", "US"),
          WriteActionResources.class.getClassLoader());
      for (Iterator iter = actionTable.keySet().iterator(); iter.hasNext();) {
        String key = (String) iter.next();
        // The en_US bundle is read again for NAME_ keys only; these values skip resolve and
        // decoration and are lowercased, so a name like Save As is stored as save as.
        String[] values = actionResource.getStringArray(PREFIXES[NAME_INDEX] + key);
        if (values != null && values.length > 0) {
          englishNames.put(key, values[0].toLowerCase());
        }

      }
      /* Get acceleration keys according to platform */
      String acceleratorFileName = null;
      try {
        // Mac is tested first, then Linux, and every other platform falls back to the Windows
        // file.
        if (PlatformUtil.isMac()) {
          // mac
          acceleratorFileName = "com/tf/write/resources/WriteAcceleratorKey_Mac.properties";
        } else if (PlatformUtil.isLinux()) {
          // linux
          acceleratorFileName = "com/tf/write/resources/WriteAcceleratorKey_Linux.properties";
        } else {
          // windows
          acceleratorFileName = "com/tf/write/resources/WriteAcceleratorKey_Windows.properties";
        }
        InputStream in = WriteActionResources.class.getClassLoader().getResourceAsStream(acceleratorFileName);
        // acceleratorKeys is assigned only here, near the end of the try, so a failure earlier
        // leaves it null and the guard at the top lets a later init rebuild all tables.
        acceleratorKeys = PropertiesLoader.loadMap(in);
        in.close();
      } catch (IOException e) {
        // An IOException is only logged and init still returns true; if acceleratorKeys stayed
        // null, the next init call rebuilds everything.
        DebugLog.error(DebugCategory.WRITE, e.getMessage(), e);
      }
      DebugLog.debug(DebugCategory.WRITE, "AcceleratorKeyTable File : " + acceleratorFileName);

    } catch (Exception e) {
      // Any other failure returns false; tables already assigned keep whatever entries were filled
      // so far.
      DebugLog.error(DebugCategory.WRITE, e.getMessage(), e);
      return false;
    }
    return true;
  }


  /**
   * Returns Table of the Key-Value which Key is the Action and value is String array. <br>
   * In the string array there are some fields as follows: <br>
   * NAME_XXXX, SHORT_XXXX, LONG_XXXX, MN_XXX
   * 
   * @return Map
   */
  public static HashMap getActionTable() {
    // Returns the shared static map itself, null before init; the HashMap return type requires
    // LookupMap to be a HashMap.
    return actionTable;
  }


  /**
   * Action name to lowercase en_US display name; holds only commands whose English NAME_ array was
   * non-empty, and is null before the first init.
   */
  public static HashMap getEnglishNames() {
    return englishNames;
  }


  /**
   * Returns the accelerator key map loaded from the platform's properties file.
   * 
   * @return Map
   */
  public static Map getAcceleratorKeys() {
    // Null before init and when the properties stream could not be read.
    return acceleratorKeys;
  }


  /**
   * 인자로 주어진 key에 해당하는 alt key값을 알려준다
   * 
   * @param key
   *            찾고자 하는 alt label의 key값
   * @return String key에 해당하는 대화상자에 표시할 alt label
   */
  public static String getAltLabel(String key) {
    // Returns null for commands whose resource arrays never had more than one element; throws
    // NullPointerException before init creates altLabels.
    return (String) altLabels.get(key);
  }


  /**
   * Appends the mnemonic in parentheses where the locale needs it (not on Mac),
   * and "..." for actions that open a dialog.
   */
  public static String decorate(Object key, String value, String token, Locale system) {
    // Mnemonic first, then ellipsis: on a non-Mac system whose locale uses parenthesized
    // mnemonics, key Open, value Open and token O give Open(O)..., while on Mac the same call
    // gives Open....
    if (!PlatformUtil.isMac() && LocaleUtil.usesParenthesizedMnemonic(system)) {
      value += "(" + token + ")";
    }

    if (ellipsisActions.contains(key)) {
      value += "...";
    }

    return value;
  }
  
  /**
   * 아이콘 타입에 해당하는 이미지 디렉터리를 반환한다.
   * @param iconType
   * @return 이미지 디렉터리, 알 수 없는 타입이면 null
   */
  public final static String getImagePath(int iconType) {
    // Masking with 0x0f drops FLAG_VARIANT, so a variant type maps to its base directory:
    // WRITE_DISABLED_IMAGE_TYPE is 18, 18 & 0x0f = 2, giving WRITE_IMAGE_DIR. A low nibble of 0, 3
    // or 6 to 15 falls to default.
    switch (iconType & 0x0f) {
    case TYPE_COMMON: {
      return COMMON_IMAGE_DIR;
    }
    case TYPE_WRITE:{
      return WRITE_IMAGE_DIR;
    }
    case TYPE_WRITEBEAN:{
      return WRITEBEAN_IMAGE_DIR;
    }
    case TYPE_DRAWING:{
      return DRAWING_IMAGE_DIR;
    }
    default:
      // Unknown types are logged and yield null, so callers get no directory for them.
      DebugLog.debug(DebugCategory.WRITE, new Throwable().getMessage());
      return null;
    }
  }
  
  /**
   * action에 대해 현재 구현한 command name
   * @param actionCommand
   * @return 별칭이 있으면 별칭, 없으면 actionCommand
   */
  public final static String getAliasedName(String actionCommand) {
    // if actionCommand is aliased, return the aliased name
    // return the same name otherwise
    
    String aliasedName = (String)actionAliases.get(actionCommand);
    // An unmapped command comes back unchanged, e.g. Copy stays Copy while PasteRows becomes
    // Paste.
    if (aliasedName != null) {
      return aliasedName;
    }
    
    return actionCommand;
  }
  
  public final static String getDisplayName(String actionCommand) {
    // Returns the NAME_ string as decorated by init, which may carry the mnemonic and ...
    // suffixes; an unknown command gives null.
    String [] names = (String[])actionTable.get(actionCommand);
    if (names != null) {
      return names[NAME_INDEX];
    }
    
    return null;
  }
  
  /**
   * field must be 0 to 3 (NAME_INDEX to MN_INDEX); any other value throws
   * ArrayIndexOutOfBoundsException for a known command, while an unknown command returns null
   * before the index is used.
   */
  public final static String getActionField(String actionCommand, int field) {
    String [] names = (String[])actionTable.get(actionCommand);
    if (names != null) {
      return names[field];
    }
    
    return null;
  }
}
